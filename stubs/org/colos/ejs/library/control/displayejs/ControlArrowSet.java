// Stand-in for the EJS runtime (Easy Java Simulations), written for this program:
// a set of arrows, each from x, y with size sizex, sizey.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.ElementSet;

public class ControlArrowSet extends ControlElement {
  public ControlArrowSet() { super(new ElementSet()); }
}
