package standin;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPModification;
import com.novell.ldap.LDAPSearchResults;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BrowseEditTest extends StandInTestBase {

    @Test
    void browseEditAndChangeSchema() throws Exception {
        LDAPEntry root = c.read("", new String[] {"namingContexts", "vendorName"});
        assertTrue(Arrays.asList(root.getAttribute("namingContexts").getStringValueArray()).contains("cn=Monitor"));

        LDAPSearchResults res = c.search(DirectoryStandIn.BASE_DN, LDAPConnection.SCOPE_SUB,
                "(&(objectClass=ndsLoginProperties)(loginDisabled=TRUE))", new String[] {"lockedByIntruder"}, false);
        assertEquals("cn=asmith,ou=users,o=acme", res.next().getDN());
        assertTrue(!res.hasMore());
        assertEquals("7", c.read("cn=InBoundConnection,cn=DHOST,cn=Monitor").getAttribute("InBoundConnectionCount")
                .getStringValue());

        c.modify(DirectoryStandIn.USER_DN, new LDAPModification(LDAPModification.REPLACE,
                new LDAPAttribute("loginDisabled", "TRUE")));
        assertEquals("TRUE", c.read(DirectoryStandIn.USER_DN).getAttribute("loginDisabled").getStringValue());

        String type = "( 1.3.6.1.4.1.32473.9.1 NAME 'acmeTestAttr' SYNTAX 1.3.6.1.4.1.1466.115.121.1.15 )";
        c.modify("cn=schema", new LDAPModification(LDAPModification.ADD, new LDAPAttribute("attributeTypes", type)));
        assertTrue(c.read("cn=schema", new String[] {"attributeTypes"}).getAttribute("attributeTypes").toString()
                .contains("acmeTestAttr"));
        c.modify("cn=schema", new LDAPModification(LDAPModification.DELETE, new LDAPAttribute("attributeTypes", type)));
        assertTrue(!c.read("cn=schema", new String[] {"attributeTypes"}).getAttribute("attributeTypes").toString()
                .contains("acmeTestAttr"));
    }
}
