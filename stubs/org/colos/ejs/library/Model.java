// Stand-in for the published runtime library that the view imports; it holds only what this project calls.
package org.colos.ejs.library;

/** The model that a Simulation drives. */
public abstract class Model {
  /** Every variable back to its starting value, then the initialization. */
  public abstract void _resetModel();

  /** The initialization, derived values included. */
  public abstract void _initializeModel();

  /** One animation step, derived values included. */
  public abstract void _stepModel();

  /** Recomputes the values that follow from the others, after a user change. */
  public abstract void _updateDerivedValues();
}
