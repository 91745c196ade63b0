// Stand-in for the EJS runtime (Easy Java Simulations), written for this program:
// a frame; with "exit" true, closing it calls "onExit" and ends the program.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  public ControlFrame() {
    super(new JFrame());
    ((JFrame) getObject()).addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (!Boolean.TRUE.equals(props.get("exit"))) return;
        act("onExit");
        System.exit(0);
      }
    });
  }
}
