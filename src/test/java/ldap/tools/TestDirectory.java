package ldap.tools;

import com.novell.ldap.LDAPConnection;

import ldap.tool.connection.Connection;
import ldap.tool.connection.ConnectionFactory;
import ldap.tool.connection.ConnectionSettings;
import ldap.tool.connection.DerefType;

import standin.DirectoryStandIn;

/** Starts the directory stand-in and gives a bound connection made the way the program makes it. */
final class TestDirectory {

    final DirectoryStandIn server;
    final Connection session;
    final LDAPConnection conn;

    TestDirectory() throws Exception {
        server = DirectoryStandIn.start(0);
        session = ConnectionFactory.getConnection(new ConnectionSettings("127.0.0.1", server.getPort(), false,
                DirectoryStandIn.ADMIN_DN, DirectoryStandIn.ADMIN_PASSWORD, DirectoryType.EDIRECTORY,
                DirectoryStandIn.BASE_DN, 0, 0, DerefType.DEREF_NEVER, false));
        session.connect();
        session.bind();
        conn = session.getConnection();
    }

    /** Runs the worker and waits until its done() has run on the event thread. */
    static void finish(javax.swing.SwingWorker<?, ?> worker) throws Exception {
        worker.execute();
        worker.get();
        while (worker.getState() != javax.swing.SwingWorker.StateValue.DONE) {
            Thread.sleep(10);
        }
        // done() is handed to the event thread by a short Swing timer.
        Thread.sleep(200);
        javax.swing.SwingUtilities.invokeAndWait(() -> { });
    }

    void stop() throws Exception {
        ConnectionFactory.removeConnection(session);
        conn.disconnect();
        server.stop();
    }
}
