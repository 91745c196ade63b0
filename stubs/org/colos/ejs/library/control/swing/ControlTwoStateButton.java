// Stand-in for the EJS runtime (Easy Java Simulations), written for this program:
// a button that shows "imageOn" and runs "actionOn" while its variable is true, else "imageOff" and "actionOff".
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  public ControlTwoStateButton() {
    super(new JButton());
    ((JButton) getObject()).addActionListener(event -> act(on() ? "actionOn" : "actionOff"));
  }

  private boolean on() { return Boolean.TRUE.equals(props.get("variable")); }

  @Override
  protected void set(String property, Object value) {
    super.set(property, value);
    if (props.get(on() ? "imageOn" : "imageOff") instanceof String image) ((JButton) getObject()).setIcon(icon(image));
  }
}
