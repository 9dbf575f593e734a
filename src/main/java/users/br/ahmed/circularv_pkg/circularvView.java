/*
 * Builds and drives the Swing window of a simulation in which a particle moves around a circle,
 * with a line from the centre and three arrows drawn from the particle. It also has a side tab
 * that plots vx against t, and a bottom bar of check boxes, buttons and number fields. The
 * constructor links the view to the model, resets the model, builds the controls on the event
 * dispatch thread and then registers a listener for each model variable. During a run,
 * propagateValues copies model fields into the view, while blockVariable and read(String) let one
 * variable edited in the view be held back and later written into the model. reset restores the
 * fixed look of every element and unblocks all variables.
 */
package users.br.ahmed.circularv_pkg;

import java.awt.Frame;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTabbedPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * The model keeps a back reference to this view in _model._view. The control elements are created
 * once in createControl and are looked up by name afterwards, as reset does.
 */
class circularvView extends EjsControl implements View {
  /**
   * Supplies the play and pause state that propagateValues publishes as _isPlaying and _isPaused.
   */
  private circularvSimulation _simulation;
  /**
   * The object whose public fields read and propagateValues copy. It is taken from _simulation and
   * cast, so the simulation's model must be a circularv.
   */
  private circularv _model;


// EJS Modifiable  elements 
   public javax.swing.JCheckBox CheckBoxV;
   /**
    * These handles, from CheckBoxV on, are assigned in createControl from getObject. All of them
    * stay null until createControl has run.
    */
   public javax.swing.JCheckBox CheckBoxT;
   public javax.swing.JCheckBox CheckBoxmg;
   public javax.swing.JButton reset;
   public javax.swing.JButton initialize;
   public javax.swing.JButton twoStateButton;
   public javax.swing.JTextField field3;
   public javax.swing.JTextField field22;
   public org.opensourcephysics.displayejs.InteractiveParticle Particle;
   public org.opensourcephysics.displayejs.InteractiveParticle circle;
   public org.opensourcephysics.displayejs.InteractiveArrow ArrowV;
   public org.opensourcephysics.displayejs.InteractiveArrow ArrowT;
   public org.opensourcephysics.displayejs.InteractiveArrow wire;
   public org.opensourcephysics.displayejs.InteractiveArrow Arrowmg;
   public org.opensourcephysics.displayejs.InteractiveTrace trace;
   public javax.swing.JPanel panel;
   public javax.swing.JPanel Panel;
   public javax.swing.JPanel Panel1;
   public javax.swing.JTabbedPane tabbedPanel;
   /**
    * Held as a plain Component. Inside this class the name Frame in an expression means this
    * field, while in a type position, as in the constructor parameter, it means the imported
    * java.awt.Frame.
    */
   public java.awt.Component Frame;
   public org.opensourcephysics.drawing2d.DrawingPanel2D DrawingPanel;
   /**
    * The plotting panel in the side tab that hosts trace.
    */
   public org.opensourcephysics.drawing2d.PlottingPanel2D v_t;
   public javax.swing.JPanel Panel2;

   /**
    * One flag per model variable, all starting true. While a flag is true, propagateValues writes
    * that model field into the view; blockVariable clears it, and read(String) or reset sets it
    * again.
    */
   private boolean __range_canBeChanged__ = true;
   private boolean __xmin_canBeChanged__ = true;
   private boolean __xmax_canBeChanged__ = true;
   private boolean __ymin_canBeChanged__ = true;
   private boolean __ymax_canBeChanged__ = true;
   private boolean __t_canBeChanged__ = true;
   private boolean __dt_canBeChanged__ = true;
   private boolean __size_canBeChanged__ = true;
   private boolean __D_canBeChanged__ = true;
   private boolean __R_canBeChanged__ = true;
   private boolean __g_canBeChanged__ = true;
   private boolean __zero_canBeChanged__ = true;
   private boolean __stroke_canBeChanged__ = true;
   private boolean __x_canBeChanged__ = true;
   private boolean __y_canBeChanged__ = true;
   private boolean __cta_canBeChanged__ = true;
   private boolean __omega_canBeChanged__ = true;
   private boolean __m_canBeChanged__ = true;
   private boolean __T_canBeChanged__ = true;
   private boolean __Tx_canBeChanged__ = true;
   private boolean __Ty_canBeChanged__ = true;
   private boolean __vx_canBeChanged__ = true;
   private boolean __vy_canBeChanged__ = true;
   private boolean __mg_canBeChanged__ = true;
   private boolean __l_play_canBeChanged__ = true;
   private boolean __l_pause_canBeChanged__ = true;
   private boolean __l_reset_canBeChanged__ = true;
   private boolean __l_init_canBeChanged__ = true;
   private boolean __label_canBeChanged__ = true;
   private boolean __l_showv_canBeChanged__ = true;
   private boolean __l_showt_canBeChanged__ = true;
   private boolean __l_showmg_canBeChanged__ = true;


