/*
 * Forwards each Copy button press to the owning window, which copies source event IDs to
 * destinations.
 */
package biz.elnomex.c2.idm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CopyButtonListener implements ActionListener
{
  final IdmLog owner;

  CopyButtonListener( final IdmLog client )
  {
    owner = client;
  }

  @Override
  public void actionPerformed( final ActionEvent e )
  {
    owner.onCopyClicked( e );
  }
}
