/*
 * Simulates rays of light that travel in straight lines and reflect from line-segment mirrors the
 * user draws by dragging. _resetModel sets the defaults and array sizes, _initialize lines up nl
 * rays in a vertical column, and each _step moves every ray by c*dt and reflects it from the
 * nearest mirror it crosses, and from the box walls when bounded is on. A crossing is detected
 * when the ray's signed side of a mirror line changes sign against fvalue, so sides or
 * mirrorsChanged must run whenever rays or mirrors move. normal writes its result into the shared
 * fields nx, ny and nc, so callers read them right after each call.
 */
package users.br.ahmed.mirrorsets20100721_pkg;

import java.awt.Color;

import org.colos.ejs.library.Model;

/**
 * The mirrorsets20100721 class is the model of the simulation: light reflected
 * from an arbitrary number of mirrors.
 */

public class mirrorsets20100721 extends Model {

  public mirrorsets20100721Simulation _simulation;
  public mirrorsets20100721View _view;

// ------------------------------------------
// Main and constructor
// ------------------------------------------

  static public void main(String[] _args) {
    new mirrorsets20100721();
  }

  public mirrorsets20100721() {
    _simulation = new mirrorsets20100721Simulation(this, null, null);
  }

// ------------------------------------------
// Variables
// ------------------------------------------

  public double range;
  public double xmin;
  public double xmax;
  public double ymin;
  public double ymax;
  public double t;
  public double dt;
  public double size;
  public double size2;
  public double stroke;
  public int npt;
  public double epsilon;
  public int rcount;
  public double xc;
  public double yc;
  public double dyc;
  public int n;
  public int nl;
  public double dy;
  /**
   * Sized n, but only the first nl entries are placed and moved.
   */
  public double[] x;
  public double[] y;
  public double[] vx;
  public double[] vy;
  public Object[] clr;
  public Object red;
  public Object green;
  public double c;
  public double vscale;
  public double nvalue;
  public double cvalue;
  public double nx;
  public double ny;
  public double nc;
  public double adb;
  public double bx;
  public double by;
  /**
   * Capacity for mirrors; mirror j runs from (mx[j], my[j]) to that point plus (mdx[j], mdy[j]).
   */
  public int nm;
  public double[] mx;
  public double[] my;
  public double[] mdx;
  public double[] mdy;
  /**
   * Number of mirrors drawn so far; every mirror loop stops here, not at nm.
   */
  public int mshow;
  public double xm;
  public double ym;
  /**
   * Index of the mirror being dragged out, or -1 when the next drag starts a new one.
   */
  public int mid;
  /**
   * Indexed [ray][mirror]: the ray's signed side of each mirror line at its last position.
   */
  public double[][] fvalue;
  public double[][] xs;
  public double[][] ys;
  public double denom;
  public double a;
  public double b;
  public double x0;
  public double y0;
  public double scale;
  public boolean bounded;
  public String l_play;
  public String l_pause;
  public String l_reset;
  public String l_init;
  public String label;
  public String l_step;
  public String l_mirrors;
  public String l_showrays;
  public String l_bounded;
  public String l_msg;
  public String l_mirror;
  public String l_c;
  public String l_rays;
  public String[] format;
  public double[][] data;
  public String[] labels;
  public boolean showtable;
  public boolean showlight;

