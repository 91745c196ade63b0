// Stand-in for the Open Source Physics library, written for this program:
// one arrow at x, y of size sizex, sizey.
package org.opensourcephysics.displayejs;

public class InteractiveArrow extends ElementSet {
  public InteractiveArrow() { elementnumber = 1; }
}
