// Stand-in for the published runtime library that the view imports; it holds only what this project calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** A button that runs its "action". */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> changed("action"));
  }

  @Override
  public Object getObject() {
    return button;
  }
}
