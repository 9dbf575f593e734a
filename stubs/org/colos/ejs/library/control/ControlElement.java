// Stand-in for the published runtime library that the view imports; it holds only what this project calls.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.JComponent;

/**
 * Base of every element. A property value that is not a literal of its kind (number, true/false,
 * colour, text) is a variable name, so is "%name%"; "%target.method()%" is an expression evaluated
 * on each update. A property with no Swing meaning sets the public field of that name on the object.
 */
public abstract class ControlElement {
  private static final List<String> ACTIONS = List.of("action", "actionOn", "actionOff", "onExit", "_ejs_SecondAction_");
  private static final List<String> NUMBERS = List.of("x", "y", "sizex", "sizey", "stroke",
      "minimumX", "maximumX", "minimumY", "maximumY");
  private static final List<String> BOOLEANS = List.of("visible", "enabled", "selected", "exit", "waitForReset",
      "autoscaleX", "autoscaleY", "square", "norepeat", "connected");
  private static final List<String> COLOURS = List.of("color", "secondaryColor", "background", "foreground",
      "borderColor", "interiorBackground");

  protected EjsControl control;
  String name;
  protected final Map<String, String> bindings = new HashMap<>();
  private final Map<String, String> actions = new HashMap<>();
  private final Map<String, String> expressions = new HashMap<>();
  private String position;

  public abstract Object getObject();

  public String getName() {
    return name;
  }

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if ("position".equals(property)) position = value;
    else if ("parent".equals(property)) control.getElement(value).add(this, position);
    else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      String inner = value.substring(1, value.length() - 1);
      if (inner.contains("(")) expressions.put(property, inner);
      else bind(property, inner);
    } else {
      Object literal = literal(property, value);
      if (literal == null) bind(property, value);
      else apply(property, literal);
    }
    return this;
  }

  /**
   * What a user change does: each value is stored under the name its property is bound to (a
   * property bound to a literal or an expression is not written) and reaches the other elements
   * bound to that name. Only while the control updates the simulation do the listeners of those
   * names run, then the element's action and its second action.
   */
  public void changed(String action, Object... propertyValues) {
    List<String> names = new ArrayList<>();
    for (int i = 0; i < propertyValues.length; i += 2) {
      String variable = bindings.get(propertyValues[i]);
      if (variable == null) continue;
      names.add(variable);
      control.setValue(variable, propertyValues[i + 1]);
    }
    if (!control.updateSimulation) return;
    for (String variable : names) control.invoke(control.listeners.get(variable));
    control.invoke(actions.get(action));
    control.invoke(actions.get("_ejs_SecondAction_"));
  }

  /** Where children go and colours apply. */
  protected Container container() {
    return (Container) getObject();
  }

  protected void add(ControlElement child, String position) {
    JComponent component = (JComponent) child.getObject();
    container().add(component, position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
    component.revalidate();
  }

  /** Evaluates the expressions. */
  protected void update() {
    for (Map.Entry<String, String> expression : expressions.entrySet()) {
      apply(expression.getKey(), control.invoke(expression.getValue()));
    }
  }

  /** Clears what the element has gathered. */
  protected void initialize() {
  }

  protected void apply(String property, Object value) {
    Object object = getObject();
    if ("background".equals(property)) container().setBackground((Color) value);
    else if ("foreground".equals(property)) container().setForeground((Color) value);
    else if ("layout".equals(property)) container().setLayout(layout((String) value));
    else if ("font".equals(property)) container().setFont(Font.decode(((String) value).replace(',', '-')));
    else if ("text".equals(property)) ((AbstractButton) object).setText((String) value);
    else if ("location".equals(property)) ((Component) object).setLocation(ints(value)[0], ints(value)[1]);
    else if ("size".equals(property) && object instanceof Window) ((Window) object).setSize(ints(value)[0], ints(value)[1]);
    else if ("size".equals(property)) ((JComponent) object).setPreferredSize(new Dimension(ints(value)[0], ints(value)[1]));
    else if ("visible".equals(property) && object instanceof Component) ((Component) object).setVisible((Boolean) value);
    else {
      try {
        Field field = object.getClass().getField(property);
        field.set(object, value);
      } catch (NoSuchFieldException exc) {
        // A property that changes nothing here, such as waitForReset.
      } catch (IllegalAccessException exc) {
        throw new IllegalStateException(exc);
      }
    }
  }

  /** "2,2,2,2" as whole numbers. */
  protected static int[] ints(Object value) {
    return Arrays.stream(((String) value).split(",")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
  }

  private void bind(String property, String variable) {
    bindings.put(property, variable);
    Object value = control.values.get(variable);
    if (value == null && BOOLEANS.contains(property)) value = false; // a name never set reads false
    if (value != null) apply(property, value);
  }

  /** The value of a literal of the property's kind, or null when the text is a variable name. */
  private static Object literal(String property, String value) {
    if (NUMBERS.contains(property)) {
      try {
        return Double.valueOf(value);
      } catch (NumberFormatException exc) {
        return null;
      }
    }
    if (BOOLEANS.contains(property)) return "true".equals(value) || "false".equals(value) ? Boolean.valueOf(value) : null;
    if (COLOURS.contains(property)) return colour(value);
    return "variable".equals(property) ? null : value;
  }

  /** "null" for none, "r,g,b", or a name such as DARKGRAY. */
  private static Color colour(String value) {
    if ("null".equals(value)) return new Color(0, 0, 0, 0);
    if (value.contains(",")) {
      int[] rgb = ints(value);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getName().replace("_", "").equalsIgnoreCase(value)) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException exc) {
          throw new IllegalStateException(exc);
        }
      }
    }
    return null;
  }

  private LayoutManager layout(String value) {
    String[] parts = value.toLowerCase().split(":");
    if ("border".equals(parts[0])) return new BorderLayout();
    if ("vbox".equals(parts[0])) return new BoxLayout(container(), BoxLayout.Y_AXIS);
    if ("hbox".equals(parts[0])) return new BoxLayout(container(), BoxLayout.X_AXIS);
    if ("grid".equals(parts[0])) {
      int[] grid = ints(parts[1]);
      return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
    }
    String[] numbers = parts[1].split(",", 2);
    int[] gaps = ints(numbers[1]);
    return new FlowLayout(List.of("left", "center", "right").indexOf(numbers[0]), gaps[0], gaps[1]);
  }
}
