// Stand-in for the EJS runtime (Easy Java Simulations), written for this program:
// a table of named variables and of named elements, with the calls that join them to the model.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.opensourcephysics.displayejs.TraceSet;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class EjsControl {
  private final Object defaultTarget;
  private final Map<String, Object> targets = new HashMap<>();
  final Map<String, Object> values = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation;

  public EjsControl(Object defaultTarget, String name, Frame frame) {
    this.defaultTarget = defaultTarget;
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** Runs the call, "method(\"arg\")" on the default target, whenever the user changes the variable */
  public void addListener(String variable, String call) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(call);
  }

  public void setUpdateSimulation(boolean updateSimulation) { this.updateSimulation = updateSimulation; }

  // Nothing to do in this stand-in
  public void initialize() { }

  public void setUserCodebase(URL codebase) { }

  public void addElementsMenuEntries() { }

  public void setValue(String name, Object value) { values.put(name, value); }

  public Value getValue(String name) { return new Value(values.get(name)); }

  public Object getObject(String name) { return values.get(name); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public boolean getBoolean(String name) { return Boolean.TRUE.equals(values.get(name)); }

  public String getString(String name) { return (String) values.get(name); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** Puts the model's values in the table; the view overrides it */
  public void propagateValues() { }

  /** Gives every bound property its current value */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.refresh();
      if (element.getObject() instanceof TraceSet trace) trace.addPoints();
      if (element.getObject() instanceof DrawingPanel2D panel) panel.repaint();
    }
  }

  public void reset() { resetTraces(); }

  public void resetTraces() {
    for (ControlElement element : elements.values())
      if (element.getObject() instanceof TraceSet trace) trace.clear();
  }

  /** The user changed the variable: the model hears of it through the variable's listeners */
  void variableChanged(String variable, Object value) {
    values.put(variable, value);
    if (updateSimulation) for (String call : listeners.getOrDefault(variable, List.of())) invoke(call);
  }

  /** The value of a binding: a variable's name, or a call "target.method()" */
  Object valueOf(String binding) {
    return binding.endsWith(")") ? invoke(binding) : values.get(binding);
  }

  /** Calls "target.method()", "method()" or "method(\"arg\")"; the default target has no name */
  Object invoke(String call) {
    int open = call.indexOf('('), dot = call.indexOf('.');
    boolean named = dot > 0 && dot < open;
    Object target = named ? targets.get(call.substring(0, dot)) : defaultTarget;
    String method = call.substring(named ? dot + 1 : 0, open);
    String argument = call.substring(open + 1, call.lastIndexOf(')'));
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class)
          .invoke(target, argument.substring(1, argument.length() - 1));
    }
    catch (InvocationTargetException e) { throw new RuntimeException(e.getCause()); }
    catch (ReflectiveOperationException e) { throw new IllegalArgumentException(call, e); }
  }

  /** A variable's value, as getValue hands it */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }
}
