// Stand-in for the published runtime library that the view imports; it holds only what this project calls.
package org.colos.ejs.library;

import javax.swing.Timer;

/** Joins a model and its view. While playing, a Swing timer steps the model and updates the view. */
public abstract class Simulation {
  private final Model model;
  private View view;
  private final Timer timer;

  protected Simulation(Model model) {
    this.model = model;
    timer = new Timer(20, e -> {
      model._stepModel();
      view.update();
    });
  }

  /** Hands on the view, once it is built. */
  protected void setView(View view) {
    this.view = view;
  }

  public Model getModel() {
    return model;
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  /** Pauses, restores every starting value and the view's fixed properties. */
  public void reset() {
    timer.stop();
    model._resetModel();
    view.reset();
  }

  /** Runs the model's initialization and clears the view's traces; a running simulation goes on. */
  public void initialize() {
    model._initializeModel();
    view.initialize();
    view.update();
  }

  /** Copies one variable that the user changed from the view into the model. */
  public void apply(String name) {
    view.read(name);
  }

  /** Runs after every user action: derived values, then the displays. */
  public void updateAfterModelAction() {
    model._updateDerivedValues();
    view.update();
  }
}
