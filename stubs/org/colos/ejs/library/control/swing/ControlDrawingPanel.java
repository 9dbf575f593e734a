// Stand-in for the published runtime library that the view imports; it holds only what this project calls.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A drawing panel for the display elements. Dragging an enabled element sets what its centre or
 * origin is bound to (x, y), or, for an arrow's head, its size (sizex, sizey).
 */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel;
  private final List<ControlElement> children = new ArrayList<>();

  public ControlDrawingPanel() {
    this(new DrawingPanel2D());
  }

  protected ControlDrawingPanel(DrawingPanel2D panel) {
    this.panel = panel;
    MouseAdapter mouse = new MouseAdapter() {
      private ControlElement grabbed;
      private int part;

      @Override
      public void mousePressed(MouseEvent event) {
        grabbed = null;
        for (int i = children.size() - 1; i >= 0 && grabbed == null; i--) {
          InteractiveElement drawable = (InteractiveElement) children.get(i).getObject();
          part = drawable.enabled && drawable.visible ? drawable.hit(panel.worldToPixels(), event.getX(), event.getY()) : 0;
          if (part > 0) grabbed = children.get(i);
        }
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (grabbed == null) return;
        InteractiveElement drawable = (InteractiveElement) grabbed.getObject();
        Point2D point = panel.toWorld(event.getX(), event.getY());
        if (part == InteractiveElement.HEAD) {
          grabbed.changed("action", "sizex", point.getX() - drawable.x, "sizey", point.getY() - drawable.y);
        } else {
          grabbed.changed("action", "x", point.getX(), "y", point.getY());
        }
      }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void add(ControlElement child, String position) {
    children.add(child);
    panel.addDrawable((InteractiveElement) child.getObject());
  }

  @Override
  protected void update() {
    super.update();
    panel.repaint();
  }
}
