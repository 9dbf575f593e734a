// Stand-in for the published runtime library that the view imports; it holds only what this project calls.
package org.colos.ejs.library.control.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;

/**
 * A text field that shows its number "variable" in the DecimalFormat "format". While the user types,
 * the variable is blocked against model updates; Enter with a number, with or without the format's
 * prefix, sets it. Text that does not parse changes nothing.
 */
public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.0");
  private double value;

  public ControlParsedNumberField() {
    field.addKeyListener(new KeyAdapter() {
      @Override
      public void keyTyped(KeyEvent event) {
        if (event.getKeyChar() != '\n') ((View) control).blockVariable(bindings.get("variable"));
      }
    });
    field.addActionListener(event -> {
      String text = field.getText();
      ParsePosition position = new ParsePosition(0);
      Number number = format.parse(text, position);
      if (number == null || position.getIndex() != text.length()) {
        try {
          number = Double.valueOf(text.trim());
        } catch (NumberFormatException exc) {
          return;
        }
      }
      changed("action", "variable", number.doubleValue());
    });
  }

  @Override
  public Object getObject() {
    return field;
  }

  @Override
  protected void apply(String property, Object value) {
    if ("variable".equals(property)) this.value = (Double) value;
    else if ("format".equals(property)) format = new DecimalFormat((String) value);
    else {
      super.apply(property, value);
      return;
    }
    field.setText(format.format(this.value));
  }
}
