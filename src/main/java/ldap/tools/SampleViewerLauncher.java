/*
 * Builds a demo LdapViewer that exits the process on close and shows two columns with ten
 * placeholder rows, "Attribute i" and "Value i" for i from 0 to 9.
 */
package ldap.tools;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;

import java.util.Vector;

/**
 * Launcher runnable for LdapViewer
 *
 * <p>
 * Creates a frame to test LdapViewer
 */
class SampleViewerLauncher implements Runnable {

  @Override
  public void run() {
    LdapViewer viewer = new LdapViewer();
    viewer.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
    viewer.tableModel.addColumn("Attribute Name");
    viewer.tableModel.addColumn("Attribute Value");
    ((ch.qos.logback.classic.Logger)LdapViewer.log).setLevel(Level.DEBUG);
    for (int i = 0; i < 10; i++) {
      Vector<String> vector = new Vector<>();
      vector.add("Attribute " + i);
      vector.add("Value " + i);
      viewer.tableModel.addRow(vector);
    }
    viewer.setVisible(true);
  }
}
