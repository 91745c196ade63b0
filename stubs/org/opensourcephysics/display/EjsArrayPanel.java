// Stand-in for the Open Source Physics library, written for this program:
// a panel holding a table.
package org.opensourcephysics.display;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class EjsArrayPanel extends JPanel {
  public final JTable table = new JTable();

  public EjsArrayPanel() {
    super(new BorderLayout());
    add(new JScrollPane(table));
  }
}
