// Stand-in for the published runtime library that the view imports; it holds only what this project calls.
package org.colos.ejs.library;

/** What a simulation asks of its view. */
public interface View {
  void read();
  void read(String name);
  void propagateValues();
  void blockVariable(String name);
  void update();
  void initialize();
  void reset();
}
