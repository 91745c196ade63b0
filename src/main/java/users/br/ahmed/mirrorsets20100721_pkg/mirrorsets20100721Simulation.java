package users.br.ahmed.mirrorsets20100721_pkg;

import java.awt.Frame;

import org.colos.ejs.library.Simulation;

/**
 * The mirrorsets20100721Simulation class joins the model and the view
 * of the simulation.
 */

class mirrorsets20100721Simulation extends Simulation {

  public mirrorsets20100721Simulation(mirrorsets20100721 _model, String _name, Frame _frame) {
    setModel(_model);
    setView(new mirrorsets20100721View(this, _name, _frame));
    reset();
  }
}
