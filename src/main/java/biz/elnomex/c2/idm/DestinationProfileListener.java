/*
 * Sends each destination profile combo selection to the window, which connects with that profile
 * and refills the destination list.
 */
package biz.elnomex.c2.idm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DestinationProfileListener implements ActionListener
{
  final IdmLog owner;

  DestinationProfileListener( final IdmLog client )
  {
    owner = client;
  }

  @Override
  public void actionPerformed( final ActionEvent e )
  {
    owner.onDestinationProfileSelected( e );
  }
}
