// Stand-in for the EJS runtime (Easy Java Simulations), written for this program:
// a table of a double[][] variable, one format a column; a number typed in a cell goes into the
// array, the variable is reported changed, then "action" runs.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.EjsArrayPanel;

public class ControlArrayPanel extends ControlElement {
  private final JTable table;
  private final AbstractTableModel model = new AbstractTableModel() {
    @Override
    public int getRowCount() { return data().length; }

    @Override
    public int getColumnCount() { return data().length == 0 ? 0 : data()[0].length; }

    @Override
    public String getColumnName(int column) {
      return props.get("columnNames") instanceof String[] names ? names[column] : super.getColumnName(column);
    }

    @Override
    public Object getValueAt(int row, int column) {
      return new DecimalFormat(((String[]) props.get("format"))[column]).format(data()[row][column]);
    }

    @Override
    public boolean isCellEditable(int row, int column) { return Boolean.TRUE.equals(props.get("editable")); }

    @Override
    public void setValueAt(Object value, int row, int column) {
      data()[row][column] = Double.parseDouble(value.toString().trim());
      write("data", data());
      act("action");
    }
  };

  public ControlArrayPanel() {
    super(new EjsArrayPanel());
    table = ((EjsArrayPanel) getObject()).table;
    table.setModel(model);
  }

  private double[][] data() { return props.get("data") instanceof double[][] data ? data : new double[0][]; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "data" -> model.fireTableRowsUpdated(0, data().length - 1);
      case "columnNames" -> model.fireTableStructureChanged();
      case "dataBackground" -> table.setBackground((Color) value);
      case "dataForeground" -> table.setForeground((Color) value);
      default -> super.set(property, value);
    }
  }
}
