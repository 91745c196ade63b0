/*
 * Tests the program by building the model, then driving its Swing controls and mouse events on the
 * event thread and reading the model's variables and the view's element properties. Each test gets
 * a fresh model and view from start, and close stops the timer and disposes both windows. Any
 * change made through a control runs inside onSwing, so its listeners and the view update have
 * finished before the asserts read the results.
 */
package users.br.ahmed.mirrorsets20100721_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Drives the program as main builds it, under a display (xvfb-run) */
public class mirrorsets20100721Test {
  private mirrorsets20100721 model;
  private mirrorsets20100721View view;

  @Before
  public void start() {
    model = new mirrorsets20100721();
    // The view is the one the model built for itself, so its controls are bound to this model's
    // variables.
    view = model._view;
  }

  @After
  public void close() throws Exception {
    // Pausing first stops the timer, so no later tick steps the model or updates a disposed view.
    onSwing(() -> {
      model._simulation.pause();
      ((Window) view.Frame).dispose();
      view.dialog.dispose();
    });
  }

  /**
   * invokeAndWait blocks until the action has run on the event thread, so the lines after it see
   * every effect; an exception inside comes back wrapped in InvocationTargetException.
   */
  static void onSwing(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  /** A mouse event at the world point x, y of the drawing panel */
  void mouse(int id, double x, double y) throws Exception {
    // px and py turn world coordinates into pixels, and the panel turns them back with worldX and
    // worldY; the round trip is exact only to a pixel, hence the 0.1 tolerances below.
    onSwing(() -> view.DrawingPanel.dispatchEvent(new MouseEvent(view.DrawingPanel, id, 0,
        id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0,
        view.DrawingPanel.px(x), view.DrawingPanel.py(y), 1, false, MouseEvent.BUTTON1)));
  }

  /** The mouse presses at x1, y1, drags to x2, y2 and releases there */
  void drag(double x1, double y1, double x2, double y2) throws Exception {
    mouse(MouseEvent.MOUSE_PRESSED, x1, y1);
    // A first drag at the press point runs the drag action once at the start point before the
    // point moves.
    mouse(MouseEvent.MOUSE_DRAGGED, x1, y1);
    mouse(MouseEvent.MOUSE_DRAGGED, x2, y2);
    mouse(MouseEvent.MOUSE_RELEASED, x2, y2);
  }

  /**
   * Stores the start point and the size, for example mirror(0, -7.5, 1, -7.5, 5) gives mx -7.5, my
   * 1, mdx 0 and mdy 4.
   */
  void mirror(int j, double x1, double y1, double x2, double y2) {
    model.mx[j] = x1;
    model.my[j] = y1;
    model.mdx[j] = x2 - x1;
    model.mdy[j] = y2 - y1;
  }

  @Test
  public void startsWithTheFrameShowingTheModelsValues() throws Exception {
    // An empty action waits for the pending event-thread work, such as showing the frame, to
    // finish.
    onSwing(() -> { });
    assertTrue(view.Frame.isShowing());
    assertTrue(view.DrawingPanel.isShowing());
    assertEquals(10, view.Slidernl.getDoubleValue(), 0.1);
    assertEquals(1, view.Sliderc.getDoubleValue(), 0.01);
    assertTrue(view.CheckBoxshowlight.isSelected());
    assertEquals(model.l_msg, view.Text.text);
  }

  @Test
  public void playRunsStepsAndPauseStopsThem() throws Exception {
    onSwing(view.twoStateButton::doClick);
    // 400 ms gives the 50 ms timer several ticks to step the model.
    Thread.sleep(400);
    onSwing(view.twoStateButton::doClick);
    assertTrue(model.t > 0);
    assertFalse(model._simulation.isPlaying());
    double t = model.t;
    // With the timer stopped, t must keep its value.
    Thread.sleep(200);
    assertEquals(t, model.t, 0);
    assertTrue(view.reset.isEnabled());
  }

  @Test
  public void resetBringsTheVariablesBack() throws Exception {
    onSwing(() -> {
      view.CheckBoxbounded.doClick();
      view.Sliderc.setDoubleValue(2);
    });
    assertTrue(model.bounded);
    assertEquals(2, model.c, 0.01);
    onSwing(view.reset::doClick);
    assertFalse(model.bounded);
    assertEquals(1, model.c, 0);
    assertFalse(view.CheckBoxbounded.isSelected());
  }

  @Test
  public void tableCheckBoxShowsTheDialogOnceThereIsAMirror() throws Exception {
    assertFalse(view.checkBox.isEnabled());
    onSwing(() -> {
      model.mshow = 1;
      // Refreshing the bound properties enables checkBox for mshow 1 before the click.
      model._simulation.updateAfterModelAction();
      view.checkBox.doClick();
    });
    assertTrue(view.dialog.isVisible());
    onSwing(view.checkBox::doClick);
    assertFalse(view.dialog.isVisible());
  }

  @Test
  public void showRaysCheckBoxHidesParticlesAndArrows() throws Exception {
    onSwing(view.CheckBoxshowlight::doClick);
    assertFalse(model.showlight);
    assertFalse(view.ParticleSet.visible);
    assertFalse(view.ArrowSetV.visible);
  }

  @Test
  public void aRayReflectsOffAMirrorItMeetsAndPassesOneThatEndsShort() throws Exception {
    onSwing(() -> {
      view.Slidernl.setDoubleValue(1); // the one ray leaves (-8, 0) to the right
      model.mshow = 2;
      // Mirror 0 spans y 1 to 5, above the ray at y 0, so the ray passes it; mirror 1 spans y -5
      // to 5 and crosses the ray's path.
      mirror(0, -7.5, 1, -7.5, 5);
      mirror(1, -7, -5, -7, 5);
      // Initializing puts the rays back on the source with the new mirrors in place.
      view.initialize.doClick();
      for (int k = 0; k < 20; k++) model._step();
    });
    assertEquals(1, model.rcount);
    assertEquals(-1, model.vx[0], 1e-12);
    assertEquals(-8, model.x[0], 1e-9); // to the mirror at -7 and back
  }

  @Test
  public void boundedKeepsTheRaysInTheBox() throws Exception {
    onSwing(() -> {
      view.CheckBoxbounded.doClick();
      view.Sliderc.setDoubleValue(2);
      for (int k = 0; k < 100; k++) model._step(); // 20 units from x = -8
    });
    for (int i = 0; i < model.nl; i++) {
      assertTrue(model.x[i] >= model.xmin && model.x[i] <= model.xmax);
      assertEquals(-1, model.vx[i], 0); // back from the right wall
    }
  }

  @Test
  public void theRaysSliderPlacesThatManyRaysOnTheSource() throws Exception {
    onSwing(() -> {
      model._step();
      view.Slidernl.setDoubleValue(20);
    });
    assertEquals(20, model.nl);
    assertEquals(20, view.ParticleSet.elementnumber);
    assertEquals(model.xc, model.x[19], 0);
    // Rays sit at the centres of nl equal slices: ray 19 of 20 lies at yc + (19 + 0.5)·dyc/20.
    assertEquals(model.yc + 19.5*model.dyc/20, model.y[19], 1e-12);
  }

  @Test
  public void draggingTheSourceRestartsTheRaysThere() throws Exception {
    drag(-8, -3, -5, -2);
    assertEquals(-5, model.xc, 0.1);
    assertEquals(-2, model.yc, 0.1);
    assertEquals(model.xc, model.x[0], 0);
    assertEquals(model.yc + 0.5*model.dy, model.y[0], 1e-12);
  }

  @Test
  public void aDragOnThePanelDrawsAMirrorListedInTheTable() throws Exception {
    drag(2, -4, 3, 4);
    assertEquals(1, model.mshow);
    assertEquals(-1, model.mid);
    assertEquals(1, view.ArrowSetmirrors.elementnumber);
    assertEquals(2, model.mx[0], 0.1);
    assertEquals(4, model.my[0] + model.mdy[0], 0.1);
    // The table shows two decimals, and column 3 holds the end point's y, my + mdy.
    assertEquals(String.format("%.2f", model.mx[0]), view.arrayPanel.table.getValueAt(0, 0));
    assertEquals(String.format("%.2f", model.my[0] + model.mdy[0]), view.arrayPanel.table.getValueAt(0, 3));
  }

  @Test
  public void aThirtySeventhMirrorIsRefusedUntilReset() throws Exception {
    // Every mirror slot is taken, so the next drag cannot add one.
    onSwing(() -> model.mshow = model.nm);
    drag(2, -4, 3, 4);
    assertEquals(model.nm, model.mshow);
    assertEquals("No more mirrors: 36 is the most", view.Text.text);
    onSwing(view.reset::doClick);
    assertEquals(0, model.mshow);
    assertEquals("Drag the mouse to draw a mirror (36 at most)", view.Text.text);
  }

  @Test
  public void aNumberTypedInTheTableMovesTheMirror() throws Exception {
    drag(2, -4, 3, 4);
    // Column 2 holds the end x; the typed text is parsed into the array, then the table's action
    // runs.
    onSwing(() -> view.arrayPanel.table.setValueAt("5", 0, 2));
    assertEquals(5, model.mx[0] + model.mdx[0], 1e-12);
    assertEquals(4, model.my[0] + model.mdy[0], 0.1);
  }

  @Test
  public void draggingAMirrorsEndTurnsItWithoutAFalseReflection() throws Exception {
    onSwing(() -> {
      model.mshow = 1;
      mirror(0, -7, -5, -7, 5);
      view.initialize.doClick();
    });
    drag(-7, 5, -9, -1); // now the ray at (-8, -2.7) is on the mirror's other side
    // The drag grabs the end at (-7, 5) and moves it to (-9, -1): mdx = -9 - (-7) = -2 and mdy =
    // -1 - (-5) = 4.
    assertEquals(-2, model.mdx[0], 0.1);
    assertEquals(4, model.mdy[0], 0.1);
    onSwing(model::_step);
    // No reflection may be counted for a ray that the turned mirror swept past.
    assertEquals(0, model.rcount);
  }
}
