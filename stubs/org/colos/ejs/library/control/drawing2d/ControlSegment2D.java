// Stand-in for the EJS runtime (Easy Java Simulations), written for this program:
// a segment from x, y with size sizeX, sizeY.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegment2D extends ControlElement {
  public ControlSegment2D() { super(new ElementSegment()); }
}
