/*
 * Passes each mouse click on the source list to the window; only double clicks open the event ID
 * editor.
 */
package biz.elnomex.c2.idm;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SourceListClickListener extends MouseAdapter
{
  final IdmLog owner;

  SourceListClickListener( final IdmLog client )
  {
    owner = client;
  }

  @Override
  public void mouseClicked( final MouseEvent e )
  {
    owner.onSourceListClicked( e );
  }
}
