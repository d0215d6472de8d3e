package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

/**
 * Sets the remote loader password
 *
 */
public class SetRemoteLoaderPasswordRequest extends SetPasswordRequest
{
    /**
     * Construct the request.
     *
     * @param   rembotDN  DN of the Remote Loader to recieve password
     * @param   password  Remote Loader password
     * @throws  LDAPException thrown if the password cannot be encoded.
     */
    public SetRemoteLoaderPasswordRequest(String rembotDN, char[] password)
    throws LDAPException
    {
        // Same encoding as the other password requests: DN first, then password, under this
        // request's own OID.
        super(rembotDN,password,"71");
    }
}
