// Stand-in for the EJS runtime (Easy Java Simulations), written for this program:
// a dialog whose close box does nothing: its "visible" property shows and hides it.
package org.colos.ejs.library.control.swing;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlDialog extends ControlElement {
  public ControlDialog() {
    super(new JDialog());
    ((JDialog) getObject()).setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
  }
}
