/*
 * Sends source profile combo selections to the window, which binds a connection and lists driver
 * sets and drivers.
 */
package biz.elnomex.c2.idm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SourceProfileListener implements ActionListener
{
  final IdmLog owner;

  SourceProfileListener( final IdmLog client )
  {
    owner = client;
  }

  @Override
  public void actionPerformed( final ActionEvent e )
  {
    owner.onSourceProfileSelected( e );
  }
}
