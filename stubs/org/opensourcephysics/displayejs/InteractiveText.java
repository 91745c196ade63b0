// Stand-in for the Open Source Physics library, written for this program:
// a text centred at x, y; with elementposition NORTH it hangs below the point.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveText extends Element {
  public double x, y;
  public String text = "", elementposition;
  public Color color = Color.BLACK;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    int ascent = "NORTH".equals(elementposition) ? g.getFontMetrics().getAscent() : 0;
    g.drawString(text, panel.px(x) - g.getFontMetrics().stringWidth(text)/2, panel.py(y) + ascent);
  }
}
