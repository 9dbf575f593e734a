// Stand-in for the published runtime library that the view imports; it holds only what this project calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/** A check box whose state is its boolean "variable"; "selected" sets both. */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(event -> changed("action", "variable", box.isSelected()));
  }

  @Override
  public Object getObject() {
    return box;
  }

  @Override
  protected void apply(String property, Object value) {
    if ("variable".equals(property)) box.setSelected((Boolean) value);
    else if ("selected".equals(property) && bindings.containsKey("variable")) control.setValue(bindings.get("variable"), value);
    else if ("selected".equals(property)) box.setSelected((Boolean) value);
    else super.apply(property, value);
  }
}
