/*
 * Shows a new CompareGroupMembers frame whenever this Runnable runs.
 */
package ldap.tools;

class CompareGroupMembersLauncher implements Runnable
{
    @Override
    public void run()
    {
        new CompareGroupMembers().setVisible(true);
    }
}
