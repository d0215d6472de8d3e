/*
 * Forwards every mouse click on the first group-DN field to openDirectoryOneSearch, which acts
 * only on double clicks.
 */
package ldap.tools;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DirectoryOneSearchListener extends MouseAdapter
{

    final CompareGroupMembers owner;

    DirectoryOneSearchListener(final CompareGroupMembers owner)
    {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(final MouseEvent event)
    {
        owner.openDirectoryOneSearch(event);
    }
}
