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
  public int nm;
  public double[] mx;
  public double[] my;
  public double[] mdx;
  public double[] mdy;
  public int mshow;
  public double xm;
  public double ym;
  public int mid;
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
    _view.resetTraces();
  }

  @Override
  public void _step() {
    t += dt;
  }

// ------------------------------------------
// Methods for the view
// ------------------------------------------

  public void _method_for_initialize_action() { _simulation.initialize(); }

  public void _method_for_twoStateButton_actionOn() { _simulation.play(); }

  public void _method_for_twoStateButton_actionOff() { _simulation.pause(); }

  public void _method_for_reset_action() { _simulation.reset(); }

  public void _onExit() { _simulation.pause(); }

  public double _method_for_Sliderc_minimum() { return range/100; }

  public double _method_for_Sliderc_maximum() { return range/5; }

  public void _method_for_Slidernl_dragaction() { }

  public boolean _method_for_checkBox_enabled() { return mshow > 0; }

  public void _method_for_DrawingPanel_dragaction() { }

  public void _method_for_DrawingPanel_action() { }

  public boolean _method_for_TraceSet_connected() { return true; }

  public int _method_for_ArrowSetmirrors_elementnumber() { return mshow; }

  public boolean _method_for_ArrowSetmirrors_visible() { return mshow > 0; }

  public void _method_for_ArrowSetmirrors_action() { }

  public double _method_for_segment_sizeX() { return 0; }

  public void _method_for_segment_dragAction() { }

  public boolean _method_for_dialog_visible() { return showtable; }

  public void _method_for_arrayPanel_action() { }
}
