/*
 * Keeps the model's public fields and the view's named variables in step, and builds the window,
 * controls and drawing elements that show them. The constructor resets the model and builds the
 * element tree with createControl on the Swing event thread. It then registers one listener per
 * variable name. Values flow from model to view through propagateValues, which pushes each field
 * unless its flag is cleared, and from view to model through read(String), which copies one named
 * value and sets its flag again. blockVariable clears a flag, and reset restores every flag and
 * the constant element properties before calling the superclass reset.
 */
package users.br.ahmed.mirrorsets20100721_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.displayejs.ControlTraceSet;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.swing.ControlArrayPanel;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display.EjsArrayPanel;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.displayejs.TraceSet;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementSegment;

/** 
 * The mirrorsets20100721View class extends the EjsControl class to
 * cover the visual elements of the simulation.
 *
 */

class mirrorsets20100721View extends EjsControl implements View {
  /**
   * Owning simulation: its isPlaying and isPaused feed the _isPlaying and _isPaused view
   * variables, and its translateString supplies titles, sizes, images and formats, each under a
   * key with a default.
   */
  private mirrorsets20100721Simulation _simulation;
  /**
   * Model whose public fields are read and written directly by name. It comes from casting
   * _simulation.getModel(), so the simulation must return a mirrorsets20100721 instance or the
   * constructor throws ClassCastException.
   */
  private mirrorsets20100721 _model;

  // Flags telling whether the model may push each variable to the view
  private boolean __range_canBeChanged__ = true;
  /**
   * Each flag starts true. blockVariable clears it, and read of the same name or reset sets it
   * back to true; while it is false, propagateValues skips that one variable and leaves the view's
   * value alone.
   */
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __size2_canBeChanged__ = true;
  private boolean __stroke_canBeChanged__ = true;
  private boolean __npt_canBeChanged__ = true;
  private boolean __epsilon_canBeChanged__ = true;
  private boolean __rcount_canBeChanged__ = true;
  private boolean __xc_canBeChanged__ = true;
  private boolean __yc_canBeChanged__ = true;
  private boolean __dyc_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __nl_canBeChanged__ = true;
  private boolean __dy_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __clr_canBeChanged__ = true;
  private boolean __red_canBeChanged__ = true;
  private boolean __green_canBeChanged__ = true;
  private boolean __c_canBeChanged__ = true;
  private boolean __vscale_canBeChanged__ = true;
  private boolean __nvalue_canBeChanged__ = true;
  private boolean __cvalue_canBeChanged__ = true;
  private boolean __nx_canBeChanged__ = true;
  private boolean __ny_canBeChanged__ = true;
  private boolean __nc_canBeChanged__ = true;
  private boolean __adb_canBeChanged__ = true;
  private boolean __bx_canBeChanged__ = true;
  private boolean __by_canBeChanged__ = true;
  private boolean __nm_canBeChanged__ = true;
  private boolean __mx_canBeChanged__ = true;
  private boolean __my_canBeChanged__ = true;
  private boolean __mdx_canBeChanged__ = true;
  private boolean __mdy_canBeChanged__ = true;
  private boolean __mshow_canBeChanged__ = true;
  private boolean __xm_canBeChanged__ = true;
  private boolean __ym_canBeChanged__ = true;
  private boolean __mid_canBeChanged__ = true;
  private boolean __fvalue_canBeChanged__ = true;
  private boolean __xs_canBeChanged__ = true;
  private boolean __ys_canBeChanged__ = true;
  private boolean __denom_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __b_canBeChanged__ = true;
  private boolean __x0_canBeChanged__ = true;
  private boolean __y0_canBeChanged__ = true;
  private boolean __scale_canBeChanged__ = true;
  private boolean __bounded_canBeChanged__ = true;
  private boolean __l_play_canBeChanged__ = true;
  private boolean __l_pause_canBeChanged__ = true;
  private boolean __l_reset_canBeChanged__ = true;
  private boolean __l_init_canBeChanged__ = true;
  private boolean __label_canBeChanged__ = true;
  private boolean __l_step_canBeChanged__ = true;
  private boolean __l_mirrors_canBeChanged__ = true;
  private boolean __l_showrays_canBeChanged__ = true;
  private boolean __l_bounded_canBeChanged__ = true;
  private boolean __l_msg_canBeChanged__ = true;
  private boolean __l_mirror_canBeChanged__ = true;
  private boolean __l_c_canBeChanged__ = true;
  private boolean __l_rays_canBeChanged__ = true;
  private boolean __format_canBeChanged__ = true;
  private boolean __data_canBeChanged__ = true;
  private boolean __labels_canBeChanged__ = true;
  private boolean __showtable_canBeChanged__ = true;
  private boolean __showlight_canBeChanged__ = true;

// ------------------------------------------
// Constructor
// ------------------------------------------

