package users.br.ahmed.circularv_pkg;

import java.awt.Frame;

import org.colos.ejs.library.Simulation;

/**
 * Joins the model and its view. The model is handed to the base class before the view is built,
 * because the view's constructor finds it through getModel().
 */
class circularvSimulation extends Simulation {

  public circularvSimulation(circularv _model, String _simulationName, Frame _frame) {
    super(_model);
    // setView must run before play, reset or initialize, which all use the view.
    setView(new circularvView(this, _simulationName, _frame));
  }

}
