package com.novell.nds.dirxml.soap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatus;
import com.novell.nds.dirxml.soap.resourcestubs.Resource;
import com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignment;

import standin.soap.SoapStandIn;

class ResourceClientTest {
    static SoapStandIn standIn;
    static ResourceClient client;

    @BeforeAll
    static void start() throws Exception {
        standIn = new SoapStandIn(0);
        standIn.start();
        client = new ResourceClient("http://127.0.0.1:" + standIn.getPort(), "cn=admin,o=data", "pw", "en");
    }

    @AfterAll
    static void stop() {
        standIn.stop();
    }

    /**
     * Creates an active resource with the given name and answers the DN the service returns.
     */
    static String createResource(String name) throws Exception {
        Resource r = new Resource();
        r.setName(name);
        r.setActive(true);
        return client.createResource(r);
    }

    @Test
    void createResourceAnswersTheNewDn() throws Exception {
        assertEquals("cn=Phone,cn=ResourceDefs,cn=RoleConfig,cn=AppConfig", createResource("Phone"));
    }

    @Test
    void createdResourceIsFoundByName() throws Exception {
        String dn = createResource("Badge");
        Resource example = new Resource();
        example.setName("Badge");
        // Exactly one match is expected, because no other test in this class uses the name Badge.
        Resource[] found = client.findResourceByExampleWithOperator(example, true).getResource();
        assertEquals(1, found.length);
        assertEquals(dn, found[0].getEntityKey());
        assertTrue(found[0].isActive());
    }

    @Test
    void grantAnswersARequestDn() throws Exception {
        String req = client.requestResourceGrant(createResource("Desk"), "cn=admin,o=data", "cn=amy,o=data", "seat", null, "c1");
        assertTrue(req.startsWith("cn=ResourceRequest"), req);
    }

    @Test
    void grantedResourceIsAssignedToUser() throws Exception {
        String dn = createResource("Car");
        // The grant request alone is enough for the assignment to be listed for dan, with the
        // reason given here.
        client.requestResourceGrant(dn, "cn=admin,o=data", "cn=dan,o=data", "travel", null, "c2");
        ResourceAssignment a = client.getResourceAssignmentsForUser("cn=dan,o=data").getResourceassignment()[0];
        assertEquals(dn, a.getResourceDn());
        assertEquals("travel", a.getReason());
    }

    @Test
    void refreshStatusIsForTheEntitlement() throws Exception {
        CodeMapRefreshStatus s = client.getRefreshStatus("cn=Groups,cn=Driver");
        assertEquals("cn=Groups,cn=Driver", s.getEntitlementDN());
        // No refresh has happened, so the last refresh is 0.
        assertEquals(0, s.getLastRefresh());
    }
}
