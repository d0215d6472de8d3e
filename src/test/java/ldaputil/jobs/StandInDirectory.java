package ldaputil.jobs;

import com.novell.ldap.LDAPConnection;
import com.unboundid.ldap.listener.InMemoryExtendedOperationHandler;

import ldap.tool.connection.Connection;
import ldap.tool.connection.ConnectionFactory;
import ldap.tool.connection.ConnectionSettings;
import ldap.tool.connection.DerefType;
import ldap.tools.DirectoryType;

import standin.DirectoryStandIn;

/** Starts the directory stand-in and gives a bound connection made the way the program makes it. */
public final class StandInDirectory {

    public final DirectoryStandIn server;
    public final Connection session;
    public final LDAPConnection conn;

    public StandInDirectory(InMemoryExtendedOperationHandler... extra) throws Exception {
        // The port is read back from the server and never fixed here.
        server = DirectoryStandIn.start(0, extra);
        session = ConnectionFactory.getConnection(new ConnectionSettings("127.0.0.1", server.getPort(), false,
                DirectoryStandIn.ADMIN_DN, DirectoryStandIn.ADMIN_PASSWORD, DirectoryType.EDIRECTORY,
                DirectoryStandIn.BASE_DN, 0, 0, DerefType.DEREF_NEVER, false));
        session.connect();
        session.bind();
        conn = session.getConnection();
    }

    /** Runs the worker and waits until its done() has run on the event thread. */
    public static void finish(javax.swing.SwingWorker<?, ?> worker) throws Exception {
        worker.execute();
        // get rethrows a failure of the background work, which fails the test.
        worker.get();
        // The state becomes DONE only when the worker has finished.
        while (worker.getState() != javax.swing.SwingWorker.StateValue.DONE) {
            Thread.sleep(10);
        }
        // done() is handed to the event thread by a short Swing timer.
        Thread.sleep(200);
        // The empty invokeAndWait returns once everything queued on the event thread before it has
        // run.
        javax.swing.SwingUtilities.invokeAndWait(() -> { });
    }

    public void stop() throws Exception {
        // The session leaves the factory before its connection is closed.
        ConnectionFactory.removeConnection(session);
        conn.disconnect();
        server.stop();
    }
}
