package standin;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPExtendedOperation;
import com.novell.ldap.LDAPExtendedResponse;
import com.novell.nds.dirxml.ldap.ChunkedResultResponseBase;
import com.novell.nds.dirxml.ldap.CloseChunkedResultRequest;
import com.novell.nds.dirxml.ldap.DirXMLExtensions;
import com.novell.nds.dirxml.ldap.GetChunkedResultRequest;
import com.novell.nds.dirxml.ldap.GetChunkedResultResponse;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/** Starts a fresh directory stand-in per test and binds the program's LDAP library to it as admin. */
abstract class StandInTestBase {

    DirectoryStandIn server;
    LDAPConnection c;

    @BeforeEach
    void startServer() throws Exception {
        DirXMLExtensions.initialize();
        server = DirectoryStandIn.start(0);
        c = new LDAPConnection();
        c.connect("127.0.0.1", server.getPort());
        c.bind(3, DirectoryStandIn.ADMIN_DN, DirectoryStandIn.ADMIN_PASSWORD.getBytes(StandardCharsets.UTF_8));
    }

    @AfterEach
    void stopServer() throws Exception {
        c.disconnect();
        server.stop();
    }

    LDAPExtendedResponse send(LDAPExtendedOperation op) throws Exception {
        LDAPExtendedResponse r = c.extendedOperation(op);
        assertEquals(0, r.getResultCode(), r.getErrorMessage());
        return r;
    }

    /** Result code of a request the stand-in refuses. */
    int refused(LDAPExtendedOperation op) {
        return assertThrows(LDAPException.class, () -> c.extendedOperation(op)).getResultCode();
    }

    /** Reads a chunked result the way the program does: get the data, then close the handle. */
    String chunked(LDAPExtendedResponse r) throws Exception {
        ChunkedResultResponseBase base = (ChunkedResultResponseBase) r;
        GetChunkedResultResponse data = (GetChunkedResultResponse) send(
                new GetChunkedResultRequest(base.getDataHandle(), base.getDataSize(), 0));
        send(new CloseChunkedResultRequest(base.getDataHandle()));
        assertEquals(base.getDataSize(), data.getData().length);
        return new String(data.getData(), StandardCharsets.UTF_8);
    }
}