  public mirrorsets20100721View(mirrorsets20100721Simulation _simulation,String _string,Frame _frame) {
    // Java requires the super call first, so _simulation and _model on this object are still null
    // while the superclass constructor runs.
    super(_simulation,_string,_frame);
    this._simulation = _simulation;
    // The model is fetched once and kept; every read, propagateValues and createControl expression
    // works on this same instance.
    _model = (mirrorsets20100721)_simulation.getModel();
    // Back-reference so model code can reach this view. It is set before _resetModel runs, so the
    // reset already has the link in place.
    _model._view = this;
    // Registers the simulation and model under the names that the action strings in createControl
    // use, such as "_model._method_for_reset_action()".
    addTarget("_simulation",this._simulation);
    addTarget("_model",_model);
    // The model is reset before initialize and before any element exists, so the first update
    // below has reset values to work with.
    _model._resetModel();
    initialize();
    // setUpdateSimulation stays false through both update calls and the element creation, and is
    // switched to true only after them.
    setUpdateSimulation(false);
    // The codebase comes from the jnlp.codebase system property. When the property is absent or
    // not a valid URL, the URL constructor throws, the empty catch ignores it, and startup goes on
    // with the codebase unset.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) { }
    // First of two update calls: this one runs before createControl, and the second runs after the
    // elements and menu entries exist.
    update();
    // createControl builds Swing components, so it runs directly when already on the event
    // dispatch thread and otherwise through invokeAndWait.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      // invokeAndWait blocks the constructor until createControl has finished, so the code after
      // it can rely on every element existing. If it fails or is interrupted, the stack trace is
      // printed and construction continues.
      SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
    }
    catch(InvocationTargetException ite) { ite.printStackTrace(); }
    catch(InterruptedException ie) { ie.printStackTrace(); }
    // Menu entries for the elements are added only after createControl has run on either path
    // above.
    addElementsMenuEntries();
    // Second update, now with every element built, so the new components receive the model's
    // current values.
    update();
    // Re-enabled only after both updates and the element creation.
    setUpdateSimulation(true);
    // One listener per model variable, each with an action string that calls apply on the same
    // name. The names here match those handled in read(String), propagateValues and blockVariable,
    // so a new variable needs an entry in all four places plus its own flag field.
    addListener("range","apply(\"range\")"); //$NON-NLS-1$
    addListener("xmin","apply(\"xmin\")"); //$NON-NLS-1$
    addListener("xmax","apply(\"xmax\")"); //$NON-NLS-1$
    addListener("ymin","apply(\"ymin\")"); //$NON-NLS-1$
    addListener("ymax","apply(\"ymax\")"); //$NON-NLS-1$
    addListener("t","apply(\"t\")"); //$NON-NLS-1$
    addListener("dt","apply(\"dt\")"); //$NON-NLS-1$
    addListener("size","apply(\"size\")"); //$NON-NLS-1$
    addListener("size2","apply(\"size2\")"); //$NON-NLS-1$
    addListener("stroke","apply(\"stroke\")"); //$NON-NLS-1$
    addListener("npt","apply(\"npt\")"); //$NON-NLS-1$
    addListener("epsilon","apply(\"epsilon\")"); //$NON-NLS-1$
    addListener("rcount","apply(\"rcount\")"); //$NON-NLS-1$
    addListener("xc","apply(\"xc\")"); //$NON-NLS-1$
    addListener("yc","apply(\"yc\")"); //$NON-NLS-1$
    addListener("dyc","apply(\"dyc\")"); //$NON-NLS-1$
    addListener("n","apply(\"n\")"); //$NON-NLS-1$
    addListener("nl","apply(\"nl\")"); //$NON-NLS-1$
    addListener("dy","apply(\"dy\")"); //$NON-NLS-1$
    addListener("x","apply(\"x\")"); //$NON-NLS-1$
    addListener("y","apply(\"y\")"); //$NON-NLS-1$
    addListener("vx","apply(\"vx\")"); //$NON-NLS-1$
    addListener("vy","apply(\"vy\")"); //$NON-NLS-1$
    addListener("clr","apply(\"clr\")"); //$NON-NLS-1$
    addListener("red","apply(\"red\")"); //$NON-NLS-1$
    addListener("green","apply(\"green\")"); //$NON-NLS-1$
    addListener("c","apply(\"c\")"); //$NON-NLS-1$
    addListener("vscale","apply(\"vscale\")"); //$NON-NLS-1$
    addListener("nvalue","apply(\"nvalue\")"); //$NON-NLS-1$
    addListener("cvalue","apply(\"cvalue\")"); //$NON-NLS-1$
    addListener("nx","apply(\"nx\")"); //$NON-NLS-1$
    addListener("ny","apply(\"ny\")"); //$NON-NLS-1$
    addListener("nc","apply(\"nc\")"); //$NON-NLS-1$
    addListener("adb","apply(\"adb\")"); //$NON-NLS-1$
    addListener("bx","apply(\"bx\")"); //$NON-NLS-1$
    addListener("by","apply(\"by\")"); //$NON-NLS-1$
    addListener("nm","apply(\"nm\")"); //$NON-NLS-1$
    addListener("mx","apply(\"mx\")"); //$NON-NLS-1$
    addListener("my","apply(\"my\")"); //$NON-NLS-1$
    addListener("mdx","apply(\"mdx\")"); //$NON-NLS-1$
    addListener("mdy","apply(\"mdy\")"); //$NON-NLS-1$
    addListener("mshow","apply(\"mshow\")"); //$NON-NLS-1$
    addListener("xm","apply(\"xm\")"); //$NON-NLS-1$
    addListener("ym","apply(\"ym\")"); //$NON-NLS-1$
    addListener("mid","apply(\"mid\")"); //$NON-NLS-1$
    addListener("fvalue","apply(\"fvalue\")"); //$NON-NLS-1$
    addListener("xs","apply(\"xs\")"); //$NON-NLS-1$
    addListener("ys","apply(\"ys\")"); //$NON-NLS-1$
    addListener("denom","apply(\"denom\")"); //$NON-NLS-1$
    addListener("a","apply(\"a\")"); //$NON-NLS-1$
    addListener("b","apply(\"b\")"); //$NON-NLS-1$
    addListener("x0","apply(\"x0\")"); //$NON-NLS-1$
    addListener("y0","apply(\"y0\")"); //$NON-NLS-1$
    addListener("scale","apply(\"scale\")"); //$NON-NLS-1$
    addListener("bounded","apply(\"bounded\")"); //$NON-NLS-1$
    addListener("l_play","apply(\"l_play\")"); //$NON-NLS-1$
    addListener("l_pause","apply(\"l_pause\")"); //$NON-NLS-1$
    addListener("l_reset","apply(\"l_reset\")"); //$NON-NLS-1$
    addListener("l_init","apply(\"l_init\")"); //$NON-NLS-1$
    addListener("label","apply(\"label\")"); //$NON-NLS-1$
    addListener("l_step","apply(\"l_step\")"); //$NON-NLS-1$
    addListener("l_mirrors","apply(\"l_mirrors\")"); //$NON-NLS-1$
    addListener("l_showrays","apply(\"l_showrays\")"); //$NON-NLS-1$
    addListener("l_bounded","apply(\"l_bounded\")"); //$NON-NLS-1$
    addListener("l_msg","apply(\"l_msg\")"); //$NON-NLS-1$
    addListener("l_mirror","apply(\"l_mirror\")"); //$NON-NLS-1$
    addListener("l_c","apply(\"l_c\")"); //$NON-NLS-1$
    addListener("l_rays","apply(\"l_rays\")"); //$NON-NLS-1$
    addListener("format","apply(\"format\")"); //$NON-NLS-1$
    addListener("data","apply(\"data\")"); //$NON-NLS-1$
    addListener("labels","apply(\"labels\")"); //$NON-NLS-1$
    addListener("showtable","apply(\"showtable\")"); //$NON-NLS-1$
    addListener("showlight","apply(\"showlight\")"); //$NON-NLS-1$
  }

  /**
   * The no-argument read does nothing; all copying from view to model happens one variable at a
   * time in read(String).
   */
  public void read() { }

  /**
   * Copies the view's current value of one named variable into the matching model field and sets
   * that variable's flag back to true, so later propagateValues calls push it again. The tests are
   * separate ifs, not else-ifs, so every name is compared on each call. A name that matches none
   * changes nothing.
   */
  public void read(String _variable) {
    // range, like the other double scalars, is fetched with getDouble and stored straight into the
    // model field.
    if("range".equals(_variable)) {
      _model.range = getDouble("range"); //$NON-NLS-1$
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_variable)) {
      _model.xmin = getDouble("xmin"); //$NON-NLS-1$
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_variable)) {
      _model.xmax = getDouble("xmax"); //$NON-NLS-1$
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_variable)) {
      _model.ymin = getDouble("ymin"); //$NON-NLS-1$
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_variable)) {
      _model.ymax = getDouble("ymax"); //$NON-NLS-1$
      __ymax_canBeChanged__ = true;
    }
    if("t".equals(_variable)) {
      _model.t = getDouble("t"); //$NON-NLS-1$
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_variable)) {
      _model.dt = getDouble("dt"); //$NON-NLS-1$
      __dt_canBeChanged__ = true;
    }
    if("size".equals(_variable)) {
      _model.size = getDouble("size"); //$NON-NLS-1$
      __size_canBeChanged__ = true;
    }
    if("size2".equals(_variable)) {
      _model.size2 = getDouble("size2"); //$NON-NLS-1$
      __size2_canBeChanged__ = true;
    }
    if("stroke".equals(_variable)) {
      _model.stroke = getDouble("stroke"); //$NON-NLS-1$
      __stroke_canBeChanged__ = true;
    }
    if("npt".equals(_variable)) {
      // npt, rcount, n, nl, nm, mshow and mid are fetched with getInt; the other scalars use
      // getDouble, getBoolean, getString or getObject to match the type of each model field.
      _model.npt = getInt("npt"); //$NON-NLS-1$
      __npt_canBeChanged__ = true;
    }
    if("epsilon".equals(_variable)) {
      _model.epsilon = getDouble("epsilon"); //$NON-NLS-1$
      __epsilon_canBeChanged__ = true;
    }
    if("rcount".equals(_variable)) {
      _model.rcount = getInt("rcount"); //$NON-NLS-1$
      __rcount_canBeChanged__ = true;
    }
    if("xc".equals(_variable)) {
      _model.xc = getDouble("xc"); //$NON-NLS-1$
      __xc_canBeChanged__ = true;
    }
    if("yc".equals(_variable)) {
      _model.yc = getDouble("yc"); //$NON-NLS-1$
      __yc_canBeChanged__ = true;
    }
    if("dyc".equals(_variable)) {
      _model.dyc = getDouble("dyc"); //$NON-NLS-1$
      __dyc_canBeChanged__ = true;
    }
    if("n".equals(_variable)) {
      _model.n = getInt("n"); //$NON-NLS-1$
      __n_canBeChanged__ = true;
    }
    if("nl".equals(_variable)) {
      _model.nl = getInt("nl"); //$NON-NLS-1$
      __nl_canBeChanged__ = true;
    }
    if("dy".equals(_variable)) {
      _model.dy = getDouble("dy"); //$NON-NLS-1$
      __dy_canBeChanged__ = true;
    }
    // Array variables are copied entry by entry into the model's existing array, which is never
    // replaced, and only min(view length, model length) entries are written. With a view array of
    // 5 and a model array of 3, j runs 0 to 2 and the last two view values are dropped; with a
    // view array of 2, model entries 2 and up keep their old values.
    if("x".equals(_variable)) {
      double[] _array = (double[])getValue("x").getObject();
      int i = _array.length;
      if(i>_model.x.length) i = _model.x.length;
      for(int j=0;j<i;j++)
      _model.x[j] = _array[j];
      __x_canBeChanged__ = true;
    }
    // y uses the same length clamp as x; x and y together position the points of TraceSet,
    // ArrowSetV and ParticleSet.
    if("y".equals(_variable)) {
      double[] _array = (double[])getValue("y").getObject();
      int i = _array.length;
      if(i>_model.y.length) i = _model.y.length;
      for(int j=0;j<i;j++)
      _model.y[j] = _array[j];
      __y_canBeChanged__ = true;
    }
    // vx and vy are the arrow sizes drawn by ArrowSetV, which scales both by vscale.
    if("vx".equals(_variable)) {
      double[] _array = (double[])getValue("vx").getObject();
      int i = _array.length;
      if(i>_model.vx.length) i = _model.vx.length;
      for(int j=0;j<i;j++)
      _model.vx[j] = _array[j];
      __vx_canBeChanged__ = true;
    }
    if("vy".equals(_variable)) {
      double[] _array = (double[])getValue("vy").getObject();
      int i = _array.length;
      if(i>_model.vy.length) i = _model.vy.length;
      for(int j=0;j<i;j++)
      _model.vy[j] = _array[j];
      __vy_canBeChanged__ = true;
    }
    // clr is an Object array, copied with the same length clamp as the double arrays.
    if("clr".equals(_variable)) {
      Object[] _array = (Object[])getValue("clr").getObject();
      int i = _array.length;
      if(i>_model.clr.length) i = _model.clr.length;
      for(int j=0;j<i;j++)
      _model.clr[j] = _array[j];
      __clr_canBeChanged__ = true;
    }
    if("red".equals(_variable)) {
      // red and green are single objects fetched with getObject and stored without conversion.
      _model.red = getObject("red"); //$NON-NLS-1$
      __red_canBeChanged__ = true;
    }
    if("green".equals(_variable)) {
      _model.green = getObject("green"); //$NON-NLS-1$
      __green_canBeChanged__ = true;
    }
    // c is the variable moved by the Sliderc slider.
    if("c".equals(_variable)) {
      _model.c = getDouble("c"); //$NON-NLS-1$
      __c_canBeChanged__ = true;
    }
    if("vscale".equals(_variable)) {
      _model.vscale = getDouble("vscale"); //$NON-NLS-1$
      __vscale_canBeChanged__ = true;
    }
    if("nvalue".equals(_variable)) {
      _model.nvalue = getDouble("nvalue"); //$NON-NLS-1$
      __nvalue_canBeChanged__ = true;
    }
    if("cvalue".equals(_variable)) {
      _model.cvalue = getDouble("cvalue"); //$NON-NLS-1$
      __cvalue_canBeChanged__ = true;
    }
    if("nx".equals(_variable)) {
      _model.nx = getDouble("nx"); //$NON-NLS-1$
      __nx_canBeChanged__ = true;
    }
    if("ny".equals(_variable)) {
      _model.ny = getDouble("ny"); //$NON-NLS-1$
      __ny_canBeChanged__ = true;
    }
    if("nc".equals(_variable)) {
      _model.nc = getDouble("nc"); //$NON-NLS-1$
      __nc_canBeChanged__ = true;
    }
    if("adb".equals(_variable)) {
      _model.adb = getDouble("adb"); //$NON-NLS-1$
      __adb_canBeChanged__ = true;
    }
    if("bx".equals(_variable)) {
      _model.bx = getDouble("bx"); //$NON-NLS-1$
      __bx_canBeChanged__ = true;
    }
    if("by".equals(_variable)) {
      _model.by = getDouble("by"); //$NON-NLS-1$
      __by_canBeChanged__ = true;
    }
    // nm is an int.
    if("nm".equals(_variable)) {
      _model.nm = getInt("nm"); //$NON-NLS-1$
      __nm_canBeChanged__ = true;
    }
    // mx, my, mdx and mdy are the positions and sizes of the ArrowSetmirrors segments, each copied
    // with the same length clamp.
    if("mx".equals(_variable)) {
      double[] _array = (double[])getValue("mx").getObject();
      int i = _array.length;
      if(i>_model.mx.length) i = _model.mx.length;
      for(int j=0;j<i;j++)
      _model.mx[j] = _array[j];
      __mx_canBeChanged__ = true;
    }
    if("my".equals(_variable)) {
      double[] _array = (double[])getValue("my").getObject();
      int i = _array.length;
      if(i>_model.my.length) i = _model.my.length;
      for(int j=0;j<i;j++)
      _model.my[j] = _array[j];
      __my_canBeChanged__ = true;
    }
    if("mdx".equals(_variable)) {
      double[] _array = (double[])getValue("mdx").getObject();
      int i = _array.length;
      if(i>_model.mdx.length) i = _model.mdx.length;
      for(int j=0;j<i;j++)
      _model.mdx[j] = _array[j];
      __mdx_canBeChanged__ = true;
    }
    if("mdy".equals(_variable)) {
      double[] _array = (double[])getValue("mdy").getObject();
      int i = _array.length;
      if(i>_model.mdy.length) i = _model.mdy.length;
      for(int j=0;j<i;j++)
      _model.mdy[j] = _array[j];
      __mdy_canBeChanged__ = true;
    }
    // mshow and mid are fetched as ints, unlike the double-valued xm and ym between them.
    if("mshow".equals(_variable)) {
      _model.mshow = getInt("mshow"); //$NON-NLS-1$
      __mshow_canBeChanged__ = true;
    }
    // xm and ym are bound to the DrawingPanel's x and y properties in createControl.
    if("xm".equals(_variable)) {
      _model.xm = getDouble("xm"); //$NON-NLS-1$
      __xm_canBeChanged__ = true;
    }
    if("ym".equals(_variable)) {
      _model.ym = getDouble("ym"); //$NON-NLS-1$
      __ym_canBeChanged__ = true;
    }
    if("mid".equals(_variable)) {
      _model.mid = getInt("mid"); //$NON-NLS-1$
      __mid_canBeChanged__ = true;
    }
    if("fvalue".equals(_variable)) {
      // Two-dimensional arrays are clamped at both levels: rows up to the shorter outer length,
      // and within row j only up to the shorter of the two row lengths. A 4x3 view array copied
      // into a 2x5 model array fills 3 values in each of rows 0 and 1, and model columns 3 and 4
      // keep their old values.
      double[][] _array = (double[][])getValue("fvalue").getObject();
      int i = _array.length;
      if(i>_model.fvalue.length) i = _model.fvalue.length;
      for(int j=0;j<i;j++) {
        // Row lengths are checked per row, so ragged arrays on either side are clamped row by row.
        int k = _array[j].length;
        if(k>_model.fvalue[j].length) k = _model.fvalue[j].length;
        for(int w=0;w<k;w++)
        _model.fvalue[j][w] = _array[j][w];
      }
      __fvalue_canBeChanged__ = true;
    }
    // xs and ys use the same two-level clamp as fvalue.
    if("xs".equals(_variable)) {
      double[][] _array = (double[][])getValue("xs").getObject();
      int i = _array.length;
      if(i>_model.xs.length) i = _model.xs.length;
      for(int j=0;j<i;j++) {
        int k = _array[j].length;
        if(k>_model.xs[j].length) k = _model.xs[j].length;
        for(int w=0;w<k;w++)
        _model.xs[j][w] = _array[j][w];
      }
      __xs_canBeChanged__ = true;
    }
    if("ys".equals(_variable)) {
      double[][] _array = (double[][])getValue("ys").getObject();
      int i = _array.length;
      if(i>_model.ys.length) i = _model.ys.length;
      for(int j=0;j<i;j++) {
        int k = _array[j].length;
        if(k>_model.ys[j].length) k = _model.ys[j].length;
        for(int w=0;w<k;w++)
        _model.ys[j][w] = _array[j][w];
      }
      __ys_canBeChanged__ = true;
    }
    if("denom".equals(_variable)) {
      _model.denom = getDouble("denom"); //$NON-NLS-1$
      __denom_canBeChanged__ = true;
    }
    if("a".equals(_variable)) {
      _model.a = getDouble("a"); //$NON-NLS-1$
      __a_canBeChanged__ = true;
    }
    if("b".equals(_variable)) {
      _model.b = getDouble("b"); //$NON-NLS-1$
      __b_canBeChanged__ = true;
    }
    if("x0".equals(_variable)) {
      _model.x0 = getDouble("x0"); //$NON-NLS-1$
      __x0_canBeChanged__ = true;
    }
    if("y0".equals(_variable)) {
      _model.y0 = getDouble("y0"); //$NON-NLS-1$
      __y0_canBeChanged__ = true;
    }
    if("scale".equals(_variable)) {
      _model.scale = getDouble("scale"); //$NON-NLS-1$
      __scale_canBeChanged__ = true;
    }
    // bounded is the variable of CheckBoxbounded and is fetched with getBoolean.
    if("bounded".equals(_variable)) {
      _model.bounded = getBoolean("bounded"); //$NON-NLS-1$
      __bounded_canBeChanged__ = true;
    }
    // The l_ strings and label are plain text. In createControl, l_c is the Sliderc format,
    // l_bounded and l_showrays are the check box texts and l_msg is the Text element's text, each
    // written there inside %...%.
    if("l_play".equals(_variable)) {
      _model.l_play = getString("l_play"); //$NON-NLS-1$
      __l_play_canBeChanged__ = true;
    }
    if("l_pause".equals(_variable)) {
      _model.l_pause = getString("l_pause"); //$NON-NLS-1$
      __l_pause_canBeChanged__ = true;
    }
    if("l_reset".equals(_variable)) {
      _model.l_reset = getString("l_reset"); //$NON-NLS-1$
      __l_reset_canBeChanged__ = true;
    }
    if("l_init".equals(_variable)) {
      _model.l_init = getString("l_init"); //$NON-NLS-1$
      __l_init_canBeChanged__ = true;
    }
    if("label".equals(_variable)) {
      _model.label = getString("label"); //$NON-NLS-1$
      __label_canBeChanged__ = true;
    }
    if("l_step".equals(_variable)) {
      _model.l_step = getString("l_step"); //$NON-NLS-1$
      __l_step_canBeChanged__ = true;
    }
    if("l_mirrors".equals(_variable)) {
      _model.l_mirrors = getString("l_mirrors"); //$NON-NLS-1$
      __l_mirrors_canBeChanged__ = true;
    }
    if("l_showrays".equals(_variable)) {
      _model.l_showrays = getString("l_showrays"); //$NON-NLS-1$
      __l_showrays_canBeChanged__ = true;
    }
    if("l_bounded".equals(_variable)) {
      _model.l_bounded = getString("l_bounded"); //$NON-NLS-1$
      __l_bounded_canBeChanged__ = true;
    }
    if("l_msg".equals(_variable)) {
      _model.l_msg = getString("l_msg"); //$NON-NLS-1$
      __l_msg_canBeChanged__ = true;
    }
    if("l_mirror".equals(_variable)) {
      _model.l_mirror = getString("l_mirror"); //$NON-NLS-1$
      __l_mirror_canBeChanged__ = true;
    }
    if("l_c".equals(_variable)) {
      _model.l_c = getString("l_c"); //$NON-NLS-1$
      __l_c_canBeChanged__ = true;
    }
    if("l_rays".equals(_variable)) {
      _model.l_rays = getString("l_rays"); //$NON-NLS-1$
      __l_rays_canBeChanged__ = true;
    }
    // format is a String array used as the arrayPanel's format, copied with the usual length
    // clamp.
    if("format".equals(_variable)) {
      String[] _array = (String[])getValue("format").getObject();
      int i = _array.length;
      if(i>_model.format.length) i = _model.format.length;
      for(int j=0;j<i;j++)
      _model.format[j] = _array[j];
      __format_canBeChanged__ = true;
    }
    // data is bound to the editable arrayPanel. Whatever the view holds for it is copied here,
    // clamped to the shape of the model's existing array.
    if("data".equals(_variable)) {
      double[][] _array = (double[][])getValue("data").getObject();
      int i = _array.length;
      if(i>_model.data.length) i = _model.data.length;
      for(int j=0;j<i;j++) {
        int k = _array[j].length;
        if(k>_model.data[j].length) k = _model.data[j].length;
        for(int w=0;w<k;w++)
        _model.data[j][w] = _array[j][w];
      }
      __data_canBeChanged__ = true;
    }
    // labels is a String array used as the arrayPanel's column names.
    if("labels".equals(_variable)) {
      String[] _array = (String[])getValue("labels").getObject();
      int i = _array.length;
      if(i>_model.labels.length) i = _model.labels.length;
      for(int j=0;j<i;j++)
      _model.labels[j] = _array[j];
      __labels_canBeChanged__ = true;
    }
    // showtable is the variable of checkBox, and showlight that of CheckBoxshowlight; both are
    // fetched with getBoolean.
    if("showtable".equals(_variable)) {
      _model.showtable = getBoolean("showtable"); //$NON-NLS-1$
      __showtable_canBeChanged__ = true;
    }
    if("showlight".equals(_variable)) {
      _model.showlight = getBoolean("showlight"); //$NON-NLS-1$
      __showlight_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model fields into the view variables of the same name. _isPlaying and _isPaused are
   * refreshed from the simulation on every call; each model field is sent only while its flag is
   * true. For example, after blockVariable("t"), t is skipped here until read("t") or reset() sets
   * the flag back.
   */
  @Override
  public void propagateValues () {
    // _isPaused enables the initialize and reset buttons and is the variable of twoStateButton, so
    // these follow the simulation's state on every call, whatever the flags say.
    setValue("_isPlaying",_simulation.isPlaying()); //$NON-NLS-1$
    setValue("_isPaused",_simulation.isPaused()); //$NON-NLS-1$
    if(__range_canBeChanged__)
      setValue("range",_model.range); //$NON-NLS-1$
    // xmin, xmax, ymin and ymax are the DrawingPanel's fixed bounds, because autoscaling is off on
    // both axes.
    if(__xmin_canBeChanged__)
      setValue("xmin",_model.xmin); //$NON-NLS-1$
    if(__xmax_canBeChanged__)
      setValue("xmax",_model.xmax); //$NON-NLS-1$
    if(__ymin_canBeChanged__)
      setValue("ymin",_model.ymin); //$NON-NLS-1$
    if(__ymax_canBeChanged__)
      setValue("ymax",_model.ymax); //$NON-NLS-1$
    // t and dt are pushed like any other scalar; no element in createControl binds them.
    if(__t_canBeChanged__)
      setValue("t",_model.t); //$NON-NLS-1$
    if(__dt_canBeChanged__)
      setValue("dt",_model.dt); //$NON-NLS-1$
    if(__size_canBeChanged__)
      setValue("size",_model.size); //$NON-NLS-1$
    if(__size2_canBeChanged__)
      setValue("size2",_model.size2); //$NON-NLS-1$
    if(__stroke_canBeChanged__)
      setValue("stroke",_model.stroke); //$NON-NLS-1$
    // npt sets maxpoints on TraceSet.
    if(__npt_canBeChanged__)
      setValue("npt",_model.npt); //$NON-NLS-1$
    if(__epsilon_canBeChanged__)
      setValue("epsilon",_model.epsilon); //$NON-NLS-1$
    if(__rcount_canBeChanged__)
      setValue("rcount",_model.rcount); //$NON-NLS-1$
    if(__xc_canBeChanged__)
      setValue("xc",_model.xc); //$NON-NLS-1$
    if(__yc_canBeChanged__)
      setValue("yc",_model.yc); //$NON-NLS-1$
    if(__dyc_canBeChanged__)
      setValue("dyc",_model.dyc); //$NON-NLS-1$
    // n is the maximum of Slidernl. nl is its value and the element count of TraceSet, ArrowSetV
    // and ParticleSet, so n bounds how many elements the slider can select.
    if(__n_canBeChanged__)
      setValue("n",_model.n); //$NON-NLS-1$
    if(__nl_canBeChanged__)
      setValue("nl",_model.nl); //$NON-NLS-1$
    if(__dy_canBeChanged__)
      setValue("dy",_model.dy); //$NON-NLS-1$
    // The same x and y arrays position TraceSet points, ArrowSetV arrows and ParticleSet
    // particles.
    if(__x_canBeChanged__)
      setValue("x",_model.x); //$NON-NLS-1$
    if(__y_canBeChanged__)
      setValue("y",_model.y); //$NON-NLS-1$
    if(__vx_canBeChanged__)
      setValue("vx",_model.vx); //$NON-NLS-1$
    if(__vy_canBeChanged__)
      setValue("vy",_model.vy); //$NON-NLS-1$
    if(__clr_canBeChanged__)
      setValue("clr",_model.clr); //$NON-NLS-1$
    if(__red_canBeChanged__)
      setValue("red",_model.red); //$NON-NLS-1$
    if(__green_canBeChanged__)
      setValue("green",_model.green); //$NON-NLS-1$
    if(__c_canBeChanged__)
      setValue("c",_model.c); //$NON-NLS-1$
    // vscale scales ArrowSetV in both x and y.
    if(__vscale_canBeChanged__)
      setValue("vscale",_model.vscale); //$NON-NLS-1$
    if(__nvalue_canBeChanged__)
      setValue("nvalue",_model.nvalue); //$NON-NLS-1$
    if(__cvalue_canBeChanged__)
      setValue("cvalue",_model.cvalue); //$NON-NLS-1$
    if(__nx_canBeChanged__)
      setValue("nx",_model.nx); //$NON-NLS-1$
    if(__ny_canBeChanged__)
      setValue("ny",_model.ny); //$NON-NLS-1$
    if(__nc_canBeChanged__)
      setValue("nc",_model.nc); //$NON-NLS-1$
    if(__adb_canBeChanged__)
      setValue("adb",_model.adb); //$NON-NLS-1$
    if(__bx_canBeChanged__)
      setValue("bx",_model.bx); //$NON-NLS-1$
    if(__by_canBeChanged__)
      setValue("by",_model.by); //$NON-NLS-1$
    if(__nm_canBeChanged__)
      setValue("nm",_model.nm); //$NON-NLS-1$
    // mx, my, mdx and mdy feed ArrowSetmirrors, whose segments start at (mx, my) and extend by
    // (mdx, mdy).
    if(__mx_canBeChanged__)
      setValue("mx",_model.mx); //$NON-NLS-1$
    if(__my_canBeChanged__)
      setValue("my",_model.my); //$NON-NLS-1$
    if(__mdx_canBeChanged__)
      setValue("mdx",_model.mdx); //$NON-NLS-1$
    if(__mdy_canBeChanged__)
      setValue("mdy",_model.mdy); //$NON-NLS-1$
    if(__mshow_canBeChanged__)
      setValue("mshow",_model.mshow); //$NON-NLS-1$
    if(__xm_canBeChanged__)
      setValue("xm",_model.xm); //$NON-NLS-1$
    if(__ym_canBeChanged__)
      setValue("ym",_model.ym); //$NON-NLS-1$
    if(__mid_canBeChanged__)
      setValue("mid",_model.mid); //$NON-NLS-1$
    if(__fvalue_canBeChanged__)
      setValue("fvalue",_model.fvalue); //$NON-NLS-1$
    if(__xs_canBeChanged__)
      setValue("xs",_model.xs); //$NON-NLS-1$
    if(__ys_canBeChanged__)
      setValue("ys",_model.ys); //$NON-NLS-1$
    if(__denom_canBeChanged__)
      setValue("denom",_model.denom); //$NON-NLS-1$
    if(__a_canBeChanged__)
      setValue("a",_model.a); //$NON-NLS-1$
    if(__b_canBeChanged__)
      setValue("b",_model.b); //$NON-NLS-1$
    // x0, y0 and bx, by are the position and size of the single Arrow element.
    if(__x0_canBeChanged__)
      setValue("x0",_model.x0); //$NON-NLS-1$
    if(__y0_canBeChanged__)
      setValue("y0",_model.y0); //$NON-NLS-1$
    if(__scale_canBeChanged__)
      setValue("scale",_model.scale); //$NON-NLS-1$
    // bounded is pushed back to CheckBoxbounded so the box shows the model's value.
    if(__bounded_canBeChanged__)
      setValue("bounded",_model.bounded); //$NON-NLS-1$
    if(__l_play_canBeChanged__)
      setValue("l_play",_model.l_play); //$NON-NLS-1$
    if(__l_pause_canBeChanged__)
      setValue("l_pause",_model.l_pause); //$NON-NLS-1$
    if(__l_reset_canBeChanged__)
      setValue("l_reset",_model.l_reset); //$NON-NLS-1$
    if(__l_init_canBeChanged__)
      setValue("l_init",_model.l_init); //$NON-NLS-1$
    if(__label_canBeChanged__)
      setValue("label",_model.label); //$NON-NLS-1$
    if(__l_step_canBeChanged__)
      setValue("l_step",_model.l_step); //$NON-NLS-1$
    if(__l_mirrors_canBeChanged__)
      setValue("l_mirrors",_model.l_mirrors); //$NON-NLS-1$
    if(__l_showrays_canBeChanged__)
      setValue("l_showrays",_model.l_showrays); //$NON-NLS-1$
    if(__l_bounded_canBeChanged__)
      setValue("l_bounded",_model.l_bounded); //$NON-NLS-1$
    if(__l_msg_canBeChanged__)
      setValue("l_msg",_model.l_msg); //$NON-NLS-1$
    if(__l_mirror_canBeChanged__)
      setValue("l_mirror",_model.l_mirror); //$NON-NLS-1$
    if(__l_c_canBeChanged__)
      setValue("l_c",_model.l_c); //$NON-NLS-1$
    if(__l_rays_canBeChanged__)
      setValue("l_rays",_model.l_rays); //$NON-NLS-1$
    // format, data and labels together define the arrayPanel table in the dialog.
    if(__format_canBeChanged__)
      setValue("format",_model.format); //$NON-NLS-1$
    if(__data_canBeChanged__)
      setValue("data",_model.data); //$NON-NLS-1$
    if(__labels_canBeChanged__)
      setValue("labels",_model.labels); //$NON-NLS-1$
    if(__showtable_canBeChanged__)
      setValue("showtable",_model.showtable); //$NON-NLS-1$
    // showlight controls both CheckBoxshowlight and the visibility of ArrowSetV and ParticleSet.
    if(__showlight_canBeChanged__)
      setValue("showlight",_model.showlight); //$NON-NLS-1$
  }

  /**
   * Clears the flag for the named variable so that propagateValues stops overwriting the view's
   * value with the model's. The flag returns to true on the next read of the same name or on
   * reset. Unknown names match no branch and change nothing, and repeated calls simply leave the
   * flag false.
   */
  public void blockVariable (java.lang.String _variable) {
    if("range".equals(_variable)) //$NON-NLS-1$
      __range_canBeChanged__ = false;
    if("xmin".equals(_variable)) //$NON-NLS-1$
      __xmin_canBeChanged__ = false;
    if("xmax".equals(_variable)) //$NON-NLS-1$
      __xmax_canBeChanged__ = false;
    if("ymin".equals(_variable)) //$NON-NLS-1$
      __ymin_canBeChanged__ = false;
    if("ymax".equals(_variable)) //$NON-NLS-1$
      __ymax_canBeChanged__ = false;
    // Blocking t only stops t being sent; the model may still change it, and the view keeps its
    // last value until the flag is restored.
    if("t".equals(_variable)) //$NON-NLS-1$
      __t_canBeChanged__ = false;
    if("dt".equals(_variable)) //$NON-NLS-1$
      __dt_canBeChanged__ = false;
    if("size".equals(_variable)) //$NON-NLS-1$
      __size_canBeChanged__ = false;
    if("size2".equals(_variable)) //$NON-NLS-1$
      __size2_canBeChanged__ = false;
    if("stroke".equals(_variable)) //$NON-NLS-1$
      __stroke_canBeChanged__ = false;
    if("npt".equals(_variable)) //$NON-NLS-1$
      __npt_canBeChanged__ = false;
    if("epsilon".equals(_variable)) //$NON-NLS-1$
      __epsilon_canBeChanged__ = false;
    if("rcount".equals(_variable)) //$NON-NLS-1$
      __rcount_canBeChanged__ = false;
    if("xc".equals(_variable)) //$NON-NLS-1$
      __xc_canBeChanged__ = false;
    if("yc".equals(_variable)) //$NON-NLS-1$
      __yc_canBeChanged__ = false;
    if("dyc".equals(_variable)) //$NON-NLS-1$
      __dyc_canBeChanged__ = false;
    // Blocking n stops the Slidernl maximum from following the model.
    if("n".equals(_variable)) //$NON-NLS-1$
      __n_canBeChanged__ = false;
    if("nl".equals(_variable)) //$NON-NLS-1$
      __nl_canBeChanged__ = false;
    if("dy".equals(_variable)) //$NON-NLS-1$
      __dy_canBeChanged__ = false;
    // Blocking x freezes the x values seen by TraceSet, ArrowSetV and ParticleSet together, since
    // all three read the same view variable.
    if("x".equals(_variable)) //$NON-NLS-1$
      __x_canBeChanged__ = false;
    if("y".equals(_variable)) //$NON-NLS-1$
      __y_canBeChanged__ = false;
    if("vx".equals(_variable)) //$NON-NLS-1$
      __vx_canBeChanged__ = false;
    if("vy".equals(_variable)) //$NON-NLS-1$
      __vy_canBeChanged__ = false;
    if("clr".equals(_variable)) //$NON-NLS-1$
      __clr_canBeChanged__ = false;
    if("red".equals(_variable)) //$NON-NLS-1$
      __red_canBeChanged__ = false;
    if("green".equals(_variable)) //$NON-NLS-1$
      __green_canBeChanged__ = false;
    if("c".equals(_variable)) //$NON-NLS-1$
      __c_canBeChanged__ = false;
    if("vscale".equals(_variable)) //$NON-NLS-1$
      __vscale_canBeChanged__ = false;
    if("nvalue".equals(_variable)) //$NON-NLS-1$
      __nvalue_canBeChanged__ = false;
    if("cvalue".equals(_variable)) //$NON-NLS-1$
      __cvalue_canBeChanged__ = false;
    if("nx".equals(_variable)) //$NON-NLS-1$
      __nx_canBeChanged__ = false;
    if("ny".equals(_variable)) //$NON-NLS-1$
      __ny_canBeChanged__ = false;
    if("nc".equals(_variable)) //$NON-NLS-1$
      __nc_canBeChanged__ = false;
    if("adb".equals(_variable)) //$NON-NLS-1$
      __adb_canBeChanged__ = false;
    if("bx".equals(_variable)) //$NON-NLS-1$
      __bx_canBeChanged__ = false;
    if("by".equals(_variable)) //$NON-NLS-1$
      __by_canBeChanged__ = false;
    if("nm".equals(_variable)) //$NON-NLS-1$
      __nm_canBeChanged__ = false;
    // Blocking mx leaves the mirror segments' x positions at their last view value while my, mdx
    // and mdy still update.
    if("mx".equals(_variable)) //$NON-NLS-1$
      __mx_canBeChanged__ = false;
    if("my".equals(_variable)) //$NON-NLS-1$
      __my_canBeChanged__ = false;
    if("mdx".equals(_variable)) //$NON-NLS-1$
      __mdx_canBeChanged__ = false;
    if("mdy".equals(_variable)) //$NON-NLS-1$
      __mdy_canBeChanged__ = false;
    if("mshow".equals(_variable)) //$NON-NLS-1$
      __mshow_canBeChanged__ = false;
    if("xm".equals(_variable)) //$NON-NLS-1$
      __xm_canBeChanged__ = false;
    if("ym".equals(_variable)) //$NON-NLS-1$
      __ym_canBeChanged__ = false;
    if("mid".equals(_variable)) //$NON-NLS-1$
      __mid_canBeChanged__ = false;
    if("fvalue".equals(_variable)) //$NON-NLS-1$
      __fvalue_canBeChanged__ = false;
    if("xs".equals(_variable)) //$NON-NLS-1$
      __xs_canBeChanged__ = false;
    if("ys".equals(_variable)) //$NON-NLS-1$
      __ys_canBeChanged__ = false;
    if("denom".equals(_variable)) //$NON-NLS-1$
      __denom_canBeChanged__ = false;
    if("a".equals(_variable)) //$NON-NLS-1$
      __a_canBeChanged__ = false;
    if("b".equals(_variable)) //$NON-NLS-1$
      __b_canBeChanged__ = false;
    if("x0".equals(_variable)) //$NON-NLS-1$
      __x0_canBeChanged__ = false;
    if("y0".equals(_variable)) //$NON-NLS-1$
      __y0_canBeChanged__ = false;
    if("scale".equals(_variable)) //$NON-NLS-1$
      __scale_canBeChanged__ = false;
    // Blocking bounded stops propagateValues from setting CheckBoxbounded back to the model's
    // value.
    if("bounded".equals(_variable)) //$NON-NLS-1$
      __bounded_canBeChanged__ = false;
    if("l_play".equals(_variable)) //$NON-NLS-1$
      __l_play_canBeChanged__ = false;
    if("l_pause".equals(_variable)) //$NON-NLS-1$
      __l_pause_canBeChanged__ = false;
    if("l_reset".equals(_variable)) //$NON-NLS-1$
      __l_reset_canBeChanged__ = false;
    if("l_init".equals(_variable)) //$NON-NLS-1$
      __l_init_canBeChanged__ = false;
    if("label".equals(_variable)) //$NON-NLS-1$
      __label_canBeChanged__ = false;
    if("l_step".equals(_variable)) //$NON-NLS-1$
      __l_step_canBeChanged__ = false;
    if("l_mirrors".equals(_variable)) //$NON-NLS-1$
      __l_mirrors_canBeChanged__ = false;
    if("l_showrays".equals(_variable)) //$NON-NLS-1$
      __l_showrays_canBeChanged__ = false;
    if("l_bounded".equals(_variable)) //$NON-NLS-1$
      __l_bounded_canBeChanged__ = false;
    if("l_msg".equals(_variable)) //$NON-NLS-1$
      __l_msg_canBeChanged__ = false;
    if("l_mirror".equals(_variable)) //$NON-NLS-1$
      __l_mirror_canBeChanged__ = false;
    if("l_c".equals(_variable)) //$NON-NLS-1$
      __l_c_canBeChanged__ = false;
    if("l_rays".equals(_variable)) //$NON-NLS-1$
      __l_rays_canBeChanged__ = false;
    if("format".equals(_variable)) //$NON-NLS-1$
      __format_canBeChanged__ = false;
    // Blocking data stops the table from being refreshed from the model.
    if("data".equals(_variable)) //$NON-NLS-1$
      __data_canBeChanged__ = false;
    if("labels".equals(_variable)) //$NON-NLS-1$
      __labels_canBeChanged__ = false;
    if("showtable".equals(_variable)) //$NON-NLS-1$
      __showtable_canBeChanged__ = false;
    // Blocking showlight stops the model from changing the check box and the visibility of the
    // light elements.
    if("showlight".equals(_variable)) //$NON-NLS-1$
      __showlight_canBeChanged__ = false;
  }

  /**
   * Handles to the objects built in createControl, each taken from getObject() of its control
   * element; they stay null until createControl has run. The field named Frame coexists with the
   * imported java.awt.Frame type because Java keeps field and type names apart, so the
   * constructor's Frame parameter still means the AWT class.
   */
  public Component Frame;
  public JPanel Panel;
  public JSliderDouble Sliderc;
  public JSliderDouble Slidernl;
  public JPanel Panel2;
  public JButton initialize;
  public JButton twoStateButton;
  public JCheckBox CheckBoxbounded;
  public JCheckBox CheckBoxshowlight;
  public JPanel panel;
  public JButton reset;
  public JCheckBox checkBox;
  /**
   * The drawing surface is a DrawingPanel2D, and every graphical element below names DrawingPanel
   * as its parent.
   */
  public DrawingPanel2D DrawingPanel;
  /**
   * TraceSet, Arrow, Text and ParticleSet are fields that share their names with the elements they
   * hold; createControl casts to the fully qualified types.
   */
  public TraceSet TraceSet;
  public InteractiveArrow Arrow;
  public ElementSet ArrowSetmirrors;
  public ElementSet ArrowSetV;
  public InteractiveText Text;
  public ElementSet ParticleSet;
  public ElementSegment segment;
  /**
   * Second top-level window, holding only arrayPanel.
   */
  public JDialog dialog;
  public EjsArrayPanel arrayPanel;

/** 
 * This method creates all Ejs interactive elements
 * and puts them in their corresponding containers
 */

  @SuppressWarnings({"unused"})
  private void createControl() {
    // create TOP_SECRET_ Frame and add element to it.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Main window with border layout, whose children Panel and DrawingPanel sit south and center.
    // exit is true, and onExit runs _model._onExit(). Each element gets _ejs_SecondAction_ set to
    // updateAfterModelAction(), and each child names its parent by the string used when that
    // parent was added, so renaming an element means updating every parent property that refers to
    // it.
    Frame = (Component) addElement(new ControlFrame(),"Frame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.Frame.title","Frame")).setProperty("layout","border").setProperty("visible","true").setProperty("location","40,15").setProperty("size",_simulation.translateString("View.Frame.size","\"630,529\"")).getObject(); //$NON-NLS-1$
    // create south Panel and add element to south of Frame.
    Panel = (JPanel) addElement(new ControlPanel(),"Panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Frame").setProperty("layout","hbox").setProperty("background","DARKGRAY").getObject(); //$NON-NLS-1$
    // create  Sliderc and add element to parent.
    Sliderc = (JSliderDouble) addElement(new ControlSlider(),"Sliderc").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("variable","c").setProperty("minimum","%_model._method_for_Sliderc_minimum()%").setProperty("maximum","%_model._method_for_Sliderc_maximum()%").setProperty("format",_simulation.translateString("View.Sliderc.format","%l_c%")).setProperty("foreground","192,255,0").getObject(); //$NON-NLS-1$
    // create  Slidernl and add element to parent.
    Slidernl = (JSliderDouble) addElement(new ControlSlider(),"Slidernl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("variable","nl").setProperty("minimum","1").setProperty("maximum","n").setProperty("format",_simulation.translateString("View.Slidernl.format","# rays")).setProperty("dragaction","_model._method_for_Slidernl_dragaction()").setProperty("foreground","192,255,0").getObject(); //$NON-NLS-1$
    // create  Panel2 and add to parent
    Panel2 = (JPanel) addElement(new ControlPanel(),"Panel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("layout","GRID:0,2,0,2").getObject(); //$NON-NLS-1$
    // create  initialize and add element to parent.
    initialize = (JButton) addElement(new ControlButton(),"initialize").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel2").setProperty("image",_simulation.translateString("View.initialize.image","\"_data/init.gif\"")).setProperty("enabled","_isPaused").setProperty("action","_model._method_for_initialize_action()").setProperty("size",_simulation.translateString("View.initialize.size","\"90,35\"")).getObject(); //$NON-NLS-1$
    // create  twoStateButton and add element to parent.
    twoStateButton = (JButton) addElement(new ControlTwoStateButton(),"twoStateButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel2").setProperty("variable","_isPaused").setProperty("size",_simulation.translateString("View.twoStateButton.size","\"90,35\"")).setProperty("imageOn",_simulation.translateString("View.twoStateButton.imageOn","\"_data/play.gif\"")).setProperty("actionOn","_model._method_for_twoStateButton_actionOn()").setProperty("imageOff",_simulation.translateString("View.twoStateButton.imageOff","\"_data/pause.gif\"")).setProperty("actionOff","_model._method_for_twoStateButton_actionOff()").getObject(); //$NON-NLS-1$
    // create  CheckBoxbounded and add element to parent.
    CheckBoxbounded = (JCheckBox) addElement(new ControlCheckBox(),"CheckBoxbounded").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel2").setProperty("variable","bounded").setProperty("text",_simulation.translateString("View.CheckBoxbounded.text","%l_bounded%")).setProperty("foreground","255,192,0").getObject(); //$NON-NLS-1$
    // create  CheckBoxshowlight and add element to parent.
    CheckBoxshowlight = (JCheckBox) addElement(new ControlCheckBox(),"CheckBoxshowlight").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel2").setProperty("variable","showlight").setProperty("text",_simulation.translateString("View.CheckBoxshowlight.text","%l_showrays%")).setProperty("foreground","255,192,0").getObject(); //$NON-NLS-1$
    // create  panel and add to parent
    panel = (JPanel) addElement(new ControlPanel(),"panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("layout","GRID:0,1,0,0").getObject(); //$NON-NLS-1$
    // create  reset and add element to parent.
    reset = (JButton) addElement(new ControlButton(),"reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel").setProperty("image",_simulation.translateString("View.reset.image","\"_data/reset.gif\"")).setProperty("enabled","_isPaused").setProperty("action","_model._method_for_reset_action()").setProperty("size",_simulation.translateString("View.reset.size","\"90,35\"")).getObject(); //$NON-NLS-1$
    // create  checkBox and add element to parent.
    checkBox = (JCheckBox) addElement(new ControlCheckBox(),"checkBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel").setProperty("variable","showtable").setProperty("text",_simulation.translateString("View.checkBox.text","\"table\"")).setProperty("enabled","%_model._method_for_checkBox_enabled()%").setProperty("foreground","255,192,0").getObject(); //$NON-NLS-1$
    // create center DrawingPanel and add element to center of Frame.
    DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Frame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("minimumY","ymin").setProperty("maximumY","ymax").setProperty("square","true").setProperty("x","xm").setProperty("y","ym").setProperty("dragaction","_model._method_for_DrawingPanel_dragaction()").setProperty("action","_model._method_for_DrawingPanel_action()").setProperty("background","200,220,208").getObject(); //$NON-NLS-1$
    // create  TraceSet and add element to parent.
    TraceSet = (org.opensourcephysics.displayejs.TraceSet) addElement(new ControlTraceSet(),"TraceSet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("elementnumber","nl").setProperty("x","x").setProperty("y","y").setProperty("maxpoints","npt").setProperty("connected","%_model._method_for_TraceSet_connected()%").setProperty("color","128,0,0").getObject(); //$NON-NLS-1$
    // create  Arrow and add element to parent.
    Arrow = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"Arrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x0").setProperty("y","y0").setProperty("sizex","bx").setProperty("sizey","by").setProperty("visible","debug").setProperty("enabled","false").setProperty("color","magenta").setProperty("secondaryColor","magenta").getObject(); //$NON-NLS-1$
    // create  ArrowSetmirrors and add element to parent.
    ArrowSetmirrors = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlArrowSet(),"ArrowSetmirrors").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("elementnumber","%_model._method_for_ArrowSetmirrors_elementnumber()%").setProperty("x","mx").setProperty("y","my").setProperty("sizex","mdx").setProperty("sizey","mdy").setProperty("visible","%_model._method_for_ArrowSetmirrors_visible()%").setProperty("enabledSecondary","true").setProperty("enabled","true").setProperty("action","_model._method_for_ArrowSetmirrors_action()").setProperty("style","SEGMENT").setProperty("color","64,64,0").setProperty("secondaryColor","64,64,0").setProperty("stroke","stroke").getObject(); //$NON-NLS-1$
    // create  ArrowSetV and add element to parent.
    ArrowSetV = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlArrowSet(),"ArrowSetV").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("elementnumber","nl").setProperty("x","x").setProperty("y","y").setProperty("sizex","vx").setProperty("sizey","vy").setProperty("scalex","vscale").setProperty("scaley","vscale").setProperty("visible","showlight").setProperty("enabled","true").setProperty("color","255,128,0").setProperty("secondaryColor","255,128,0").getObject(); //$NON-NLS-1$
    // create  Text and add element to parent.
    Text = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(),"Text").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","0").setProperty("y","ymax").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.Text.text","%l_msg%")).setProperty("elementposition","NORTH").setProperty("color","192,0,0").getObject(); //$NON-NLS-1$
    // create  ParticleSet and add element to parent.
    ParticleSet = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlParticleSet(),"ParticleSet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("elementnumber","nl").setProperty("x","x").setProperty("y","y").setProperty("sizex","size2").setProperty("sizey","size2").setProperty("visible","showlight").setProperty("enabled","false").setProperty("secondaryColor","128,0,255").setProperty("color","128,0,255").getObject(); //$NON-NLS-1$
    // create  Segment and add element to parent.
    segment = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"segment").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","xc").setProperty("y","yc").setProperty("sizeX","%_model._method_for_segment_sizeX()%").setProperty("sizeY","dyc").setProperty("enabledPosition","ENABLED_ANY").setProperty("enabledSize","ENABLED_Y").setProperty("dragAction","_model._method_for_segment_dragAction()").setProperty("lineColor","64,0,255").getObject(); //$NON-NLS-1$
    // create dialog and add to parent
    dialog = (JDialog) addElement(new ControlDialog(),"dialog").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.dialog.title","\"dialog\"")).setProperty("layout","border").setProperty("visible","%_model._method_for_dialog_visible()%").setProperty("location","625,15").setProperty("size",_simulation.translateString("View.dialog.size","\"305,609\"")).setProperty("background","DARKGRAY").setProperty("foreground","CYAN").getObject(); //$NON-NLS-1$
    // create  arrayPanel and add element to parent.
    arrayPanel = (EjsArrayPanel) addElement(new ControlArrayPanel(),"arrayPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","dialog").setProperty("data","data").setProperty("format",_simulation.translateString("View.arrayPanel.format","%format%")).setProperty("editable","true").setProperty("action","_model._method_for_arrayPanel_action()").setProperty("columnNames",_simulation.translateString("View.arrayPanel.columnNames","labels")).setProperty("dataBackground","DARKGRAY").setProperty("dataForeground","255,255,64").getObject(); //$NON-NLS-1$
  }

