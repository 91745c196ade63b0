// Stand-in for the Open Source Physics library, written for this program:
// an element that a DrawingPanel2D draws, and that the mouse may move by its hot spots.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.Map;

public abstract class Element {
  public boolean visible = true;

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  /** The hot spot within a few pixels of the pixel px, py, or -1 */
  public int hotSpot(DrawingPanel2D panel, int px, int py) { return -1; }

  /** Moves the hot spot to the point x, y: the properties it changed, with their values */
  public Map<String, Object> move(int hotSpot, double x, double y) { return Map.of(); }

  protected static boolean near(DrawingPanel2D panel, double x, double y, int px, int py) {
    return Math.abs(panel.px(x) - px) <= 5 && Math.abs(panel.py(y) - py) <= 5;
  }

  /** Element i of an array, or the number itself */
  protected static double value(Object arrayOrNumber, int i) {
    return arrayOrNumber instanceof double[] array ? array[i] : ((Number) arrayOrNumber).doubleValue();
  }
}
