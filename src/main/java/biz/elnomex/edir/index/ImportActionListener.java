package biz.elnomex.edir.index;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the import action to the owning CrtIndex.
 */
class ImportActionListener implements ActionListener
{
    final CrtIndex owner;


    ImportActionListener( CrtIndex owner )
    {
        this.owner = owner;
    }


    public void actionPerformed( ActionEvent evt )
    {
        owner.onImport( evt );
    }
}
