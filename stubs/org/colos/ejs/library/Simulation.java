// Stand-in for the EJS runtime (Easy Java Simulations), written for this program:
// joins a model and its view and runs the evolution.
package org.colos.ejs.library;

import javax.swing.Timer;

public class Simulation {
  private Model model;
  private View view;
  // Runs one step, then updates the view, every 50 ms on the Swing thread while playing
  private final Timer timer = new Timer(50, e -> { model._step(); view.update(); });

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !isPlaying(); }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public void reset() {
    pause();
    model._resetModel();
    model._initialize();
    view.reset();
    view.update();
  }

  public void initialize() {
    model._initialize();
    view.update();
  }

  public void updateAfterModelAction() { view.update(); }

  /** Puts the view's value of the variable in the model */
  public void apply(String variable) { view.read(variable); }

  public String translateString(String key, String text) { return text; }
}
