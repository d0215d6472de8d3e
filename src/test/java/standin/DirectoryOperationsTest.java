package standin;

import com.novell.ldap.LDAPAddRequest;
import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPAttributeSet;
import com.novell.ldap.LDAPDeleteRequest;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPExtendedResponse;
import com.novell.ldap.LDAPLburpRequest;
import com.novell.ldap.LDAPMessage;
import com.novell.ldap.rfc2251.RfcLDAPMessage;
import com.novell.ldap.extensions.LDAPDnsToX500DNRequest;
import com.novell.ldap.extensions.LDAPDnsToX500DNResponse;
import com.novell.ldap.extensions.LburpEndRequest;
import com.novell.ldap.extensions.LburpOperationRequest;
import com.novell.ldap.extensions.LburpStartRequest;
import com.novell.ldap.extensions.LburpStartResponse;
import com.novell.ldap.extensions.TriggerBackgroundProcessRequest;

import fenvivel.fixes.LburpOperationResponse2;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DirectoryOperationsTest extends StandInTestBase {

    @Test
    void bulkLoadTriggerAndDnsName() throws Exception {
        assertEquals(100, ((LburpStartResponse) send(new LburpStartRequest("2.16.840.1.113719.1.142.1.4.1"))).getTranSize());
        LDAPAttributeSet attrs = new LDAPAttributeSet();
        attrs.add(new LDAPAttribute("objectClass", "person"));
        attrs.add(new LDAPAttribute("sn", "New"));
        LDAPExtendedResponse r = send(new LburpOperationRequest(new LDAPLburpRequest[] {
                new LDAPLburpRequest(new LDAPAddRequest(new LDAPEntry("cn=new,ou=users,o=acme", attrs), null)),
                new LDAPLburpRequest(new LDAPDeleteRequest("cn=none,o=acme", null))}, 1));
        // per-operation results as the program's LdifLogger reads them
        Field message = LDAPMessage.class.getDeclaredField("message");
        message.setAccessible(true);
        Map<?, ?> results = new LburpOperationResponse2((RfcLDAPMessage) message.get(r)).getValuesById();
        assertEquals("0 success", results.get(1));
        assertTrue(((String) results.get(2)).startsWith("32 no such object"), (String) results.get(2));
        assertEquals("New", c.read("cn=new,ou=users,o=acme").getAttribute("sn").getStringValue());
        send(new LburpEndRequest(1));

        send(new TriggerBackgroundProcessRequest(TriggerBackgroundProcessRequest.LDAP_BK_PROCESS_LIMBER));
        assertEquals("limber=1", c.read(DirectoryStandIn.SERVER_DN).getAttribute("backgroundProcessRun").getStringValue());

        assertEquals(DirectoryStandIn.SERVER_DN,
                ((LDAPDnsToX500DNResponse) send(new LDAPDnsToX500DNRequest("localhost"))).getX500DN());
    }
}
