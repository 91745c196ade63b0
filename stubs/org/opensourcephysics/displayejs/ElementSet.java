// Stand-in for the Open Source Physics library, written for this program:
// elementnumber arrows (or filled ellipses, for particles) at x, y of size sizex, sizey times
// scalex, scaley; each is an array or one number for all. The mouse moves an arrow by its origin
// when enabled, and by its tip, changing its size, when enabledSecondary.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Map;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ElementSet extends Element {
  public int elementnumber;
  public Object x = 0.0, y = 0.0, sizex = 0.0, sizey = 0.0;
  public double scalex = 1, scaley = 1, stroke = 1;
  public boolean enabled, enabledSecondary;
  public String style; // SEGMENT: no head
  public Color color = Color.BLACK;
  private final boolean particles;

  public ElementSet() { this(false); }

  public ElementSet(boolean particles) { this.particles = particles; }

  private double tipX(int i) { return value(x, i) + value(sizex, i)*scalex; }

  private double tipY(int i) { return value(y, i) + value(sizey, i)*scaley; }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    g.setStroke(new BasicStroke((float) stroke));
    for (int i = 0; i < elementnumber; i++) {
      int px = panel.px(value(x, i)), py = panel.py(value(y, i)), qx = panel.px(tipX(i)), qy = panel.py(tipY(i));
      if (particles) {
        int w = Math.abs(qx - px), h = Math.abs(qy - py);
        g.fillOval(px - w/2, py - h/2, w, h);
        continue;
      }
      g.drawLine(px, py, qx, qy);
      double length = Math.hypot(qx - px, qy - py), ux = (qx - px)/length, uy = (qy - py)/length;
      if ("SEGMENT".equals(style) || length == 0) continue;
      g.fillPolygon(new int[] {qx, (int) (qx - 8*ux + 4*uy), (int) (qx - 8*ux - 4*uy)},
          new int[] {qy, (int) (qy - 8*uy - 4*ux), (int) (qy - 8*uy + 4*ux)}, 3);
    }
  }

  /** 2i is the origin of element i, 2i + 1 its tip */
  @Override
  public int hotSpot(DrawingPanel2D panel, int px, int py) {
    for (int i = elementnumber - 1; i >= 0; i--) {
      if (enabledSecondary && near(panel, tipX(i), tipY(i), px, py)) return 2*i + 1;
      if (enabled && near(panel, value(x, i), value(y, i), px, py)) return 2*i;
    }
    return -1;
  }

  @Override
  public Map<String, Object> move(int hotSpot, double toX, double toY) {
    int i = hotSpot/2;
    if (hotSpot % 2 == 1) {
      ((double[]) sizex)[i] = (toX - value(x, i))/scalex;
      ((double[]) sizey)[i] = (toY - value(y, i))/scaley;
      return Map.of("sizex", sizex, "sizey", sizey);
    }
    ((double[]) x)[i] = toX;
    ((double[]) y)[i] = toY;
    return Map.of("x", x, "y", y);
  }
}
