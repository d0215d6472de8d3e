/*
 * Ends the whole JVM with status 0 as soon as the window it listens to begins closing, so closing
 * the launched dialog quits the program.
 */
package gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ExitOnCloseListener
        extends WindowAdapter
{
  final EditDialogLauncher launcher;
  ExitOnCloseListener( final EditDialogLauncher launcher )
  {
    this.launcher = launcher;
  }
  @Override
  public void windowClosing( final WindowEvent e )
  {
    System.exit( 0 );
  }
}
