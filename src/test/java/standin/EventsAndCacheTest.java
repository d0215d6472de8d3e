package standin;

import com.novell.ldap.LDAPException;
import com.novell.nds.dirxml.ldap.DeleteCacheEntriesRequest;
import com.novell.nds.dirxml.ldap.GetDriverStatsRequest;
import com.novell.nds.dirxml.ldap.MigrateAppRequest;
import com.novell.nds.dirxml.ldap.QueueEventRequest;
import com.novell.nds.dirxml.ldap.SubmitCommandRequest;
import com.novell.nds.dirxml.ldap.SubmitEventRequest;
import com.novell.nds.dirxml.ldap.ViewCacheEntriesRequest;
import com.novell.nds.dirxml.ldap.ViewCacheEntriesResponse;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EventsAndCacheTest extends StandInTestBase {

    private static final String HR = DirectoryStandIn.RUNNING_DRIVER_DN;
    private static final byte[] DOC = ("<nds><input><delete class-name=\"User\" event-id=\"e7\" src-dn=\"\\ACME-TREE\\acme\\users\\bwhite\"/>"
            + "</input></nds>").getBytes(StandardCharsets.UTF_8);

    @Test
    void statsSubmitQueueAndCache() throws Exception {
        String stats = chunked(send(new GetDriverStatsRequest(HR, 60)));
        assertTrue(stats.contains("type=\"ADD\" count=\"1\"") && stats.contains("type=\"MODIFY\" count=\"1\""), stats);

        String out = chunked(send(new SubmitCommandRequest(HR, 60, DOC)));
        assertTrue(out.contains("<status level=\"success\" event-id=\"e7\">"), out);
        assertTrue(chunked(send(new SubmitEventRequest(HR, 60, DOC))).contains("event delete"));
        assertEquals(LDAPException.UNWILLING_TO_PERFORM, refused(new MigrateAppRequest(DirectoryStandIn.DRIVER_DN, DOC)));

        send(new QueueEventRequest(HR, DOC));
        ViewCacheEntriesResponse view = (ViewCacheEntriesResponse) send(new ViewCacheEntriesRequest(HR, 60, 2, 1));
        String cache = chunked(view);
        assertEquals(3, view.getPositionToken());
        assertTrue(cache.startsWith("<nds dtdversion=\"4.0\"><input><add ") && cache.contains("<delete "), cache);

        send(new DeleteCacheEntriesRequest(HR, 1, 2, "", 0));
        assertEquals(1, c.read(HR).getAttribute("DirXML-DriverCache").size());
    }
}
