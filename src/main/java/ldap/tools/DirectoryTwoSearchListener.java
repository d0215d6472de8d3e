/*
 * Forwards every mouse click on the second group-DN field to openDirectoryTwoSearch, which acts
 * only on double clicks.
 */
package ldap.tools;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DirectoryTwoSearchListener extends MouseAdapter
{

    final CompareGroupMembers owner;

    DirectoryTwoSearchListener(final CompareGroupMembers owner)
    {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(final MouseEvent event)
    {
        owner.openDirectoryTwoSearch(event);
    }
}
