// Stand-in for the published runtime library that the view imports; it holds only what this project calls.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JTabbedPane;

import org.colos.ejs.library.control.ControlElement;

/** Tabs, each titled by its element's name. */
public class ControlTabbedPanel extends ControlElement {
  private final JTabbedPane tabs = new JTabbedPane();

  @Override
  public Object getObject() {
    return tabs;
  }

  @Override
  protected void add(ControlElement child, String position) {
    tabs.addTab(child.getName(), (Component) child.getObject());
  }
}
