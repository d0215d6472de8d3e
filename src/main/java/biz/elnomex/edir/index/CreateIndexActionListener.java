/*
 * Forwards each action event unchanged to the owning CrtIndex frame's onCreateIndex handler,
 * keeping only the owner reference.
 */
package biz.elnomex.edir.index;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CreateIndexActionListener implements ActionListener
{
    final CrtIndex owner;


    CreateIndexActionListener( CrtIndex owner )
    {
        this.owner = owner;
    }


    public void actionPerformed( ActionEvent evt )
    {
        owner.onCreateIndex( evt );
    }
}
