/*
 * Passes each list selection change, including intermediate adjusting events, straight to the
 * owning CrtIndex frame's onSourceSelectionChanged handler.
 */
package biz.elnomex.edir.index;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class CrtIndexSelectionListener implements ListSelectionListener
{
    final CrtIndex owner;


    CrtIndexSelectionListener( CrtIndex owner )
    {
        this.owner = owner;
    }


    public void valueChanged( ListSelectionEvent evt )
    {
        owner.onSourceSelectionChanged( evt );
    }
}
