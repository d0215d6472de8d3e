/*
 * Forwards Export button presses to the window, which writes one chosen entry's event IDs to a
 * text file.
 */
package biz.elnomex.c2.idm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExportButtonListener implements ActionListener
{
  final IdmLog owner;

  ExportButtonListener( final IdmLog client )
  {
    owner = client;
  }

  @Override
  public void actionPerformed( final ActionEvent e )
  {
    owner.onExportClicked( e );
  }
}
