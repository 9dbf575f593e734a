// Stand-in for the published runtime library that the view imports; it holds only what this project calls.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

/**
 * Keeps a table of named values and the elements bound to them. setValue pushes a value to every
 * element property bound to its name; user changes come back through ControlElement.changed.
 * Action strings "method()", "method(\"arg\")" run on the simulation, "target.method()" on a target.
 */
public class EjsControl {
  private final Simulation simulation;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  final Map<String, Object> values = new HashMap<>();
  final Map<String, String> listeners = new HashMap<>();
  boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** Resources would be looked for there; this project loads none. */
  public void setUserCodebase(URL codebase) {
  }

  /** No element here offers menu entries. */
  public void addElementsMenuEntries() {
  }

  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void addListener(String name, String action) {
    listeners.put(name, action);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public void setValue(String name, Object value) {
    values.put(name, value);
    for (ControlElement element : elements.values()) {
      for (Map.Entry<String, String> binding : element.bindings.entrySet()) {
        if (binding.getValue().equals(name)) element.apply(binding.getKey(), value);
      }
    }
  }

  /** A name never set reads 0. */
  public double getDouble(String name) {
    Object value = values.get(name);
    return value instanceof Number ? ((Number) value).doubleValue() : 0;
  }

  public String getString(String name) {
    return (String) values.get(name);
  }

  /** The view's values, then every expression, then each element's own refresh. */
  public void update() {
    ((View) this).propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /** Clears what the elements have gathered, such as the points of a trace. */
  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  public void reset() {
    initialize();
    update();
  }

  /** Runs an action string and returns what the method returns; null runs nothing. */
  Object invoke(String action) {
    if (action == null) return null;
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    Object target = dot < 0 ? simulation : targets.get(action.substring(0, dot));
    String method = action.substring(dot + 1, open);
    String argument = action.substring(open + 1, action.lastIndexOf(')')).replace("\"", "");
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, argument);
    } catch (ReflectiveOperationException exc) {
      exc.printStackTrace();
      return null;
    }
  }
}
