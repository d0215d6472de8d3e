/*
 * Builds an LDAP extended request that encodes a driver DN, a timeout and document bytes through
 * SubmitDocBase.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

public class SubmitCommandRequest extends SubmitDocBase
{
    public SubmitCommandRequest(String driverDN, int timeout, byte[] docBytes)
    throws LDAPException
    {
        super("29", driverDN, timeout, docBytes);
    }
}
