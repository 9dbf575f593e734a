// Stand-in for the published runtime library that the view imports; it holds only what this project calls.
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/** A panel; "border" gives the insets, "borderType" MATTE paints them in "borderColor". */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();
  private String border = "0,0,0,0";
  private String borderType = "";
  private Color borderColor = Color.BLACK;

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void apply(String property, Object value) {
    if ("border".equals(property)) border = (String) value;
    else if ("borderType".equals(property)) borderType = (String) value;
    else if ("borderColor".equals(property)) borderColor = (Color) value;
    else {
      super.apply(property, value);
      return;
    }
    int[] insets = ints(border);
    panel.setBorder("MATTE".equals(borderType)
        ? BorderFactory.createMatteBorder(insets[0], insets[1], insets[2], insets[3], borderColor)
        : BorderFactory.createEmptyBorder(insets[0], insets[1], insets[2], insets[3]));
  }
}
