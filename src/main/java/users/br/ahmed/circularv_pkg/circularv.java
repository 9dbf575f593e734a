package users.br.ahmed.circularv_pkg;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Model;

/**
 * Model side of the simulation: a body of mass m on a wire of length R from the origin, going
 * round a vertical circle under gravity g. The state is the angle cta (rad, from +x,
 * counter-clockwise) and the angular velocity omega; every other variable follows from them.
 */
public class circularv extends Model {
  public circularvSimulation _simulation;
  public circularvView _view;

  public double range;
  public double xmin;
  public double xmax;
  public double ymin;
  public double ymax;
  public double t;
  public double dt;
  public double size;
  public double D;
  public double R;
  public double g;
  public double zero;
  public double stroke;
  public double x;
  public double y;
  public double cta;
  public double omega;
  public double m;
  public double T;
  public double Tx;
  public double Ty;
  public double vx;
  public double vy;
  public double mg;
  public String l_play;
  public String l_pause;
  public String l_reset;
  public String l_init;
  public String label;
  public String l_showv;
  public String l_showt;
  public String l_showmg;

  /** The program's start: the window opens paused at t = 0, with the body at the bottom. */
  public static void main(String[] _args) {
    // The constructor builds the Swing window through the simulation, so it runs on the event
    // thread.
    SwingUtilities.invokeLater(new Runnable() { public void run() { new circularv(); } });
  }

  public circularv() {
    _simulation = new circularvSimulation(this, "circularv", null);
  }

  /** Every variable back to its starting value, then the initialization. */
  public void _resetModel() {
    range = 24;
    t = 0;
    dt = 0.02;
    size = 1.5;
    R = 8;
    g = 9.8;
    zero = 0;
    stroke = 2;
    m = 0.2;
    l_play = "Iniciar";
    l_pause = "Parar";
    l_reset = "Reset";
    l_init = "Início";
    label = "Movimento circular vertical";
    l_showv = "Velocidade";
    l_showt = "Tração";
    l_showmg = "Peso";
    _initializeModel();
  }

  /** The body starts at the bottom with enough speed to go round the whole circle. */
  public void _initializeModel() {
    t = 0;
    // -π/2 is the bottom of the circle: x = 0, y = -R = -8.
    cta = -Math.PI / 2;
    // The speed at the bottom is R·omega = 8·2.6 = 20.8. Going all the way round needs v² > 5gR =
    // 392, and 20.8² = 432.64.
    omega = 2.6;
    x = R * Math.cos(cta);
    y = R * Math.sin(cta);
    _updateDerivedValues();
  }

  /** One 4th-order Runge-Kutta step of d(cta)/dt = omega, d(omega)/dt = -(g/R) cos(cta). */
  public void _stepModel() {
    double k1c = omega, k1w = _angularAcceleration(cta);
    double k2c = omega + dt / 2 * k1w, k2w = _angularAcceleration(cta + dt / 2 * k1c);
    double k3c = omega + dt / 2 * k2w, k3w = _angularAcceleration(cta + dt / 2 * k2c);
    double k4c = omega + dt * k3w, k4w = _angularAcceleration(cta + dt * k3c);
    cta += dt / 6 * (k1c + 2 * k2c + 2 * k3c + k4c);
    omega += dt / 6 * (k1w + 2 * k2w + 2 * k3w + k4w);
    t += dt;
    // x and y must follow the new cta before _updateDerivedValues, which reads the angle back from
    // them; without this the angle step would be lost.
    x = R * Math.cos(cta);
    y = R * Math.sin(cta);
    _updateDerivedValues();
  }

  private double _angularAcceleration(double _cta) {
    // A zero R makes this infinite or NaN.
    return -g / R * Math.cos(_cta);
  }

  /**
   * The angle is taken from (x, y), so a body dragged off the circle lands on it at the dragged
   * angle. The tension is the centripetal force plus the part of the weight along the wire.
   */
  public void _updateDerivedValues() {
    // atan2 keeps cta in (-π, π], so the angle wraps each step instead of growing. A drag to (3,
    // 4) gives about 0.927 rad, which puts the body at (4.8, 6.4) with R = 8.
    cta = Math.atan2(y, x);
    x = R * Math.cos(cta);
    y = R * Math.sin(cta);
    // This is the time derivative of (R cos cta, R sin cta), so it is tangent to the circle.
    vx = -R * omega * Math.sin(cta);
    vy = R * omega * Math.cos(cta);
    mg = m * g;
    // At the start sin(cta) = -1, which gives T = 0.2·(6.76·8 + 9.8) = 12.776 N. T goes negative
    // where ω²R < g sin(cta), near the top at low speed.
    T = m * omega * omega * R - m * g * Math.sin(cta);
    // The wire pulls toward the centre, opposite the position vector.
    Tx = -T * Math.cos(cta);
    Ty = -T * Math.sin(cta);
    D = 2 * R;
    // The axes span ±24, three times R.
    xmin = ymin = -range;
    xmax = ymax = range;
  }

  public void _method_for_reset_action() {
    _simulation.reset();
  }

  public void _method_for_initialize_action() {
    _simulation.initialize();
  }

  public void _method_for_twoStateButton_actionOn() {
    _simulation.play();
  }

  public void _method_for_twoStateButton_actionOff() {
    _simulation.pause();
  }

  /** The weight points down. */
  public double _method_for_Arrowmg_sizey() {
    // With m = 0.2 and g = 9.8 the arrow is 1.96 long.
    return -mg;
  }

  public double _method_for_trace_stroke() {
    return stroke;
  }

  public void _onExit() {
    // Stops the timer so that no step runs while the program closes.
    _simulation.pause();
  }

}
