// Stand-in for the EJS runtime (Easy Java Simulations), written for this program:
// an arrow from x, y with size sizex, sizey.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlElement {
  public ControlArrow() { super(new InteractiveArrow()); }
}