  @Override
  public void _resetModel() {
    range = 10;
    xmin = -range;
    xmax = range;
    ymin = -range;
    ymax = range;
    t = 0;
    dt = 0.1;
    size = 0.3;
    size2 = 0.2;
    stroke = 3;
    npt = 1000;
    epsilon = 1e-9;
    rcount = 0;
    xc = -8;
    yc = -3;
    dyc = 6;
    n = 50;
    nl = 10;
    // With dyc = 6 and nl = 10, dy = 0.6.
    dy = dyc/nl;
    x = new double[n];
    y = new double[n];
    vx = new double[n];
    vy = new double[n];
    red = Color.RED;
    green = Color.GREEN;
    clr = new Object[n];
    for (int i = 0; i < n; i++) clr[i] = red;
    c = 1;
    vscale = 1;
    nvalue = 0;
    cvalue = 0;
    nx = 0;
    ny = 0;
    nc = 0;
    adb = 0;
    bx = 0;
    by = 0;
    nm = 36;
    mx = new double[nm];
    my = new double[nm];
    mdx = new double[nm];
    mdy = new double[nm];
    mshow = 0;
    xm = 0;
    ym = 0;
    mid = -1;
    fvalue = new double[n][nm];
    xs = new double[n][nm];
    ys = new double[n][nm];
    denom = 0;
    a = 0;
    b = 0;
    x0 = 0;
    y0 = 0;
    scale = 1;
    bounded = false;
    l_play = "Play";
    l_pause = "Pause";
    l_reset = "Reset";
    l_init = "Initialize";
    label = "";
    l_step = "Step";
    l_mirrors = "mirrors";
    l_showrays = "show rays";
    l_bounded = "bounded";
    l_msg = "Drag the mouse to draw a mirror (36 at most)";
    l_mirror = "mirror";
    l_c = "c = 0.00";
    l_rays = "rays";
    format = new String[] {"0.00", "0.00", "0.00", "0.00"};
    // One row per mirror, holding its endpoints in the order of labels.
    data = new double[nm][4];
    labels = new String[] {"x1", "y1", "x2", "y2"};
    showtable = false;
    showlight = true;
  }

// ------------------------------------------
// Initialization and evolution
// ------------------------------------------

  @Override
  public void _initialize() {
    t = 0;
    rcount = 0;
    dy = dyc/nl;
    for (int i = 0; i < nl; i++) {
      x[i] = xc;
      // Rays sit at cell centres: ray 0 at -3 + 0.5*0.6 = -2.7, ray 9 at 2.7.
      y[i] = yc + (i + 0.5)*dy;
      vx[i] = 1;
      vy[i] = 0;
    }
    // Refreshes fvalue for the new positions so the first step compares against the right sides.
    mirrorsChanged();
    _view.resetTraces();
  }

  @Override
  public void _step() {
    for (int i = 0; i < nl; i++) {
      double xn = x[i] + c*dt*vx[i], yn = y[i] + c*dt*vy[i];
      int hit = -1;
      double ahit = 1; // a is less than 1 at any crossing
      for (int j = 0; j < mshow; j++) {
        // A zero-length mirror has no normal; normal would divide by zero.
        if (mdx[j] == 0 && mdy[j] == 0) continue;
        normal(j);
        // Side at the start of the step, stored by sides.
        cvalue = fvalue[i][j];
        nvalue = nx*xn + ny*yn - nc;
        if (cvalue*nvalue >= 0) continue; // the ray does not cross the mirror's line
        denom = cvalue - nvalue;
        if (Math.abs(denom) < epsilon) continue;
        // Example: cvalue = 0.3, nvalue = -0.1 gives denom = 0.4 and a = 0.75.
        a = cvalue/denom; // the fraction of the step before the line
        x0 = xs[i][j] = x[i] + a*(xn - x[i]);
        y0 = ys[i][j] = y[i] + a*(yn - y[i]);
        // Projects the crossing point onto the mirror vector: 0 at its start, 1 at its end, so
        // values outside 0..1 cross the line beyond the segment.
        b = ((x0 - mx[j])*mdx[j] + (y0 - my[j])*mdy[j])/(mdx[j]*mdx[j] + mdy[j]*mdy[j]);
        if (b >= 0 && b <= 1 && a < ahit) { // the nearest mirror hit
          hit = j;
          ahit = a;
        }
      }
      if (hit >= 0) {
        normal(hit);
        x0 = xs[i][hit];
        y0 = ys[i][hit];
        // Mirror reflection v - 2(v.n)n; for n = (0, 1) and v = (1, -1), adb = -1 and v becomes
        // (1, 1).
        adb = vx[i]*nx + vy[i]*ny;
        bx = adb*nx;
        by = adb*ny;
        vx[i] -= 2*bx;
        vy[i] -= 2*by;
        // The rest of the step, 1 - ahit, continues from the hit point along the new direction;
        // the new segment is not tested against mirrors again in this step.
        xn = x0 + (1 - ahit)*c*dt*vx[i];
        yn = y0 + (1 - ahit)*c*dt*vy[i];
        rcount++;
      }
      if (bounded) {
        if (xn < xmin || xn > xmax) {
          // Folds the overshoot back inside: xn = 10.4 with xmax = 10 becomes 9.6.
          xn = 2*(xn < xmin ? xmin : xmax) - xn;
          vx[i] = -vx[i];
        }
        if (yn < ymin || yn > ymax) {
          yn = 2*(yn < ymin ? ymin : ymax) - yn;
          vy[i] = -vy[i];
        }
      }
      x[i] = xn;
      y[i] = yn;
      // Stores the sides at the new position for the next step's crossing test.
      sides(i);
    }
    t += dt;
  }

// ------------------------------------------
// Custom methods
// ------------------------------------------

