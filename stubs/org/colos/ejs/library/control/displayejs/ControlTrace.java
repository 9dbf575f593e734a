// Stand-in for the published runtime library that the view imports; it holds only what this project calls.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** A trace: adds its point (x, y) on each update; initialize and reset clear it. */
public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();

  @Override
  public Object getObject() {
    return trace;
  }

  @Override
  protected void update() {
    super.update();
    trace.addPoint();
  }

  @Override
  protected void initialize() {
    trace.clear();
  }
}
