// Stand-in for the EJS runtime (Easy Java Simulations), written for this program:
// the model as the simulation drives it.
package org.colos.ejs.library;

public abstract class Model {
  /** Gives the variables their initial values */
  public abstract void _resetModel();

  /** The model's initialization */
  public abstract void _initialize();

  /** One evolution step */
  public abstract void _step();
}
