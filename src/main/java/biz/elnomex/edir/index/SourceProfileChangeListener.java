/*
 * Relays every action event from its source, unfiltered, to the owning CrtIndex frame's
 * onSourceProfileChanged handler method.
 */
package biz.elnomex.edir.index;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SourceProfileChangeListener implements ActionListener
{
    final CrtIndex owner;


    SourceProfileChangeListener( CrtIndex owner )
    {
        this.owner = owner;
    }


    public void actionPerformed( ActionEvent evt )
    {
        owner.onSourceProfileChanged( evt );
    }
}