/** 
 * This method is called by the simulation engine at the start 
 * of a reset event. It puts each Ejs interactive element in its 
 * reset state.
 */

  @Override
  public void reset() {
    // Re-applies only the constant properties of each element. Properties bound to variables or
    // model methods, such as DrawingPanel bounds or Slidernl's maximum, are left for the next
    // propagateValues.
    getElement("Frame").setProperty("title",_simulation.translateString("View.Frame.title","Frame")).setProperty("visible","true");
    getElement("Panel").setProperty("background","DARKGRAY");
    getElement("Sliderc").setProperty("foreground","192,255,0");
    // Slidernl's minimum goes back to 1, while its maximum stays bound to n.
    getElement("Slidernl").setProperty("minimum","1").setProperty("format",_simulation.translateString("View.Slidernl.format","# rays")).setProperty("foreground","192,255,0");
    getElement("Panel2");
    getElement("initialize").setProperty("image",_simulation.translateString("View.initialize.image","\"_data/init.gif\"")).setProperty("size",_simulation.translateString("View.initialize.size","\"90,35\""));
    getElement("twoStateButton").setProperty("size",_simulation.translateString("View.twoStateButton.size","\"90,35\"")).setProperty("imageOn",_simulation.translateString("View.twoStateButton.imageOn","\"_data/play.gif\"")).setProperty("imageOff",_simulation.translateString("View.twoStateButton.imageOff","\"_data/pause.gif\""));
    getElement("CheckBoxbounded").setProperty("foreground","255,192,0");
    getElement("CheckBoxshowlight").setProperty("foreground","255,192,0");
    getElement("panel");
    getElement("reset").setProperty("image",_simulation.translateString("View.reset.image","\"_data/reset.gif\"")).setProperty("size",_simulation.translateString("View.reset.size","\"90,35\""));
    getElement("checkBox").setProperty("text",_simulation.translateString("View.checkBox.text","\"table\"")).setProperty("foreground","255,192,0");
    // Autoscale off and the square aspect are restored, so the view keeps the fixed xmin..ymax
    // window after a reset.
    getElement("DrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("background","200,220,208");
    getElement("TraceSet").setProperty("color","128,0,0");
    getElement("Arrow").setProperty("enabled","false").setProperty("color","magenta").setProperty("secondaryColor","magenta");
    // Both ends of the mirror segments are re-enabled with the SEGMENT style and their colors.
    getElement("ArrowSetmirrors").setProperty("enabledSecondary","true").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","64,64,0").setProperty("secondaryColor","64,64,0");
    getElement("ArrowSetV").setProperty("enabled","true").setProperty("color","255,128,0").setProperty("secondaryColor","255,128,0");
    // Only Text's x is constant; its y stays bound to ymax.
    getElement("Text").setProperty("x","0").setProperty("enabled","false").setProperty("elementposition","NORTH").setProperty("color","192,0,0");
    getElement("ParticleSet").setProperty("enabled","false").setProperty("secondaryColor","128,0,255").setProperty("color","128,0,255");
    // The segment's drag rules are restored: position in any direction, size only in Y.
    getElement("segment").setProperty("enabledPosition","ENABLED_ANY").setProperty("enabledSize","ENABLED_Y").setProperty("lineColor","64,0,255");
    getElement("dialog").setProperty("title",_simulation.translateString("View.dialog.title","\"dialog\"")).setProperty("background","DARKGRAY").setProperty("foreground","CYAN");
    // The table is made editable again along with its colors.
    getElement("arrayPanel").setProperty("editable","true").setProperty("dataBackground","DARKGRAY").setProperty("dataForeground","255,255,64");
    // Every flag is set back to true, so the next propagateValues pushes all model fields,
    // including any blocked before the reset.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __epsilon_canBeChanged__ = true;
    __rcount_canBeChanged__ = true;
    __xc_canBeChanged__ = true;
    __yc_canBeChanged__ = true;
    __dyc_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __nl_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __clr_canBeChanged__ = true;
    __red_canBeChanged__ = true;
    __green_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __vscale_canBeChanged__ = true;
    __nvalue_canBeChanged__ = true;
    __cvalue_canBeChanged__ = true;
    __nx_canBeChanged__ = true;
    __ny_canBeChanged__ = true;
    __nc_canBeChanged__ = true;
    __adb_canBeChanged__ = true;
    __bx_canBeChanged__ = true;
    __by_canBeChanged__ = true;
    __nm_canBeChanged__ = true;
    __mx_canBeChanged__ = true;
    __my_canBeChanged__ = true;
    __mdx_canBeChanged__ = true;
    __mdy_canBeChanged__ = true;
    __mshow_canBeChanged__ = true;
    __xm_canBeChanged__ = true;
    __ym_canBeChanged__ = true;
    __mid_canBeChanged__ = true;
    __fvalue_canBeChanged__ = true;
    __xs_canBeChanged__ = true;
    __ys_canBeChanged__ = true;
    __denom_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __x0_canBeChanged__ = true;
    __y0_canBeChanged__ = true;
    __scale_canBeChanged__ = true;
    __bounded_canBeChanged__ = true;
    __l_play_canBeChanged__ = true;
    __l_pause_canBeChanged__ = true;
    __l_reset_canBeChanged__ = true;
    __l_init_canBeChanged__ = true;
    __label_canBeChanged__ = true;
    __l_step_canBeChanged__ = true;
    __l_mirrors_canBeChanged__ = true;
    __l_showrays_canBeChanged__ = true;
    __l_bounded_canBeChanged__ = true;
    __l_msg_canBeChanged__ = true;
    __l_mirror_canBeChanged__ = true;
    __l_c_canBeChanged__ = true;
    __l_rays_canBeChanged__ = true;
    __format_canBeChanged__ = true;
    __data_canBeChanged__ = true;
    __labels_canBeChanged__ = true;
    __showtable_canBeChanged__ = true;
    __showlight_canBeChanged__ = true;
    // The superclass reset runs last, after the element properties and every flag have been
    // restored.
    super.reset();
  }
}
