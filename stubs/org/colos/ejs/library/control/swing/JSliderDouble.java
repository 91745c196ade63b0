// Stand-in for the EJS runtime (Easy Java Simulations), written for this program:
// a slider over a range of doubles.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  public double minimum, maximum = 1;

  public JSliderDouble() { super(0, STEPS, 0); }

  public double getDoubleValue() { return minimum + getValue()*(maximum - minimum)/STEPS; }

  public void setDoubleValue(double value) { setValue((int) Math.round((value - minimum)/(maximum - minimum)*STEPS)); }
}
