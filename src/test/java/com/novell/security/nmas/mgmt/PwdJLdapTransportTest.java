package com.novell.security.nmas.mgmt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.ldap.LDAPConnection;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ldaputil.jobs.StandInDirectory;
import standin.DirectoryStandIn;
import standin.PasswordOperations;

class PwdJLdapTransportTest {

    private static final String USER = DirectoryStandIn.USER_DN;

    private StandInDirectory dir;
    private LDAPConnection lc;
    private PwdJLdapTransport pwd;

    @BeforeEach
    void start() throws Exception {
        dir = new StandInDirectory(new PasswordOperations());
        lc = dir.conn;
        // Every call below passes "" as its first argument.
        pwd = new PwdJLdapTransport(lc);
    }

    @AfterEach
    void stop() throws Exception {
        dir.stop();
    }

    @Test
    void setReadChangeDeletePassword() throws Exception {
        pwd.setPwd("", USER, "Universal9");
        assertEquals("Universal9", pwd.getPwd("", USER));
        pwd.changePwd("", USER, "Universal9", "Changed77X");
        assertEquals("Changed77X", pwd.getPwd("", USER));
        pwd.deletePwd("", USER);
        // After the delete, reading gives null rather than throwing.
        assertNull(pwd.getPwd("", USER));
    }

    @Test
    void statusAndPolicyOfAssignedPolicy() throws Exception {
        NMASPwdMgr mgr = new NMASPwdMgr(pwd);
        // Before any set, the status reports no password set.
        assertFalse(mgr.getPwdStatus("", USER).isSpmUpwdSet());
        pwd.setPwd("", USER, DirectoryStandIn.USER_PASSWORD);
        NMASPwdStatus status = mgr.getPwdStatus("", USER);
        assertTrue(status.isSpmUpwdEnabled() && status.isSpmUpwdSet() && status.isSpmUpwdMatchesNDS());
        assertEquals(DirectoryStandIn.PASSWORD_POLICY_DN, pwd.getPwdPolicyDN("", USER));
        // A password the policy accepts checks as 0; a too-short one throws, with -216 in the
        // message.
        assertEquals(0, pwd.pwdPolicyCheck("", USER, "LongEnough1"));
        NMASPwdException e = assertThrows(NMASPwdException.class, () -> pwd.pwdPolicyCheck("", USER, "Ab1"));
        assertTrue(e.getMessage().contains("(-216)"), e.getMessage());
    }

    @Test
    void shortPasswordIsNotSet() throws Exception {
        assertThrows(NMASPwdException.class, () -> pwd.setPwd("", USER, "Ab1"));
        // The refused set leaves no password behind.
        assertNull(pwd.getPwd("", USER));
    }

    @Test
    void changeWithWrongOldPasswordIsRefused() throws Exception {
        pwd.setPwd("", USER, "Universal9");
        assertThrows(NMASPwdException.class, () -> pwd.changePwd("", USER, "Wrong1234", "Changed77X"));
        // The refused change leaves the old password in place.
        assertEquals("Universal9", pwd.getPwd("", USER));
    }
}