   /**
    * The order of steps matters here. The model gets its view reference and its reset before
    * initialize and the first update. The controls are built before addElementsMenuEntries and the
    * second update. The variable listeners are added last, after updates to the simulation are
    * turned back on.
    */
   public circularvView(circularvSimulation _simulation, String _simulationName, Frame _frame) {
     super(_simulation,_simulationName,_frame);
     this._simulation = _simulation;
     _model = (circularv) _simulation.getModel();
     // Gives the model its handle to this view before any model code below runs.
     _model._view = this;

// EJS Modifiable add target variables
     addTarget("_simulation",_simulation);
     // With the line above, this registers the two objects under the names used in the action
     // strings set in createControl, such as _model._onExit() and
     // _model._method_for_reset_action().
     addTarget("_model",_model);

     // Sets the model variables to their starting values, so the updates below show those values.
     _model._resetModel();

// EJS Modifiable initialize
     initialize();

     // Kept off from here until the controls are built and updated. The matching
     // setUpdateSimulation(true) follows the second update.
     setUpdateSimulation(false);

     try {
       // When the jnlp.codebase property is not set, getProperty returns null and the URL
       // constructor throws. The empty catch then leaves the user codebase unchanged.
       setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
     } catch(Exception exc) { }
     // This first update runs before any control exists. The second one, after createControl,
     // refreshes the displays once they are built.
     update();
    // Swing components have to be created on the event dispatch thread. invokeAndWait runs
    // createControl there and blocks until it finishes, so the elements exist for the lines that
    // follow. If createControl throws, the exception is only printed and construction carries on.
    if(SwingUtilities.isEventDispatchThread()) { this.createControl(); } else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
      } catch(java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
      catch(InterruptedException exc) { exc.printStackTrace(); }
    }

     // Relies on the elements added by createControl, so it must follow it.
     addElementsMenuEntries();

     update();	// Update all the displays after the values of the variables

     // From here on, changes made through the controls may update the simulation again.
     setUpdateSimulation(true);

// EJS Modifiable add listeners to variables

