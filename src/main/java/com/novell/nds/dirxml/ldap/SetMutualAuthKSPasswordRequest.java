package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

/**
 * Sets the mutual authentication Key Store password
 *
 */
public class SetMutualAuthKSPasswordRequest extends SetPasswordRequest
{
    /**
     * Construct the request.
     *
     * @param   appDN     DN of the password application
     * @param   password  mutual authentication keystore password
     * @throws  LDAPException thrown if the password cannot be encoded.
     */
    public SetMutualAuthKSPasswordRequest(String appDN, char[] password)
    throws LDAPException
    {
        // Only the request OID differs from the other password requests; the payload is the same
        // two fields, DN then password.
        super(appDN,password,"103");
    }
}
