// Stand-in for the published runtime library that the view imports; it holds only what this project calls.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

/** A window; closing it runs "onExit" and, with "exit" true, ends the program. */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        changed("onExit");
        if (exit) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() {
    return frame;
  }

  @Override
  protected Container container() {
    return frame.getContentPane();
  }

  @Override
  protected void apply(String property, Object value) {
    if ("exit".equals(property)) exit = (Boolean) value;
    else if ("title".equals(property)) frame.setTitle((String) value);
    else super.apply(property, value);
  }
}
