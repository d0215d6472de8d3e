/*
 * Builds an LDAP extended request whose value is the job DN alone, encoded with
 * DirXMLExtensions.encodeDN.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

public class StartJobRequest extends DirXMLRequest implements ExtendedRequest
{
    public StartJobRequest(String jobDN) throws LDAPException
    {
        super(DirXMLExtensions.getOID("55"), DirXMLExtensions.encodeDN(jobDN));
    }
}
