// Stand-in for the EJS runtime (Easy Java Simulations), written for this program:
// an element of the view, whose properties are constants or are bound to variables and calls.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.RootPaneContainer;

public class ControlElement {
  EjsControl control;
  private final Object object;
  /** The current value of each property */
  protected final Map<String, Object> props = new HashMap<>();
  /** The properties bound to a variable or to a call, with its name */
  private final Map<String, String> bound = new LinkedHashMap<>();

  protected ControlElement(Object object) { this.object = object; }

  /** The Swing or drawing object of this element */
  public Object getObject() { return object; }

  /**
   * "%name%" binds to a variable, "%target.method()%" to a call made at every update; "\"text\""
   * is that text; a variable's name binds to it; anything else is a constant.
   */
  public ControlElement setProperty(String property, String value) {
    bound.remove(property);
    Object constant = null;
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%"))
      bound.put(property, value.substring(1, value.length() - 1));
    else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\""))
      constant = value.substring(1, value.length() - 1);
    else if (control.values.containsKey(value)) bound.put(property, value);
    else constant = constant(value);
    apply(property, bound.containsKey(property) ? control.valueOf(bound.get(property)) : constant);
    return this;
  }

  void refresh() {
    bound.forEach((property, binding) -> apply(property, control.valueOf(binding)));
  }

  private void apply(String property, Object value) {
    props.put(property, value);
    set(property, value);
  }

  /** Gives the property to the Swing or drawing object */
  protected void set(String property, Object value) {
    if (property.equals("parent")) {
      control.getElement((String) value).add(this);
      return;
    }
    if (!(object instanceof Component component)) {
      setField(property, value);
      return;
    }
    Container content = content(component);
    switch (property) {
      case "background" -> content.setBackground((Color) value);
      case "foreground" -> component.setForeground((Color) value);
      case "visible" -> {
        if (component.isVisible() != Boolean.TRUE.equals(value)) component.setVisible(Boolean.TRUE.equals(value));
      }
      case "enabled" -> component.setEnabled(Boolean.TRUE.equals(value));
      case "size" -> {
        int[] size = numbers((String) value);
        if (component instanceof Window) component.setSize(size[0], size[1]);
        else ((JComponent) component).setPreferredSize(new Dimension(size[0], size[1]));
      }
      case "location" -> {
        int[] location = numbers((String) value);
        component.setLocation(location[0], location[1]);
      }
      case "layout" -> content.setLayout(layout(content, (String) value));
      case "title" -> {
        if (component instanceof Frame frame) frame.setTitle((String) value);
        else ((Dialog) component).setTitle((String) value);
      }
      case "text" -> ((AbstractButton) component).setText((String) value);
      default -> setField(property, value);
    }
  }

  /** Adds a child element, at its position ("south", "center") */
  protected void add(ControlElement child) {
    Container content = content((Component) object);
    String position = (String) child.props.get("position");
    content.add((Component) child.object,
        position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
    content.validate();
  }

  /** The user changed the property: its variable, if any, takes the value */
  public void write(String property, Object value) {
    props.put(property, value);
    if (bound.containsKey(property)) control.variableChanged(bound.get(property), value);
  }

  /** Runs the action that the property names, if any, then the element's second action */
  public void act(String action) {
    if (props.get(action) instanceof String call) control.invoke(call);
    if (props.get("_ejs_SecondAction_") instanceof String call) control.invoke(call);
  }

  protected static Icon icon(String path) { return new ImageIcon(ControlElement.class.getResource("/" + path)); }

  /** A public field of the object named as the property takes the value; other properties are kept only */
  private void setField(String property, Object value) {
    try {
      Field field = object.getClass().getField(property);
      if (field.getType() == int.class) value = ((Number) value).intValue();
      if (field.getType() == boolean.class) value = Boolean.TRUE.equals(value);
      field.set(object, value);
    }
    catch (NoSuchFieldException e) { }
    catch (IllegalAccessException e) { throw new IllegalStateException(property, e); }
  }

  private static Container content(Component component) {
    return component instanceof RootPaneContainer root ? root.getContentPane() : (Container) component;
  }

  private static LayoutManager layout(Container container, String layout) {
    if (layout.equals("border")) return new BorderLayout();
    if (layout.equals("hbox")) return new BoxLayout(container, BoxLayout.X_AXIS);
    int[] grid = numbers(layout.substring(layout.indexOf(':') + 1)); // GRID:rows,columns,hgap,vgap
    return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
  }

  private static int[] numbers(String list) {
    return Arrays.stream(list.split(",")).mapToInt(number -> Integer.parseInt(number.trim())).toArray();
  }

  /** true/false, a number, a colour "r,g,b" or named as in java.awt.Color (any case), or the text */
  private static Object constant(String value) {
    if (value.equals("true") || value.equals("false")) return Boolean.valueOf(value);
    try { return Double.valueOf(value); } catch (NumberFormatException e) { }
    if (value.matches("\\d+,\\d+,\\d+")) {
      int[] rgb = numbers(value);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    for (Field field : Color.class.getFields())
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(value)) {
        try { return field.get(null); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
      }
    return value;
  }
}
