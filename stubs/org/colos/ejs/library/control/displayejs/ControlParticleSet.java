// Stand-in for the EJS runtime (Easy Java Simulations), written for this program:
// a set of particles, each a filled ellipse of size sizex by sizey centred at x, y.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.ElementSet;

public class ControlParticleSet extends ControlElement {
  public ControlParticleSet() { super(new ElementSet(true)); }
}
