/*
 * Forwards the compare button's action to performCompare, which connects, searches and compares
 * synchronously on the Swing event thread.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PerformCompareListener implements ActionListener
{

    final CompareGroupMembers owner;

    PerformCompareListener(final CompareGroupMembers owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent event)
    {
        owner.performCompare(event);

    }
}
