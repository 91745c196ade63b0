// Stand-in for the EJS runtime (Easy Java Simulations), written for this program:
// a set of traces, one a point of x, y arrays.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.TraceSet;

public class ControlTraceSet extends ControlElement {
  public ControlTraceSet() { super(new TraceSet()); }
}
