package biz.elnomex.edir.index;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the export action to the owning CrtIndex.
 */
class ExportActionListener implements ActionListener
{
    final CrtIndex owner;


    ExportActionListener( CrtIndex owner )
    {
        this.owner = owner;
    }


    public void actionPerformed( ActionEvent evt )
    {
        owner.onExport( evt );
    }
}
