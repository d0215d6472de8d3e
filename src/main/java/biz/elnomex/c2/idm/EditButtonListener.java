/*
 * Forwards Edit button presses to the window, which opens the event ID editor for the selected
 * source entry.
 */
package biz.elnomex.c2.idm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditButtonListener implements ActionListener
{
  final IdmLog owner;

  EditButtonListener( final IdmLog client )
  {
    owner = client;
  }

  @Override
  public void actionPerformed( final ActionEvent e )
  {
    owner.onEditClicked( e );
  }
}
