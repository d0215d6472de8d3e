package com.novell.nds.dirxml.soap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.novell.nds.dirxml.soap.rolestubs.NrfServiceException;
import com.novell.nds.dirxml.soap.rolestubs.Role;
import com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentActionType;
import com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequest;
import com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestStatus;
import com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentType;
import com.novell.nds.dirxml.soap.rolestubs.RoleRequest;

import standin.soap.SoapStandIn;

class RoleClientTest {
    static SoapStandIn standIn;
    static RoleClient client;

    @BeforeAll
    static void start() throws Exception {
        standIn = new SoapStandIn(0);
        standIn.start();
        client = new RoleClient("http://127.0.0.1:" + standIn.getPort(), "cn=admin,o=data", "pw", "en");
    }

    @AfterAll
    static void stop() {
        standIn.stop();
    }

    /**
     * Creates a level-20 role whose description is the name plus " role"; the level shows in the
     * returned DN as cn=Level20.
     */
    static String createRole(String name) throws Exception {
        RoleRequest r = new RoleRequest();
        r.setName(name);
        r.setDescription(name + " role");
        r.setRoleLevel(20);
        return client.createRole(r);
    }

    /**
     * Sends a grant of one role to one user and answers the request DNs the service returns.
     */
    static String[] assign(String user, String roleDn) throws Exception {
        RoleAssignmentRequest a = new RoleAssignmentRequest();
        a.setActionType(RoleAssignmentActionType.grant);
        a.setAssignmentType(RoleAssignmentType.USER_TO_ROLE);
        a.setIdentity(user);
        a.setRoles(RoleClient.makeDNStringArray(roleDn));
        return client.requestRolesAssignment(a);
    }

    @Test
    void versionIsTheServiceVersion() throws Exception {
        assertEquals("3.6", client.getVersion());
    }

    @Test
    void createRoleAnswersTheNewDn() throws Exception {
        assertEquals("cn=Clerk,cn=Level20,cn=RoleDefs,cn=RoleConfig,cn=AppConfig", createRole("Clerk"));
    }

    @Test
    void createdRoleReadsBack() throws Exception {
        Role role = client.getRole(createRole("Teller"));
        assertEquals("Teller", role.getName());
        assertEquals("Teller role", role.getDescription());
        assertEquals(20, role.getRoleLevel().getLevel());
    }

    @Test
    void assignedUserIsInRole() throws Exception {
        String roleDn = createRole("Cashier");
        // One role was granted, so one request DN comes back.
        assertEquals(1, assign("cn=amy,o=data", roleDn).length);
        assertTrue(client.isUserInRole("cn=amy,o=data", roleDn));
    }

    @Test
    void requestStatusNamesTargetAndRole() throws Exception {
        String roleDn = createRole("Broker");
        // The request DN from assign is looked up: its target is the user and its source the role.
        RoleAssignmentRequestStatus s = client.getRoleAssignmentRequestStatusByDN(assign("cn=bob,o=data", roleDn)[0]);
        assertEquals("cn=bob,o=data", s.getTarget());
        assertEquals(roleDn, s.getSource());
        assertEquals("PROVISIONED", s.getStatus().toString());
    }

    @Test
    void sodIsFoundById() throws Exception {
        assertEquals("Finance-vs-Audit", client.findSodById(SoapStandIn.SOD_DN).getName());
    }

    @Test
    void userShowsAssignedRole() throws Exception {
        String roleDn = createRole("Trader");
        assign("cn=cid,o=data", roleDn);
        // The user entry lists the granted role's DN first among its associated roles.
        assertEquals(roleDn, client.getUser("cn=cid,o=data").getAssociatedRoles().getDnstring()[0].getDn());
    }

    @Test
    void serviceFaultArrivesAsNrfServiceException() {
        // A fault from the service reaches the caller as UserAppClientException, whose cause is
        // the NrfServiceException carrying the reason text.
        UserAppClientException e = assertThrows(UserAppClientException.class, () -> client.getRole("cn=none,o=data"));
        assertEquals("Role not found: cn=none,o=data", assertInstanceOf(NrfServiceException.class, e.getCause()).getReason());
    }

    @Test
    void contextPathReplacesTheDefaultOne() throws Exception {
        // A base URL ending in /ctx, with a null fourth argument and 5 as the fifth, must still
        // reach the same service.
        RoleClient c = new RoleClient("http://127.0.0.1:" + standIn.getPort() + "/ctx", "cn=admin,o=data", "pw", null, 5);
        assertEquals("3.6", c.getVersion());
    }
}