  /** Sets nx, ny to the unit normal of mirror j and nc so that its line is nx*x + ny*y = nc */
  public void normal(int j) {
    // Callers must skip mirrors of zero length, where this is zero.
    double length = Math.sqrt(mdx[j]*mdx[j] + mdy[j]*mdy[j]);
    nx = -mdy[j]/length;
    ny = mdx[j]/length;
    nc = nx*mx[j] + ny*my[j];
  }

  /** fvalue of ray i: the side of each mirror's line that the ray is on */
  public void sides(int i) {
    for (int j = 0; j < mshow; j++) {
      normal(j);
      // Positive on one side of the line, negative on the other, zero on it.
      fvalue[i][j] = nx*x[i] + ny*y[i] - nc;
    }
  }

  /** Rays were placed or a mirror changed: the sides of the mirrors, and the table */
  public void mirrorsChanged() {
    // Keeps fvalue and the table in step with the mirrors; also called after every edit from the
    // view.
    for (int i = 0; i < nl; i++) sides(i);
    for (int j = 0; j < mshow; j++) {
      data[j][0] = mx[j];
      data[j][1] = my[j];
      data[j][2] = mx[j] + mdx[j];
      data[j][3] = my[j] + mdy[j];
    }
  }

// ------------------------------------------
// Methods for the view
// ------------------------------------------

  public void _method_for_initialize_action() { _simulation.initialize(); }

  public void _method_for_twoStateButton_actionOn() { _simulation.play(); }

  public void _method_for_twoStateButton_actionOff() { _simulation.pause(); }

  public void _method_for_reset_action() { _simulation.reset(); }

  public void _onExit() { _simulation.pause(); }

  /**
   * With range = 10 the speed slider runs from 0.1 to 2.
   */
  public double _method_for_Sliderc_minimum() { return range/100; }

  public double _method_for_Sliderc_maximum() { return range/5; }

  public void _method_for_Slidernl_dragaction() { _simulation.initialize(); }

  /**
   * The checkbox only works once there is at least one mirror.
   */
  public boolean _method_for_checkBox_enabled() { return mshow > 0; }

  public void _method_for_DrawingPanel_dragaction() {
    // xm, ym hold the drag position; the first drag event after a release fixes the start point.
    if (mid < 0) { // a new mirror starts here
      if (mshow >= nm) {
        l_msg = "No more mirrors: " + nm + " is the most";
        return;
      }
      // Claims the next free slot and counts it as shown.
      mid = mshow++;
      mx[mid] = xm;
      my[mid] = ym;
    }
    // Later drag events move only the end point.
    mdx[mid] = xm - mx[mid];
    mdy[mid] = ym - my[mid];
    mirrorsChanged();
  }

  public void _method_for_DrawingPanel_action() {
    // Releasing the mouse ends the current mirror, so the next drag draws a new one.
    mid = -1;
    mirrorsChanged();
  }

  public boolean _method_for_TraceSet_connected() { return true; }

  public int _method_for_ArrowSetmirrors_elementnumber() { return mshow; }

  public boolean _method_for_ArrowSetmirrors_visible() { return mshow > 0; }

  public void _method_for_ArrowSetmirrors_action() { mirrorsChanged(); }

  public double _method_for_segment_sizeX() { return 0; }

  public void _method_for_segment_dragAction() { _simulation.initialize(); }

  public boolean _method_for_dialog_visible() { return showtable; }

  /**
   * Copies edited table endpoints back into start points and direction vectors.
   */
  public void _method_for_arrayPanel_action() {
    for (int j = 0; j < mshow; j++) {
      mx[j] = data[j][0];
      my[j] = data[j][1];
      mdx[j] = data[j][2] - data[j][0];
      mdy[j] = data[j][3] - data[j][1];
    }
    mirrorsChanged();
  }
}
