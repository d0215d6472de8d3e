/*
 * Runs UniversalPasswordStatusJob end to end against a DirectoryStandIn server. The test connects
 * and binds as the admin and sets the user's password through PwdJLdapTransport. It then runs the
 * job into a temporary CSV and checks one expected row and the closing count line.
 */
package com.novell.security.nmas.mgmt;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ldap.tool.connection.Connection;
import ldap.tool.connection.ConnectionFactory;
import ldap.tool.connection.ConnectionSettings;
import ldap.tools.DirectoryType;
import ldaputil.jobs.UniversalPasswordStatusJob;
import standin.DirectoryStandIn;
import standin.PasswordOperations;

class UniversalPasswordStatusJobTest {

    @Test
    void writesStatusCsv(@TempDir File dir) throws Exception {
        // Port 0 is passed and the port actually used is read back with getPort for the connection
        // settings.
        DirectoryStandIn server = DirectoryStandIn.start(0, new PasswordOperations());
        try {
            Connection conn = ConnectionFactory.getConnection(new ConnectionSettings("127.0.0.1", server.getPort(),
                    false, DirectoryStandIn.ADMIN_DN, DirectoryStandIn.ADMIN_PASSWORD, DirectoryType.EDIRECTORY,
                    DirectoryStandIn.BASE_DN, 0, 0, null, false));
            conn.connect();
            conn.bind();
            // This runs before the job, so the flags in the user's CSV row depend on this step
            // having been done first. The first argument is passed empty.
            new PwdJLdapTransport(conn.getConnection()).setPwd("", DirectoryStandIn.USER_DN, DirectoryStandIn.USER_PASSWORD);
            File csv = new File(dir, "status.csv");

            new UniversalPasswordStatusJob(conn.getConnection(), csv, new JLabel(), new JButton()).execute();

            List<String> lines = Files.readAllLines(csv.toPath());
            // The row is semicolon separated and compared as one exact string, so any change in
            // column order or count fails here. The joined lines serve as the failure message.
            assertTrue(lines.contains("cn=jdoe;John;Doe;" + DirectoryStandIn.USER_DN
                    + ";true;true;false;true;false;false;false;false;false"), String.join("\n", lines));
            // Only requires a summary line whose count is not 0; the exact count is not checked.
            assertTrue(lines.stream().anyMatch(l -> l.startsWith("Objects processed: ") && !l.endsWith(" 0")));
        } finally {
            // Stopped in finally, so the server is released even when an assertion fails.
            server.stop();
        }
    }
}
