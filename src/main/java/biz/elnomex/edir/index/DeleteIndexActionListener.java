/*
 * Forwards each action event unchanged to the owning CrtIndex frame's onDeleteIndex handler,
 * keeping only the owner reference.
 */
package biz.elnomex.edir.index;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeleteIndexActionListener implements ActionListener
{
    final CrtIndex owner;


    DeleteIndexActionListener( CrtIndex owner )
    {
        this.owner = owner;
    }


    public void actionPerformed( ActionEvent evt )
    {
        owner.onDeleteIndex( evt );
    }
}
