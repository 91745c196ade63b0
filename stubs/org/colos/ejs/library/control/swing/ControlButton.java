// Stand-in for the EJS runtime (Easy Java Simulations), written for this program:
// a button with an image that runs its "action".
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  public ControlButton() {
    super(new JButton());
    ((JButton) getObject()).addActionListener(event -> act("action"));
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("image")) ((JButton) getObject()).setIcon(icon((String) value));
    else super.set(property, value);
  }
}
