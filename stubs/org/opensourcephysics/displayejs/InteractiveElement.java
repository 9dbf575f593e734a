// Stand-in for the published runtime library that the view imports; it holds only what this project calls.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/** Base of the display elements: position (x, y), size (sizex, sizey) and looks, in world units. */
public abstract class InteractiveElement {
  public static final int CENTRE = 1;
  public static final int HEAD = 2;

  public double x;
  public double y;
  public double sizex;
  public double sizey;
  public double stroke = 1;
  public boolean visible = true;
  public boolean enabled;
  public Color color = Color.BLUE;
  public Color secondaryColor = Color.BLACK;

  public abstract void draw(Graphics2D g, AffineTransform toPixels);

  /** Which part of the element lies at a pixel: CENTRE, HEAD, or 0 for none. */
  public int hit(AffineTransform toPixels, int px, int py) {
    return near(toPixels, x, y, px, py) ? CENTRE : 0;
  }

  protected static boolean near(AffineTransform toPixels, double wx, double wy, int px, int py) {
    return toPixels.transform(new Point2D.Double(wx, wy), null).distance(px, py) < 6;
  }
}
