/*
 * Builds an LDAP extended request whose value is the driver DN alone, encoded with encodeDN under
 * a different OID than StartDriverRequest.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

public class StopDriverRequest extends DirXMLRequest implements ExtendedRequest
{
    public StopDriverRequest(String driverDN) throws LDAPException
    {
        super(DirXMLExtensions.getOID("17"),
              DirXMLExtensions.encodeDN(driverDN));
    }
}
