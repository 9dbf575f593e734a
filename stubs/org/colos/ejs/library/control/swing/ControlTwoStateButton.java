// Stand-in for the published runtime library that the view imports; it holds only what this project calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** A button whose text and action follow its boolean "variable": textOn and actionOn while it is true. */
public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean on = true;
  private String textOn = "";
  private String textOff = "";

  public ControlTwoStateButton() {
    button.addActionListener(event -> changed(on ? "actionOn" : "actionOff"));
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void apply(String property, Object value) {
    if ("variable".equals(property)) on = (Boolean) value;
    else if ("textOn".equals(property)) textOn = (String) value;
    else if ("textOff".equals(property)) textOff = (String) value;
    else {
      super.apply(property, value);
      return;
    }
    button.setText(on ? textOn : textOff);
  }
}
