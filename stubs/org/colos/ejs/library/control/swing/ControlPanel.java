// Stand-in for the EJS runtime (Easy Java Simulations), written for this program:
// a panel that holds other elements.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  public ControlPanel() { super(new JPanel()); }
}
