package users.br.ahmed.mirrorsets20100721_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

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
    view = model._view;
  }

  @After
  public void close() throws Exception {
    onSwing(() -> {
      model._simulation.pause();
      ((Window) view.Frame).dispose();
      view.dialog.dispose();
    });
  }

  static void onSwing(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  @Test
  public void startsWithTheFrameShowingTheModelsValues() throws Exception {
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
    Thread.sleep(400);
    onSwing(view.twoStateButton::doClick);
    assertTrue(model.t > 0);
    assertFalse(model._simulation.isPlaying());
    double t = model.t;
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
}
