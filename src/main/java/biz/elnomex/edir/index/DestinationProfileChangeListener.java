/*
 * Relays every action event from its source, unfiltered, to the owning CrtIndex frame's
 * onDestinationProfileChanged handler method.
 */
package biz.elnomex.edir.index;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DestinationProfileChangeListener implements ActionListener
{
    final CrtIndex owner;


    DestinationProfileChangeListener( CrtIndex owner )
    {
        this.owner = owner;
    }


    public void actionPerformed( ActionEvent evt )
    {
        owner.onDestinationProfileChanged( evt );
    }
}
