/*
 * Passes every mouse click on the destination list to the window, which opens the editor only on
 * double clicks.
 */
package biz.elnomex.c2.idm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DestinationListClickListener extends MouseAdapter
{
  final IdmLog owner;

  DestinationListClickListener( final IdmLog client )
  {
    owner = client;
  }

  @Override
  public void mouseClicked( final MouseEvent e )
  {
    owner.onDestinationListClicked( e );
  }
}
