// Stand-in for the published runtime library that the view imports; it holds only what this project calls.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

/** An arrow from (x, y) to (x + sizex, y + sizey); style SEGMENT draws no head. */
public class InteractiveArrow extends InteractiveElement {
  public String style = "ARROW";

  @Override
  public void draw(Graphics2D g, AffineTransform toPixels) {
    Point2D origin = toPixels.transform(new Point2D.Double(x, y), null);
    Point2D head = toPixels.transform(new Point2D.Double(x + sizex, y + sizey), null);
    g.setColor(color);
    g.setStroke(new BasicStroke((float) stroke));
    g.draw(new Line2D.Double(origin, head));
    if ("SEGMENT".equals(style)) return;
    double angle = Math.atan2(head.getY() - origin.getY(), head.getX() - origin.getX());
    Path2D tip = new Path2D.Double();
    tip.moveTo(head.getX(), head.getY());
    tip.lineTo(head.getX() - 10 * Math.cos(angle - 0.4), head.getY() - 10 * Math.sin(angle - 0.4));
    tip.lineTo(head.getX() - 10 * Math.cos(angle + 0.4), head.getY() - 10 * Math.sin(angle + 0.4));
    tip.closePath();
    g.setColor(secondaryColor);
    g.fill(tip);
  }

  @Override
  public int hit(AffineTransform toPixels, int px, int py) {
    return near(toPixels, x + sizex, y + sizey, px, py) ? HEAD : super.hit(toPixels, px, py);
  }
}
