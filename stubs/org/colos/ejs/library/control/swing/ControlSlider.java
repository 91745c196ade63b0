// Stand-in for the EJS runtime (Easy Java Simulations), written for this program:
// a slider that shows and sets a double or int variable, its value written above it in "format".
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider;
  private boolean setting; // the slider moves to the variable's value, not by the user

  public ControlSlider() {
    super(new JSliderDouble());
    slider = (JSliderDouble) getObject();
    slider.addChangeListener(event -> {
      if (setting) return;
      double value = slider.getDoubleValue();
      write("variable", props.get("variable") instanceof Integer ? (Object) (int) Math.round(value) : value);
      act("dragaction");
    });
  }

  @Override
  protected void set(String property, Object value) {
    super.set(property, value);
    if (!Set.of("variable", "minimum", "maximum", "format").contains(property)
        || !(props.get("variable") instanceof Number number)) return;
    setting = true;
    slider.setDoubleValue(number.doubleValue());
    setting = false;
    TitledBorder title = BorderFactory.createTitledBorder(
        props.get("format") instanceof String format ? new DecimalFormat(format).format(number) : "");
    title.setTitleColor(slider.getForeground());
    slider.setBorder(title);
  }
}