      addListener("range", "apply(\"range\")");
      // Each of the 32 model variables, starting with range on the line above, is linked to the
      // script apply with its own name. A change to that variable therefore runs apply for that
      // one name only.
      addListener("xmin", "apply(\"xmin\")");
      addListener("xmax", "apply(\"xmax\")");
      addListener("ymin", "apply(\"ymin\")");
      addListener("ymax", "apply(\"ymax\")");
      addListener("t", "apply(\"t\")");
      addListener("dt", "apply(\"dt\")");
      addListener("size", "apply(\"size\")");
      addListener("D", "apply(\"D\")");
      addListener("R", "apply(\"R\")");
      addListener("g", "apply(\"g\")");
      addListener("zero", "apply(\"zero\")");
      addListener("stroke", "apply(\"stroke\")");
      addListener("x", "apply(\"x\")");
      addListener("y", "apply(\"y\")");
      addListener("cta", "apply(\"cta\")");
      addListener("omega", "apply(\"omega\")");
      addListener("m", "apply(\"m\")");
      addListener("T", "apply(\"T\")");
      addListener("Tx", "apply(\"Tx\")");
      addListener("Ty", "apply(\"Ty\")");
      addListener("vx", "apply(\"vx\")");
      addListener("vy", "apply(\"vy\")");
      addListener("mg", "apply(\"mg\")");
      addListener("l_play", "apply(\"l_play\")");
      addListener("l_pause", "apply(\"l_pause\")");
      addListener("l_reset", "apply(\"l_reset\")");
      addListener("l_init", "apply(\"l_init\")");
      addListener("label", "apply(\"label\")");
      addListener("l_showv", "apply(\"l_showv\")");
      addListener("l_showt", "apply(\"l_showt\")");
      addListener("l_showmg", "apply(\"l_showmg\")");




   }

   /**
    * Copies nothing. Values reach the model only one name at a time, through read(String).
    */
   public void read() {
   }

   /**
    * Each branch copies one field and then clears that variable's block, so later propagateValues
    * calls overwrite it again. Numeric fields are read with getDouble. An unknown name matches no
    * branch and changes nothing, and so does a null name, because every test calls equals on a
    * string literal.
    */
   public void read(String _name) {  // copies the named view value back into the model
      if("range".equals(_name)) {
        _model.range = getDouble("range");
           __range_canBeChanged__ = true;
      }
      if("xmin".equals(_name)) {
        _model.xmin = getDouble("xmin");
           __xmin_canBeChanged__ = true;
      }
      if("xmax".equals(_name)) {
        _model.xmax = getDouble("xmax");
           __xmax_canBeChanged__ = true;
      }
      if("ymin".equals(_name)) {
        _model.ymin = getDouble("ymin");
           __ymin_canBeChanged__ = true;
      }
      if("ymax".equals(_name)) {
        _model.ymax = getDouble("ymax");
           __ymax_canBeChanged__ = true;
      }
      if("t".equals(_name)) {
        _model.t = getDouble("t");
           __t_canBeChanged__ = true;
      }
      if("dt".equals(_name)) {
        _model.dt = getDouble("dt");
           __dt_canBeChanged__ = true;
      }
      if("size".equals(_name)) {
        _model.size = getDouble("size");
           __size_canBeChanged__ = true;
      }
      if("D".equals(_name)) {
        _model.D = getDouble("D");
           __D_canBeChanged__ = true;
      }
      if("R".equals(_name)) {
        _model.R = getDouble("R");
           __R_canBeChanged__ = true;
      }
      if("g".equals(_name)) {
        _model.g = getDouble("g");
           __g_canBeChanged__ = true;
      }
      if("zero".equals(_name)) {
        _model.zero = getDouble("zero");
           __zero_canBeChanged__ = true;
      }
      if("stroke".equals(_name)) {
        _model.stroke = getDouble("stroke");
           __stroke_canBeChanged__ = true;
      }
      if("x".equals(_name)) {
        // x and y are also the position of the enabled Particle and the end offsets of wire. A
        // value read back here therefore moves both once the view is next updated.
        _model.x = getDouble("x");
           __x_canBeChanged__ = true;
      }
      if("y".equals(_name)) {
        _model.y = getDouble("y");
           __y_canBeChanged__ = true;
      }
      if("cta".equals(_name)) {
        _model.cta = getDouble("cta");
           __cta_canBeChanged__ = true;
      }
      if("omega".equals(_name)) {
        _model.omega = getDouble("omega");
           __omega_canBeChanged__ = true;
      }
      if("m".equals(_name)) {
        _model.m = getDouble("m");
           __m_canBeChanged__ = true;
      }
      if("T".equals(_name)) {
        _model.T = getDouble("T");
           __T_canBeChanged__ = true;
      }
      if("Tx".equals(_name)) {
        _model.Tx = getDouble("Tx");
           __Tx_canBeChanged__ = true;
      }
      if("Ty".equals(_name)) {
        _model.Ty = getDouble("Ty");
           __Ty_canBeChanged__ = true;
      }
      if("vx".equals(_name)) {
        _model.vx = getDouble("vx");
           __vx_canBeChanged__ = true;
      }
      if("vy".equals(_name)) {
        _model.vy = getDouble("vy");
           __vy_canBeChanged__ = true;
      }
      if("mg".equals(_name)) {
        _model.mg = getDouble("mg");
           __mg_canBeChanged__ = true;
      }
      if("l_play".equals(_name)) {
        // The eight label variables from l_play to l_showmg hold text, so they are read with
        // getString rather than getDouble.
        _model.l_play = getString("l_play");
           __l_play_canBeChanged__ = true;
      }
      if("l_pause".equals(_name)) {
        _model.l_pause = getString("l_pause");
           __l_pause_canBeChanged__ = true;
      }
      if("l_reset".equals(_name)) {
        _model.l_reset = getString("l_reset");
           __l_reset_canBeChanged__ = true;
      }
      if("l_init".equals(_name)) {
        _model.l_init = getString("l_init");
           __l_init_canBeChanged__ = true;
      }
      if("label".equals(_name)) {
        _model.label = getString("label");
           __label_canBeChanged__ = true;
      }
      if("l_showv".equals(_name)) {
        _model.l_showv = getString("l_showv");
           __l_showv_canBeChanged__ = true;
      }
      if("l_showt".equals(_name)) {
        _model.l_showt = getString("l_showt");
           __l_showt_canBeChanged__ = true;
      }
      if("l_showmg".equals(_name)) {
        _model.l_showmg = getString("l_showmg");
           __l_showmg_canBeChanged__ = true;
      }
}

     /**
      * Copies model state into the view. It sends the simulation's play and pause state first,
      * then every model field whose flag is still true. A blocked variable keeps whatever the view
      * holds, so an entry being edited is not overwritten by the running model.
      */
     @Override
     public void propagateValues() {
        // These two values are published on every call, with no flag, so twoStateButton, which is
        // bound to _isPaused, always follows the simulation.
        setValue("_isPlaying", _simulation.isPlaying());
        setValue("_isPaused", _simulation.isPaused());

        // Example: after blockVariable("range") this test fails, and range in the view keeps its
        // edited value until read("range") sets the flag back to true.
        if(__range_canBeChanged__) { 
           setValue("range", _model.range);
        }
        if(__xmin_canBeChanged__) { 
           setValue("xmin", _model.xmin);
        }
        if(__xmax_canBeChanged__) { 
           setValue("xmax", _model.xmax);
        }
        if(__ymin_canBeChanged__) { 
           setValue("ymin", _model.ymin);
        }
        if(__ymax_canBeChanged__) { 
           setValue("ymax", _model.ymax);
        }
        if(__t_canBeChanged__) { 
           setValue("t", _model.t);
        }
        if(__dt_canBeChanged__) { 
           setValue("dt", _model.dt);
        }
        if(__size_canBeChanged__) { 
           setValue("size", _model.size);
        }
        if(__D_canBeChanged__) { 
           setValue("D", _model.D);
        }
        if(__R_canBeChanged__) { 
           setValue("R", _model.R);
        }
        if(__g_canBeChanged__) { 
           setValue("g", _model.g);
        }
        if(__zero_canBeChanged__) { 
           setValue("zero", _model.zero);
        }
        if(__stroke_canBeChanged__) { 
           setValue("stroke", _model.stroke);
        }
        if(__x_canBeChanged__) { 
           setValue("x", _model.x);
        }
        if(__y_canBeChanged__) { 
           setValue("y", _model.y);
        }
        if(__cta_canBeChanged__) { 
           setValue("cta", _model.cta);
        }
        if(__omega_canBeChanged__) { 
           setValue("omega", _model.omega);
        }
        if(__m_canBeChanged__) { 
           setValue("m", _model.m);
        }
        if(__T_canBeChanged__) { 
           setValue("T", _model.T);
        }
        if(__Tx_canBeChanged__) { 
           setValue("Tx", _model.Tx);
        }
        if(__Ty_canBeChanged__) { 
           setValue("Ty", _model.Ty);
        }
        if(__vx_canBeChanged__) { 
           // vx feeds ArrowV's horizontal component, field22 and the y values of trace, so one
           // value pushed here updates all three.
           setValue("vx", _model.vx);
        }
        if(__vy_canBeChanged__) { 
           setValue("vy", _model.vy);
        }
        if(__mg_canBeChanged__) { 
           setValue("mg", _model.mg);
        }
        if(__l_play_canBeChanged__) { 
           setValue("l_play", _model.l_play);
        }
        if(__l_pause_canBeChanged__) { 
           setValue("l_pause", _model.l_pause);
        }
        if(__l_reset_canBeChanged__) { 
           setValue("l_reset", _model.l_reset);
        }
        if(__l_init_canBeChanged__) { 
           setValue("l_init", _model.l_init);
        }
        if(__label_canBeChanged__) { 
           setValue("label", _model.label);
        }
        if(__l_showv_canBeChanged__) { 
           // l_showv, l_showt and l_showmg supply the check box captions through their %l_showv%
           // style text properties.
           setValue("l_showv", _model.l_showv);
        }
        if(__l_showt_canBeChanged__) { 
           setValue("l_showt", _model.l_showt);
        }
        if(__l_showmg_canBeChanged__) { 
           setValue("l_showmg", _model.l_showmg);
        }

     }

     /**
      * Stops propagateValues from writing the named variable into the view, so the view's value
      * survives later model updates. The block lasts until read(String) with the same name, or
      * until reset. The tests are separate ifs, but since the names all differ at most one
      * matches; an unknown or null name blocks nothing.
      */
     public void blockVariable(String _varname) {
        if("range".equals(_varname)) 
        	__range_canBeChanged__ = false;
        if("xmin".equals(_varname)) 
        	__xmin_canBeChanged__ = false;
        if("xmax".equals(_varname)) 
        	__xmax_canBeChanged__ = false;
        if("ymin".equals(_varname)) 
        	__ymin_canBeChanged__ = false;
        if("ymax".equals(_varname)) 
        	__ymax_canBeChanged__ = false;
        if("t".equals(_varname)) 
        	__t_canBeChanged__ = false;
        if("dt".equals(_varname)) 
        	__dt_canBeChanged__ = false;
        if("size".equals(_varname)) 
        	__size_canBeChanged__ = false;
        if("D".equals(_varname)) 
        	__D_canBeChanged__ = false;
        if("R".equals(_varname)) 
        	__R_canBeChanged__ = false;
        if("g".equals(_varname)) 
        	__g_canBeChanged__ = false;
        if("zero".equals(_varname)) 
        	__zero_canBeChanged__ = false;
        if("stroke".equals(_varname)) 
        	__stroke_canBeChanged__ = false;
        if("x".equals(_varname)) 
        	__x_canBeChanged__ = false;
        if("y".equals(_varname)) 
        	__y_canBeChanged__ = false;
        if("cta".equals(_varname)) 
        	__cta_canBeChanged__ = false;
        if("omega".equals(_varname)) 
        	__omega_canBeChanged__ = false;
        if("m".equals(_varname)) 
        	__m_canBeChanged__ = false;
        if("T".equals(_varname)) 
        	__T_canBeChanged__ = false;
        if("Tx".equals(_varname)) 
        	__Tx_canBeChanged__ = false;
        if("Ty".equals(_varname)) 
        	__Ty_canBeChanged__ = false;
        if("vx".equals(_varname)) 
        	__vx_canBeChanged__ = false;
        if("vy".equals(_varname)) 
        	__vy_canBeChanged__ = false;
        if("mg".equals(_varname)) 
        	__mg_canBeChanged__ = false;
        if("l_play".equals(_varname)) 
        	__l_play_canBeChanged__ = false;
        if("l_pause".equals(_varname)) 
        	__l_pause_canBeChanged__ = false;
        if("l_reset".equals(_varname)) 
        	__l_reset_canBeChanged__ = false;
        if("l_init".equals(_varname)) 
        	__l_init_canBeChanged__ = false;
        if("label".equals(_varname)) 
        	__label_canBeChanged__ = false;
        if("l_showv".equals(_varname)) 
        	__l_showv_canBeChanged__ = false;
        if("l_showt".equals(_varname)) 
        	__l_showt_canBeChanged__ = false;
        if("l_showmg".equals(_varname)) 
        	__l_showmg_canBeChanged__ = false;
     }

   /**
    * Adds each element by name together with its properties. A property value that names a model
    * variable, such as x or vx, binds the property to that variable. A value between percent
    * signs, such as %l_showv%, comes from a variable or a model method rather than being used as
    * text. Elements are added parent first, so every parent value names an element added earlier.
    */
   private void createControl() {
  // A 100 by 100 frame with visible set to false; no other element here names it as its parent.
  addElement(new ControlFrame(), "_TOP_SECRET_")
     .setProperty("waitForReset", "true")
     .setProperty("visible", "false")
     .setProperty("background", "green")
     .setProperty("size", "100,100");
  // The main window. Closing it runs _model._onExit(). Its border layout holds Panel at south,
  // DrawingPanel at center and tabbedPanel at east.
  Frame = (java.awt.Component) addElement(new ControlFrame(), "Frame")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("exit", "true")
     .setProperty("onExit", "_model._onExit()")
     .setProperty("waitForReset", "true")
     .setProperty("title", "Frame")
     .setProperty("layout", "border")
     .setProperty("visible", "true")
     .setProperty("location", "273,190")
     .setProperty("size", "592,455")
     .setProperty("background", "DARKGRAY")
     .getObject();
  // Stacks Panel2 (the check boxes) above Panel1 (the buttons and fields) in a vertical box.
  Panel = (javax.swing.JPanel) addElement(new ControlPanel(), "Panel")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("position", "south")
     .setProperty("parent", "Frame")
     .setProperty("layout", "vbox")
     .getObject();
  // The grid:1,0,0,0 layout puts the three check boxes in one row.
  Panel2 = (javax.swing.JPanel) addElement(new ControlPanel(), "Panel2")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("parent", "Panel")
     .setProperty("layout", "grid:1,0,0,0")
     .setProperty("background", "DARKGRAY")
     .setProperty("foreground", "192,255,0")
     .getObject();
  // Writes showv, which is ArrowV's visible property. It starts selected, so ArrowV is shown at
  // start.
  CheckBoxV = (javax.swing.JCheckBox) addElement(new ControlCheckBox(), "CheckBoxV")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("parent", "Panel2")
     .setProperty("variable", "showv")
     .setProperty("selected", "true")
     .setProperty("text", "%l_showv%")
     .setProperty("foreground", "255,128,0")
     .getObject();
  // Drives showt, which controls ArrowT's visibility, and also starts selected.
  CheckBoxT = (javax.swing.JCheckBox) addElement(new ControlCheckBox(), "CheckBoxT")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("parent", "Panel2")
     .setProperty("variable", "showt")
     .setProperty("selected", "true")
     .setProperty("text", "%l_showt%")
     .setProperty("foreground", "128,255,0")
     .getObject();
  // Drives showmg, which controls Arrowmg's visibility. Unlike the other two check boxes, no
  // selected value is set here.
  CheckBoxmg = (javax.swing.JCheckBox) addElement(new ControlCheckBox(), "CheckBoxmg")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("parent", "Panel2")
     .setProperty("variable", "showmg")
     .setProperty("text", "%l_showmg%")
     .setProperty("foreground", "255,255,0")
     .getObject();
  // Holds reset, initialize, twoStateButton and panel in one centred flow row with a two-pixel
  // matte border.
  Panel1 = (javax.swing.JPanel) addElement(new ControlPanel(), "Panel1")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("position", "south")
     .setProperty("parent", "Panel")
     .setProperty("layout", "FLOW:center,0,0")
     .setProperty("border", "2,2,2,2")
     .setProperty("borderType", "MATTE")
     .setProperty("borderColor", "CYAN")
     .setProperty("background", "200,220,208")
     .getObject();
  // Each button runs a model method named in its action string, found through the _model target
  // registered in the constructor.
  reset = (javax.swing.JButton) addElement(new ControlButton(), "reset")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("parent", "Panel1")
     .setProperty("text", "Reset")
     .setProperty("action", "_model._method_for_reset_action()")
     .setProperty("size", "90,35")
     .getObject();
  initialize = (javax.swing.JButton) addElement(new ControlButton(), "initialize")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("parent", "Panel1")
     .setProperty("text", "Início")
     .setProperty("action", "_model._method_for_initialize_action()")
     .setProperty("size", "90,35")
     .getObject();
  // Bound to _isPaused, which propagateValues refreshes from the simulation. Which text and action
  // the button uses therefore depends on the simulation's paused state, not only on clicks.
  twoStateButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(), "twoStateButton")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("parent", "Panel1")
     .setProperty("variable", "_isPaused")
     .setProperty("size", "90,35")
     .setProperty("textOn", "Iniciar")
     .setProperty("actionOn", "_model._method_for_twoStateButton_actionOn()")
     .setProperty("textOff", "Parar")
     .setProperty("actionOff", "_model._method_for_twoStateButton_actionOff()")
     .getObject();
  // Holds the two number fields side by side in a horizontal box.
  panel = (javax.swing.JPanel) addElement(new ControlPanel(), "panel")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("parent", "Panel1")
     .setProperty("layout", "HBOX")
     .getObject();
  // Displays and edits t with the given format, which puts fixed text before a number with one
  // decimal place.
  field3 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "field3")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("position", "center")
     .setProperty("parent", "panel")
     .setProperty("variable", "t")
     .setProperty("format", "   Tempo = 0.0")
     .setProperty("size", "110,35")
     .setProperty("background", "DARKGRAY")
     .setProperty("foreground", "200,220,208")
     .setProperty("font", "Dialog,BOLD,14")
     .getObject();
  // Bound to vx, the same variable as trace's y values and ArrowV's horizontal component.
  field22 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "field22")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("position", "north")
     .setProperty("parent", "panel")
     .setProperty("variable", "vx")
     .setProperty("format", "   v = 0.0")
     .setProperty("size", "110,35")
     .setProperty("background", "DARKGRAY")
     .setProperty("foreground", "200,220,208")
     .setProperty("font", "Dialog,BOLD,14")
     .getObject();
  // The axis limits come from xmin, xmax, ymin and ymax, with autoscale off and square on, so both
  // axes keep equal units. Changing those four model variables reframes the scene.
  DrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(), "DrawingPanel")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("position", "center")
     .setProperty("parent", "Frame")
     .setProperty("autoscaleX", "false")
     .setProperty("autoscaleY", "false")
     .setProperty("minimumX", "xmin")
     .setProperty("maximumX", "xmax")
     .setProperty("minimumY", "ymin")
     .setProperty("maximumY", "ymax")
     .setProperty("square", "true")
     .setProperty("background", "BLACK")
     .getObject();
  // Drawn at (x, y) with width and height size. Being enabled, it can react to the mouse, unlike
  // circle, ArrowV and ArrowT.
  Particle = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "Particle")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("parent", "DrawingPanel")
     .setProperty("x", "x")
     .setProperty("y", "y")
     .setProperty("sizex", "size")
     .setProperty("sizey", "size")
     .setProperty("enabled", "true")
     .setProperty("secondaryColor", "MAGENTA")
     .setProperty("color", "200,220,208")
     .getObject();
  // Centred at (zero, zero) with width and height D, so D acts as a diameter; for example, D = 4
  // draws a circle of radius 2 around that point. It is disabled, so the mouse does not move it.
  circle = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "circle")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("parent", "DrawingPanel")
     .setProperty("x", "zero")
     .setProperty("y", "zero")
     .setProperty("sizex", "D")
     .setProperty("sizey", "D")
     .setProperty("enabled", "false")
     .setProperty("secondaryColor", "CYAN")
     .setProperty("color", "null")
     .getObject();
  // Starts at the particle and has components (vx, vy). With the particle at (2, 0), vx = 0 and vy
  // = 3, its tip is at (2, 3).
  ArrowV = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "ArrowV")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("parent", "DrawingPanel")
     .setProperty("x", "x")
     .setProperty("y", "y")
     .setProperty("sizex", "vx")
     .setProperty("sizey", "vy")
     .setProperty("visible", "showv")
     .setProperty("enabled", "false")
     .setProperty("color", "255,128,0")
     .setProperty("secondaryColor", "255,128,0")
     .setProperty("stroke", "stroke")
     .getObject();
  // Has the same origin as ArrowV but uses (Tx, Ty). Like ArrowV it is disabled and is shown or
  // hidden by a check box.
  ArrowT = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "ArrowT")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("parent", "DrawingPanel")
     .setProperty("x", "x")
     .setProperty("y", "y")
     .setProperty("sizex", "Tx")
     .setProperty("sizey", "Ty")
     .setProperty("visible", "showt")
     .setProperty("enabled", "false")
     .setProperty("color", "128,255,0")
     .setProperty("secondaryColor", "128,255,0")
     .setProperty("stroke", "stroke")
     .getObject();
  // A plain segment from (zero, zero) with components (x, y), so it ends at (zero + x, zero + y).
  // That is the particle's position when zero is 0; for example, x = 3 and y = 4 give a segment of
  // length 5 from the centre.
  wire = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "wire")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("parent", "DrawingPanel")
     .setProperty("x", "zero")
     .setProperty("y", "zero")
     .setProperty("sizex", "x")
     .setProperty("sizey", "y")
     .setProperty("enabled", "true")
     .setProperty("style", "SEGMENT")
     .setProperty("color", "WHITE")
     .setProperty("secondaryColor", "WHITE")
     .getObject();
  // Starts at the particle with horizontal component zero. Its vertical component is recomputed
  // from _model._method_for_Arrowmg_sizey(), so the arrow is vertical whenever zero is 0.
  Arrowmg = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "Arrowmg")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("parent", "DrawingPanel")
     .setProperty("x", "x")
     .setProperty("y", "y")
     .setProperty("sizex", "zero")
     .setProperty("sizey", "%_model._method_for_Arrowmg_sizey()%")
     .setProperty("visible", "showmg")
     .setProperty("enabled", "true")
     .setProperty("color", "255,255,0")
     .setProperty("secondaryColor", "255,255,0")
     .setProperty("stroke", "stroke")
     .getObject();
  // Each child of this element becomes a tab; v_t is its only child here.
  tabbedPanel = (javax.swing.JTabbedPane) addElement(new ControlTabbedPanel(), "tabbedPanel")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("position", "east")
     .setProperty("parent", "Frame")
     .setProperty("background", "DARKGRAY")
     .setProperty("foreground", "128,0,0")
     .getObject();
  // Autoscales both axes, with minimumX 0 also given. The two corner messages label the vertical
  // and horizontal axes.
  v_t = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "v_t")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("parent", "tabbedPanel")
     .setProperty("autoscaleX", "true")
     .setProperty("autoscaleY", "true")
     .setProperty("minimumX", "0")
     .setProperty("TLmessage", "V/t")
     .setProperty("BRmessage", "t(s)")
     .setProperty("interiorBackground", "128,192,0")
     .setProperty("background", "DARKGRAY")
     .setProperty("foreground", "192,192,0")
     .getObject();
  // Plots points (t, vx) joined by lines as those variables change, with norepeat set. Its stroke
  // width comes from _model._method_for_trace_stroke().
  trace = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(), "trace")
     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
     .setProperty("parent", "v_t")
     .setProperty("x", "t")
     .setProperty("y", "vx")
     .setProperty("visible", "true")
     .setProperty("norepeat", "true")
     .setProperty("connected", "true")
     .setProperty("color", "192,0,0")
     .setProperty("stroke", "%_model._method_for_trace_stroke()%")
     .getObject();
}

