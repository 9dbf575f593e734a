// Stand-in for the published runtime library that the view imports; it holds only what this project calls.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;

/** An ellipse of sizex by sizey centred at (x, y), filled with color and edged with secondaryColor. */
public class InteractiveParticle extends InteractiveElement {
  private Shape shape(AffineTransform toPixels) {
    return toPixels.createTransformedShape(new Ellipse2D.Double(x - sizex / 2, y - sizey / 2, sizex, sizey));
  }

  @Override
  public void draw(Graphics2D g, AffineTransform toPixels) {
    Shape shape = shape(toPixels);
    g.setColor(color);
    g.fill(shape);
    g.setColor(secondaryColor);
    g.setStroke(new BasicStroke(1));
    g.draw(shape);
  }

  @Override
  public int hit(AffineTransform toPixels, int px, int py) {
    return shape(toPixels).contains(px, py) ? CENTRE : super.hit(toPixels, px, py);
  }
}
