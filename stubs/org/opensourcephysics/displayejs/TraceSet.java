// Stand-in for the Open Source Physics library, written for this program:
// elementnumber traces: each update adds point i of the x, y arrays to trace i, which keeps its
// last maxpoints points, drawn joined when connected.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class TraceSet extends Element {
  public int elementnumber, maxpoints;
  public Object x, y;
  public boolean connected;
  public Color color = Color.BLACK;
  private final List<Deque<double[]>> traces = new ArrayList<>();

  public synchronized void addPoints() {
    while (traces.size() < elementnumber) traces.add(new ArrayDeque<>());
    for (int i = 0; i < elementnumber; i++) {
      Deque<double[]> trace = traces.get(i);
      double[] point = {value(x, i), value(y, i)}, last = trace.peekLast();
      if (last != null && last[0] == point[0] && last[1] == point[1]) continue;
      trace.add(point);
      if (trace.size() > maxpoints) trace.removeFirst();
    }
  }

  public synchronized void clear() { traces.clear(); }

  @Override
  public synchronized void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    for (int i = 0; i < Math.min(elementnumber, traces.size()); i++) {
      double[] previous = null;
      for (double[] point : traces.get(i)) {
        int px = panel.px(point[0]), py = panel.py(point[1]);
        if (connected && previous != null) g.drawLine(panel.px(previous[0]), panel.py(previous[1]), px, py);
        else g.fillRect(px, py, 1, 1);
        previous = point;
      }
    }
  }
}
