// Stand-in for the published runtime library that the view imports; it holds only what this project calls.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

/** A line through the points (x, y) it was given; with norepeat, a point equal to the last is not added. */
public class InteractiveTrace extends InteractiveElement {
  public boolean norepeat;
  private final List<double[]> points = new ArrayList<>();

  public void addPoint() {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (norepeat && last != null && last[0] == x && last[1] == y) return;
    points.add(new double[] {x, y});
  }

  public void clear() {
    points.clear();
  }

  public List<double[]> getPoints() {
    return points;
  }

  @Override
  public void draw(Graphics2D g, AffineTransform toPixels) {
    Path2D line = new Path2D.Double();
    for (double[] point : points) {
      if (line.getCurrentPoint() == null) line.moveTo(point[0], point[1]);
      else line.lineTo(point[0], point[1]);
    }
    g.setColor(color);
    g.setStroke(new BasicStroke((float) stroke));
    g.draw(toPixels.createTransformedShape(line));
  }
}
