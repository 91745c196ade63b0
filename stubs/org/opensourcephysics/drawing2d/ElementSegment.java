// Stand-in for the Open Source Physics library, written for this program:
// a segment from x, y with size sizeX, sizeY. With enabledPosition the mouse moves it by its
// start; with enabledSize (ENABLED_Y) it moves its end up and down, changing sizeY.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Map;

public class ElementSegment extends Element {
  public double x, y, sizeX, sizeY;
  public String enabledPosition, enabledSize;
  public Color lineColor = Color.BLACK;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(2));
    g.drawLine(panel.px(x), panel.py(y), panel.px(x + sizeX), panel.py(y + sizeY));
  }

  @Override
  public int hotSpot(DrawingPanel2D panel, int px, int py) {
    if (enabledSize != null && near(panel, x + sizeX, y + sizeY, px, py)) return 1;
    return enabledPosition != null && near(panel, x, y, px, py) ? 0 : -1;
  }

  @Override
  public Map<String, Object> move(int hotSpot, double x, double y) {
    if (hotSpot == 1) {
      sizeY = y - this.y;
      return Map.of("sizeY", sizeY);
    }
    this.x = x;
    this.y = y;
    return Map.of("x", x, "y", y);
  }
}
