// Stand-in for the EJS runtime (Easy Java Simulations), written for this program:
// a text at x, y.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlElement {
  public ControlText() { super(new InteractiveText()); }
}
