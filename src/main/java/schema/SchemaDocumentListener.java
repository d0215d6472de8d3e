/*
 * Clears the owner's showEditedButton selection on any change to the watched document, whether
 * insertion, removal or attribute change, so any edit leaves that toggle unselected.
 */
package schema;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class SchemaDocumentListener implements DocumentListener
{
    final SchemaBrowser owner;
    SchemaDocumentListener(SchemaBrowser owner)
    {
        this.owner = owner;
    }

    @Override
    public void changedUpdate(DocumentEvent e)
    {
        owner.showEditedButton.setSelected(false);
    }

    @Override
    public void insertUpdate(DocumentEvent e)
    {
        owner.showEditedButton.setSelected(false);
    }

    @Override
    public void removeUpdate(DocumentEvent e)
    {
        owner.showEditedButton.setSelected(false);
    }
}
