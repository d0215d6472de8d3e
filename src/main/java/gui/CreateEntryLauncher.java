/*
 * When run, builds a CreateEntry for the given LDAP connection with a fixed string as its second
 * argument, shows it, and sets EXIT_ON_CLOSE as its close operation.
 */
package gui;

import javax.swing.WindowConstants;

import com.novell.ldap.LDAPConnection;

class CreateEntryLauncher implements Runnable {

    final LDAPConnection connection;

    CreateEntryLauncher(LDAPConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
            CreateEntry entry = new CreateEntry(connection, "ou=Users,o=Meta");
            entry.setVisible(true);
            // Set after the window is shown; it applies when the window is next closed.
            entry.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    }
    
}
