// Stand-in for the EJS runtime (Easy Java Simulations), written for this program:
// a drawing panel. A press near a hot spot of one of its elements grabs the element, which the
// drag then moves; elsewhere press, drag and release set the mouse's point x, y and run
// "dragaction" (drag) and "action" (release).
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel;
  private final List<ControlElement> children = new ArrayList<>();
  private ControlElement grabbed;
  private int hotSpot;

  public ControlDrawingPanel() {
    super(new DrawingPanel2D());
    panel = (DrawingPanel2D) getObject();
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        grab(event.getX(), event.getY());
        if (grabbed == null) point(event);
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (grabbed == null) {
          point(event);
          act("dragaction");
          return;
        }
        ((Element) grabbed.getObject()).move(hotSpot, panel.worldX(event.getX()), panel.worldY(event.getY()))
            .forEach(grabbed::write);
        grabbed.act("dragAction");
      }

      @Override
      public void mouseReleased(MouseEvent event) {
        if (grabbed != null) grabbed.act("action");
        else {
          point(event);
          act("action");
        }
        grabbed = null;
      }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  @Override
  protected void add(ControlElement child) {
    children.add(child);
    panel.elements.add((Element) child.getObject());
  }

  /** Grabs the hot spot within a few pixels, of the last added element first */
  private void grab(int x, int y) {
    for (int i = children.size() - 1; i >= 0 && grabbed == null; i--) {
      Element element = (Element) children.get(i).getObject();
      hotSpot = element.visible ? element.hotSpot(panel, x, y) : -1;
      if (hotSpot >= 0) grabbed = children.get(i);
    }
  }

  private void point(MouseEvent event) {
    write("x", panel.worldX(event.getX()));
    write("y", panel.worldY(event.getY()));
  }
}
