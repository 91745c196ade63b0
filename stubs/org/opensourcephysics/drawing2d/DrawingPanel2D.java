// Stand-in for the Open Source Physics library, written for this program:
// a panel that draws elements in world coordinates, minimumX..maximumX by minimumY..maximumY,
// with the same scale on both axes when square.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public final List<Element> elements = new ArrayList<>();
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;

  private double scale(boolean horizontal) {
    double sx = getWidth()/(maximumX - minimumX), sy = getHeight()/(maximumY - minimumY);
    return square ? Math.min(sx, sy) : horizontal ? sx : sy;
  }

  public int px(double x) { return (int) Math.round(getWidth()/2.0 + (x - (minimumX + maximumX)/2)*scale(true)); }

  public int py(double y) { return (int) Math.round(getHeight()/2.0 - (y - (minimumY + maximumY)/2)*scale(false)); }

  public double worldX(int px) { return (minimumX + maximumX)/2 + (px - getWidth()/2.0)/scale(true); }

  public double worldY(int py) { return (minimumY + maximumY)/2 - (py - getHeight()/2.0)/scale(false); }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) if (element.visible) element.draw(this, g);
  }
}
