/*
 * Drives the whole program through its Swing components under JUnit. Each test builds a fresh
 * model on the event thread, and the model's constructor also builds the simulation and its view.
 * The tests then click buttons, type into fields and send mouse and window events as a user would.
 * Swing work goes through onEdt, while waitFor polls from the test thread until the timer has
 * moved the model time on. After each test the timer is stopped and the frame disposed, so the
 * next test starts from a new window.
 */
package users.br.ahmed.circularv_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.lang.reflect.InvocationTargetException;
import java.security.Permission;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** The jobs, started as the program starts them and used through the Swing components; run under Xvfb. */
public class circularvTest {
  private circularv model;
  private circularvView view;

  /** Runs on the event thread, as Swing does; an assertion that fails there fails the test. */
  private static void onEdt(Runnable action) throws Exception {
    try {
      SwingUtilities.invokeAndWait(action);
    } catch (InvocationTargetException exc) {
      // invokeAndWait wraps whatever the action throws. An AssertionError is rethrown as it is, so
      // JUnit reports the failed assertion; any other cause, such as a RuntimeException, is
      // rethrown as an Exception.
      if (exc.getCause() instanceof Error) throw (Error) exc.getCause();
      throw (Exception) exc.getCause();
    }
  }

  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    // Polls up to 100 times with 50 ms sleeps, about five seconds, then asserts the condition, so
    // a timer that never advances fails the test rather than hanging it.
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(50);
    assertTrue(condition.getAsBoolean());
  }

  private List<double[]> tracePoints() {
    return ((InteractiveTrace) view.trace).getPoints();
  }

  private void type(JTextField field, String text) {
    // Selecting all first makes the first typed character replace the old text, so the field ends
    // up holding exactly the given text.
    field.selectAll();
    for (char c : text.toCharArray()) {
      field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
    }
  }

  private void mouse(int id, Point2D world) {
    // World coordinates go through the panel's current world-to-pixel transform and are rounded to
    // whole pixels, so the event lands within about a pixel of the requested point.
    Point2D pixel = view.DrawingPanel.worldToPixels().transform(world, null);
    view.DrawingPanel.dispatchEvent(new MouseEvent(view.DrawingPanel, id, 0, 0,
        (int) Math.round(pixel.getX()), (int) Math.round(pixel.getY()), 1, false, MouseEvent.BUTTON1));
  }

  @Before
  public void start() throws Exception {
    onEdt(() -> model = new circularv());
    view = model._view;
  }

  @After
  public void close() throws Exception {
    onEdt(() -> {
      // The timer is stopped before disposing, so it does not keep stepping the model and updating
      // a closed view.
      model._simulation.pause();
      ((JFrame) view.Frame).dispose();
    });
  }

  @Test
  public void energyIsKeptOverAFullTurnAndTensionAtTheBottom() {
    // At the start cta = -π/2, so sin(cta) = -1 and the tension m ω²R - m g sin(cta) becomes m(ω²R
    // + g). With m = 0.2, ω = 2.6, R = 8 and g = 9.8 that is 0.2 × 63.88 = 12.776, all of it along
    // Ty.
    assertEquals(model.m * (model.omega * model.omega * model.R + model.g), model.T, 1e-9);
    assertEquals(model.T, model.Ty, 1e-9);
    // This is energy per unit mass. At the bottom v = ωR = 20.8, giving 216.32 - 78.4 = 137.92,
    // which leaves v² = 119.04 at the top, more than gR = 78.4.
    double energy = (model.vx * model.vx + model.vy * model.vy) / 2 + model.g * model.y;
    double highest = model.y;
    while (model.t < 10) {
      // The model stays paused, so stepping it here on the test thread is the only thing that
      // moves it.
      model._stepModel();
      highest = Math.max(highest, model.y);
      assertEquals(energy, (model.vx * model.vx + model.vy * model.vy) / 2 + model.g * model.y, 1e-4);
      assertEquals(model.R, Math.hypot(model.x, model.y), 1e-9);
    }
    // Coming within 0.01 of y = R shows the body went over the top instead of swinging back.
    assertEquals(model.R, highest, 0.01);
  }

  @Test
  public void startOpensThePausedWindowWithTheBodyAtTheBottom() throws Exception {
    onEdt(() -> {
      assertTrue(view.Frame.isShowing());
      assertEquals("Frame", ((JFrame) view.Frame).getTitle());
      assertTrue(model._simulation.isPaused());
      assertEquals(0, model.t, 0);
      assertEquals(-model.R, model.y, 1e-9);
      assertEquals("Iniciar", view.twoStateButton.getText());
      assertEquals("   Tempo = 0.0", view.field3.getText());
      // 20.8 is the starting speed ωR = 2.6 × 8.
      assertEquals("   v = 20.8", view.field22.getText());
      assertEquals("Velocidade", view.CheckBoxV.getText());
      assertEquals("v_t", view.tabbedPanel.getTitleAt(0));
      for (Component part : new Component[] {view.DrawingPanel, view.v_t, view.reset, view.initialize, view.CheckBoxmg}) {
        assertTrue(part.isShowing());
      }
    });
  }

  @Test
  public void iniciarPlaysAndPararPauses() throws Exception {
    onEdt(() -> view.twoStateButton.doClick());
    onEdt(() -> assertEquals("Parar", view.twoStateButton.getText()));
    waitFor(() -> model.t > 0.2);
    onEdt(() -> {
      view.twoStateButton.doClick();
      assertTrue(model._simulation.isPaused());
      assertEquals("Iniciar", view.twoStateButton.getText());
      assertEquals(model.x, view.Particle.x, 0);
      // The trace gains a point on each timer update, so more than five points shows that the run
      // reached the view as well as the model.
      assertTrue(tracePoints().size() > 5);
    });
    double pausedAt = model.t;
    // 200 ms is ten timer periods, so an unchanged t shows the timer itself stopped.
    Thread.sleep(200);
    assertEquals(pausedAt, model.t, 0);
  }

  @Test
  public void resetRestoresTheStartingValuesAndClearsTheTrace() throws Exception {
    onEdt(() -> {
      view.twoStateButton.doClick();
      view.CheckBoxV.doClick();
      model.m = 1;
    });
    waitFor(() -> model.t > 0.2);
    onEdt(() -> {
      view.reset.doClick();
      assertTrue(model._simulation.isPaused());
      assertEquals(0.2, model.m, 0);
      assertEquals(0, model.t, 0);
      assertEquals(-Math.PI / 2, model.cta, 1e-9);
      // A single point means the trace was cleared and then updated once with the restored state.
      assertEquals(1, tracePoints().size());
      // The box that was clicked off before the reset is checked again, so reset restores the
      // view's fixed properties along with the model.
      assertTrue(view.CheckBoxV.isSelected());
      assertTrue(view.ArrowV.visible);
      assertEquals("Iniciar", view.twoStateButton.getText());
    });
  }

  @Test
  public void inicioInitializesAndGoesOnRunning() throws Exception {
    onEdt(() -> view.twoStateButton.doClick());
    waitFor(() -> model.t > 0.2);
    onEdt(() -> {
      view.initialize.doClick();
      assertEquals(0, model.t, 0);
      assertEquals(2.6, model.omega, 0);
      assertEquals(-model.R, model.y, 1e-9);
      assertEquals(1, tracePoints().size());
      // Unlike reset, Início leaves the timer running, which the later wait for t > 0.1 confirms.
      assertTrue(model._simulation.isPlaying());
    });
    waitFor(() -> model.t > 0.1);
  }

  @Test
  public void checkBoxesShowAndHideTheArrows() throws Exception {
    onEdt(() -> {
      assertTrue(view.ArrowV.visible && view.ArrowT.visible);
      assertFalse(view.Arrowmg.visible);
      view.CheckBoxV.doClick();
      view.CheckBoxmg.doClick();
      assertFalse(view.ArrowV.visible);
      assertTrue(view.Arrowmg.visible);
      // sizey comes from the model expression -mg, here -0.2 × 9.8 = -1.96.
      assertEquals(-model.mg, view.Arrowmg.sizey, 0);
    });
  }

  @Test
  public void numberFieldsSetTheModelOnEnterAndKeepTheTyping() throws Exception {
    onEdt(() -> {
      view.twoStateButton.doClick();
      type(view.field3, "2.5");
    });
    waitFor(() -> model.t > 0.2);
    onEdt(() -> {
      // While the simulation runs, the field keeps the typed text even though t changes; only
      // Enter sends it to the model.
      assertEquals("2.5", view.field3.getText());
      view.twoStateButton.doClick();
      view.field3.postActionEvent();
      assertEquals(2.5, model.t, 0);
      assertEquals("   Tempo = 2.5", view.field3.getText());
      // Text that carries the field's own label prefix is accepted, while text that is not a
      // number leaves t unchanged.
      type(view.field3, "   Tempo = 3");
      view.field3.postActionEvent();
      assertEquals(3, model.t, 0);
      type(view.field3, "abc");
      view.field3.postActionEvent();
      assertEquals(3, model.t, 0);
    });
  }

  @Test
  public void draggingTheBodyPutsItOnTheCircleAtTheDraggedAngle() throws Exception {
    onEdt(() -> {
      mouse(MouseEvent.MOUSE_PRESSED, new Point2D.Double(model.x, model.y));
      mouse(MouseEvent.MOUSE_DRAGGED, new Point2D.Double(3, 4));
      mouse(MouseEvent.MOUSE_RELEASED, new Point2D.Double(3, 4));
      // Dragging to (3, 4) gives the angle atan2(4, 3); placed on the circle of radius 8 that is
      // (4.8, 6.4), and the 0.1 tolerance covers the rounding to pixels.
      assertEquals(0.6 * model.R, model.x, 0.1);
      assertEquals(0.8 * model.R, model.y, 0.1);
      assertEquals(model.R, Math.hypot(model.x, model.y), 1e-9);
      assertEquals(model.y, view.wire.sizey, 0);
      // The circle is not enabled: dragging inside it moves nothing.
      mouse(MouseEvent.MOUSE_PRESSED, new Point2D.Double(4, 0));
      mouse(MouseEvent.MOUSE_DRAGGED, new Point2D.Double(6, 2));
      assertEquals(0, model.zero, 0);
    });
  }

  @Test
  public void plotScalesToTheDataFromZeroAndSkipsRepeatedPoints() throws Exception {
    onEdt(() -> view.twoStateButton.doClick());
    waitFor(() -> model.t > 0.5);
    onEdt(() -> {
      view.twoStateButton.doClick();
      int points = tracePoints().size();
      view.update();
      // A pause leaves the state unchanged, so another update adds no point.
      assertEquals(points, tracePoints().size());
      double[] last = tracePoints().get(points - 1);
      assertEquals(model.t, last[0], 0);
      assertEquals(model.vx, last[1], 0);
      type(view.field3, "-3");
      view.field3.postActionEvent();
      double[] bounds = view.v_t.worldBounds();
      assertEquals(0, bounds[0], 0); // x from 0, though a point now lies at t = -3
      assertEquals(last[0], bounds[1], 0);
      assertEquals(tracePoints().stream().mapToDouble(p -> p[1]).min().getAsDouble(), bounds[2], 0);
      // The top of the y range is vx at t = 0, -R ω sin(-π/2) = 20.8.
      assertEquals(20.8, bounds[3], 1e-9);
      assertEquals("V/t", view.v_t.TLmessage);
      assertEquals("t(s)", view.v_t.BRmessage);
    });
  }

  @Test
  public void closingTheWindowRunsOnExitAndEndsTheProgram() throws Exception {
    onEdt(() -> view.twoStateButton.doClick());
    // This manager allows every action but turns System.exit into a SecurityException that carries
    // the status, so closing the window can be checked without ending the test run.
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission permission) {
      }

      @Override
      public void checkExit(int status) {
        throw new SecurityException("exit " + status);
      }
    });
    try {
      onEdt(() -> view.Frame.dispatchEvent(new WindowEvent((JFrame) view.Frame, WindowEvent.WINDOW_CLOSING)));
      throw new AssertionError("the program did not end");
    } catch (SecurityException exc) {
      assertEquals("exit 0", exc.getMessage());
    } finally {
      // Removing the manager in finally lets later tests and the runner exit normally.
      System.setSecurityManager(null);
    }
    // The simulation was playing before the close, so finding it paused shows the exit handler
    // paused it before exiting.
    assertTrue(model._simulation.isPaused());
  }
}
