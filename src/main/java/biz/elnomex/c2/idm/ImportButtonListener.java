/*
 * Forwards Import button presses to the window, which reads event IDs from a file and sets them on
 * an entry.
 */
package biz.elnomex.c2.idm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ImportButtonListener implements ActionListener
{
  final IdmLog owner;

  ImportButtonListener( final IdmLog client )
  {
    owner = client;
  }

  @Override
  public void actionPerformed( final ActionEvent e )
  {
    owner.onImportClicked( e );
  }
}
