/*
 * Opens an EditDialog for the filter (objectClass=inetOrgPerson) on a fresh JFrame owner, and
 * makes closing that dialog exit the JVM.
 */
package gui;

import javax.swing.JFrame;

class EditDialogLauncher
        implements Runnable
{

  @Override
  public void run()
  {
    final JFrame f = new JFrame();
    final EditDialog dialog = new EditDialog( f, true, "(objectClass=inetOrgPerson)" );
    dialog.addWindowListener( new ExitOnCloseListener( this ) );
    dialog.setVisible( true );
  }
}
