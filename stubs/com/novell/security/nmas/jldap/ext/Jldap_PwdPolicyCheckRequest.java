package com.novell.security.nmas.jldap.ext;

import com.novell.ldap.LDAPExtendedOperation;

/**
 * Stand-in for the NMAS extended request of the same name (outside code that can't be had).
 * Checks a proposed password against the policy of the object loginConfig names (its DN).
 * Request OID 2.16.840.1.113719.1.39.42.100.17: chosen here as the reply OID the transport expects minus one.
 * Value: SEQUENCE { OCTET loginMethodId, OCTET objectDN, OCTET password } (see NmasRequestValue).
 */
public class Jldap_PwdPolicyCheckRequest extends LDAPExtendedOperation {

    private static final long serialVersionUID = 1L;

    private static final String OID = NmasRequestValue.OID_PREFIX + "17";

    public Jldap_PwdPolicyCheckRequest(String loginMethodId, String loginConfig, String pwdValue) {
        super(OID, NmasRequestValue.encode(loginMethodId, loginConfig, pwdValue));
    }
}
