// Stand-in for the EJS runtime (Easy Java Simulations), written for this program:
// the view as the simulation sees it.
package org.colos.ejs.library;

public interface View {
  void update();

  void reset();

  void read(String variable);
}
