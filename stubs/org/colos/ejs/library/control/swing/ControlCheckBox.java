// Stand-in for the EJS runtime (Easy Java Simulations), written for this program:
// a check box that shows and sets a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  public ControlCheckBox() {
    super(new JCheckBox());
    JCheckBox box = (JCheckBox) getObject();
    box.addActionListener(event -> {
      write("variable", box.isSelected());
      act("action");
    });
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("variable")) ((JCheckBox) getObject()).setSelected(Boolean.TRUE.equals(value));
    else super.set(property, value);
  }
}
