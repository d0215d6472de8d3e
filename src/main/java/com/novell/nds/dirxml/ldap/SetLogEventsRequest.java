/*
 * Builds an LDAP extended request whose value encodes an object DN followed by an array of event
 * IDs.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

public class SetLogEventsRequest extends DirXMLRequest implements ExtendedRequest
{
    public SetLogEventsRequest(String dn, int[] eventIDs)
    throws LDAPException
    {
        super(DirXMLExtensions.getOID("63"),
              DirXMLExtensions.encodeData(new Object[] { dn, eventIDs } ));
    }
}
