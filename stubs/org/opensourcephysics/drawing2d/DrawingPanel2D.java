// Stand-in for the published runtime library that the view imports; it holds only what this project calls.
package org.opensourcephysics.drawing2d;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

/** Draws its elements in the world rectangle minimumX..maximumX by minimumY..maximumY, y up. */
public class DrawingPanel2D extends JPanel {
  public boolean autoscaleX;
  public boolean autoscaleY;
  public boolean square;
  public double minimumX = Double.NaN;
  public double maximumX = Double.NaN;
  public double minimumY = Double.NaN;
  public double maximumY = Double.NaN;
  protected final List<InteractiveElement> drawables = new ArrayList<>();
  protected int margin;

  public DrawingPanel2D() {
    setPreferredSize(new Dimension(300, 300));
  }

  public void addDrawable(InteractiveElement drawable) {
    drawables.add(drawable);
  }

  /** The world rectangle {xmin, xmax, ymin, ymax}. */
  public double[] worldBounds() {
    return new double[] {minimumX, maximumX, minimumY, maximumY};
  }

  /** World to pixels for the present size; with "square" a unit spans the same length on both axes. */
  public AffineTransform worldToPixels() {
    double[] b = worldBounds();
    double sx = (getWidth() - 2 * margin) / (b[1] - b[0]);
    double sy = (getHeight() - 2 * margin) / (b[3] - b[2]);
    if (square) sx = sy = Math.min(sx, sy);
    AffineTransform t = AffineTransform.getTranslateInstance(getWidth() / 2.0, getHeight() / 2.0);
    t.scale(sx, -sy);
    t.translate(-(b[0] + b[1]) / 2, -(b[2] + b[3]) / 2);
    return t;
  }

  public Point2D toWorld(int px, int py) {
    try {
      return worldToPixels().inverseTransform(new Point2D.Double(px, py), null);
    } catch (NoninvertibleTransformException exc) {
      return new Point2D.Double();
    }
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    paintFrame(g2);
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    AffineTransform toPixels = worldToPixels();
    for (InteractiveElement drawable : drawables) {
      if (drawable.visible) drawable.draw(g2, toPixels);
    }
  }

  /** Paints what lies below the elements; a plain drawing panel has nothing there. */
  protected void paintFrame(Graphics2D g) {
  }
}
