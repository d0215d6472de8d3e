/*
 * Forwards each action event unchanged to the owning CrtIndex frame's onCopy handler, holding no
 * state beyond that owner.
 */
package biz.elnomex.edir.index;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CopyActionListener implements ActionListener
{
    final CrtIndex owner;


    CopyActionListener( CrtIndex owner )
    {
        this.owner = owner;
    }


    public void actionPerformed( ActionEvent evt )
    {
        owner.onCopy( evt );
    }
}
