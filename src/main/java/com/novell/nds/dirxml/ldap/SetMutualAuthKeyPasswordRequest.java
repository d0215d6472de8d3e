package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

/**
 * Sets the mutual authentication private key password
 *
 */
public class SetMutualAuthKeyPasswordRequest extends SetPasswordRequest
{
    /**
     * Construct the request.
     *
     * @param   appDN     DN of the password application
     * @param   password  mutual authentication private key password
     * @throws  LDAPException thrown if the password cannot be encoded.
     */
    public SetMutualAuthKeyPasswordRequest(String appDN, char[] password)
    throws LDAPException
    {
        // Same encoding as the keystore password request, but a different request OID selects the
        // private key password.
        super(appDN,password,"107");
    }
}