/** Resets the view to its initial state */
@Override
public void reset() {
  // Only the literal properties set in createControl are restored. Properties bound to model
  // variables, such as positions and sizes, and the action strings are left alone, since they
  // follow the model or never change.
  getElement("Frame")
     .setProperty("title", "Frame")
     .setProperty("visible", "true")
     .setProperty("background", "DARKGRAY");
  getElement("Panel")
     ;
  getElement("Panel2")
     .setProperty("background", "DARKGRAY")
     .setProperty("foreground", "192,255,0");
  // Restoring selected to true puts CheckBoxV and CheckBoxT back in the checked state they had at
  // creation.
  getElement("CheckBoxV")
     .setProperty("selected", "true")
     .setProperty("foreground", "255,128,0");
  getElement("CheckBoxT")
     .setProperty("selected", "true")
     .setProperty("foreground", "128,255,0");
  getElement("CheckBoxmg")
     .setProperty("foreground", "255,255,0");
  getElement("Panel1")
     .setProperty("border", "2,2,2,2")
     .setProperty("borderType", "MATTE")
     .setProperty("borderColor", "CYAN")
     .setProperty("background", "200,220,208");
  getElement("reset")
     .setProperty("text", "Reset")
     .setProperty("size", "90,35");
  getElement("initialize")
     .setProperty("text", "Início")
     .setProperty("size", "90,35");
  // The button's two texts are restored, but which one shows still depends on _isPaused.
  getElement("twoStateButton")
     .setProperty("size", "90,35")
     .setProperty("textOn", "Iniciar")
     .setProperty("textOff", "Parar");
  getElement("panel")
     ;
  getElement("field3")
     .setProperty("format", "   Tempo = 0.0")
     .setProperty("size", "110,35")
     .setProperty("background", "DARKGRAY")
     .setProperty("foreground", "200,220,208")
     .setProperty("font", "Dialog,BOLD,14");
  getElement("field22")
     .setProperty("format", "   v = 0.0")
     .setProperty("size", "110,35")
     .setProperty("background", "DARKGRAY")
     .setProperty("foreground", "200,220,208")
     .setProperty("font", "Dialog,BOLD,14");
  getElement("DrawingPanel")
     .setProperty("autoscaleX", "false")
     .setProperty("autoscaleY", "false")
     .setProperty("square", "true")
     .setProperty("background", "BLACK");
  getElement("Particle")
     .setProperty("enabled", "true")
     .setProperty("secondaryColor", "MAGENTA")
     .setProperty("color", "200,220,208");
  getElement("circle")
     .setProperty("enabled", "false")
     .setProperty("secondaryColor", "CYAN")
     .setProperty("color", "null");
  getElement("ArrowV")
     .setProperty("enabled", "false")
     .setProperty("color", "255,128,0")
     .setProperty("secondaryColor", "255,128,0");
  getElement("ArrowT")
     .setProperty("enabled", "false")
     .setProperty("color", "128,255,0")
     .setProperty("secondaryColor", "128,255,0");
  getElement("wire")
     .setProperty("enabled", "true")
     .setProperty("style", "SEGMENT")
     .setProperty("color", "WHITE")
     .setProperty("secondaryColor", "WHITE");
  getElement("Arrowmg")
     .setProperty("enabled", "true")
     .setProperty("color", "255,255,0")
     .setProperty("secondaryColor", "255,255,0");
  getElement("tabbedPanel")
     .setProperty("background", "DARKGRAY")
     .setProperty("foreground", "128,0,0");
  getElement("v_t")
     .setProperty("autoscaleX", "true")
     .setProperty("autoscaleY", "true")
     .setProperty("minimumX", "0")
     .setProperty("TLmessage", "V/t")
     .setProperty("BRmessage", "t(s)")
     .setProperty("interiorBackground", "128,192,0")
     .setProperty("background", "DARKGRAY")
     .setProperty("foreground", "192,192,0");
  getElement("trace")
     .setProperty("visible", "true")
     .setProperty("norepeat", "true")
     .setProperty("connected", "true")
     .setProperty("color", "192,0,0");

  // All 32 flags return to true, so the next propagateValues writes every model variable into the
  // view again, including any that were blocked.
  __range_canBeChanged__ = true;
  __xmin_canBeChanged__ = true;
  __xmax_canBeChanged__ = true;
  __ymin_canBeChanged__ = true;
  __ymax_canBeChanged__ = true;
  __t_canBeChanged__ = true;
  __dt_canBeChanged__ = true;
  __size_canBeChanged__ = true;
  __D_canBeChanged__ = true;
  __R_canBeChanged__ = true;
  __g_canBeChanged__ = true;
  __zero_canBeChanged__ = true;
  __stroke_canBeChanged__ = true;
  __x_canBeChanged__ = true;
  __y_canBeChanged__ = true;
  __cta_canBeChanged__ = true;
  __omega_canBeChanged__ = true;
  __m_canBeChanged__ = true;
  __T_canBeChanged__ = true;
  __Tx_canBeChanged__ = true;
  __Ty_canBeChanged__ = true;
  __vx_canBeChanged__ = true;
  __vy_canBeChanged__ = true;
  __mg_canBeChanged__ = true;
  __l_play_canBeChanged__ = true;
  __l_pause_canBeChanged__ = true;
  __l_reset_canBeChanged__ = true;
  __l_init_canBeChanged__ = true;
  __label_canBeChanged__ = true;
  __l_showv_canBeChanged__ = true;
  __l_showt_canBeChanged__ = true;
  __l_showmg_canBeChanged__ = true;
  // The library's own reset runs last, after the element properties and flags have been restored.
  super.reset();
}


}
