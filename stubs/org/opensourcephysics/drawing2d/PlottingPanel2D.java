// Stand-in for the published runtime library that the view imports; it holds only what this project calls.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * A plot: an axis that autoscales spans its traces' points, but keeps a bound that was given. The
 * interior is painted in interiorBackground, TLmessage and BRmessage are written in the corners.
 */
public class PlottingPanel2D extends DrawingPanel2D {
  public String TLmessage = "";
  public String BRmessage = "";
  public Color interiorBackground = Color.WHITE;

  public PlottingPanel2D() {
    margin = 20;
  }

  @Override
  public double[] worldBounds() {
    double[] b = super.worldBounds();
    double[] data = {Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
    for (InteractiveElement drawable : drawables) {
      if (!(drawable instanceof InteractiveTrace)) continue;
      for (double[] point : ((InteractiveTrace) drawable).getPoints()) {
        data[0] = Math.min(data[0], point[0]);
        data[1] = Math.max(data[1], point[0]);
        data[2] = Math.min(data[2], point[1]);
        data[3] = Math.max(data[3], point[1]);
      }
    }
    boolean[] autoscale = {autoscaleX, autoscaleX, autoscaleY, autoscaleY};
    for (int i = 0; i < 4; i++) {
      if (Double.isNaN(b[i]) && autoscale[i] && data[0] <= data[1]) b[i] = data[i];
    }
    for (int i = 0; i < 4; i += 2) {
      if (Double.isNaN(b[i])) b[i] = 0;
      if (!(b[i + 1] > b[i])) b[i + 1] = b[i] + 1;
    }
    return b;
  }

  @Override
  protected void paintFrame(Graphics2D g) {
    g.setColor(interiorBackground);
    g.fillRect(margin, margin, getWidth() - 2 * margin, getHeight() - 2 * margin);
    g.setColor(getForeground());
    g.drawString(TLmessage, margin, margin - 5);
    g.drawString(BRmessage, getWidth() - margin - g.getFontMetrics().stringWidth(BRmessage), getHeight() - 5);
  }
}
