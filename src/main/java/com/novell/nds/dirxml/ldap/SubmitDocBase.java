/*
 * Holds the shared constructors for requests that send a driver DN and a document, with an
 * optional timeout between them, encoded as one request value.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

public class SubmitDocBase extends DirXMLRequest implements ExtendedRequest
{
    protected SubmitDocBase(String reqOID, String driverDN,
                            byte[] docBytes)
    throws LDAPException
    {
        // In this form no timeout is encoded, so the value holds only the DN and the document.
        super(DirXMLExtensions.getOID(reqOID),
              DirXMLExtensions.encodeData(new Object[] { driverDN,
                                         docBytes } ));
    }

    protected SubmitDocBase(String reqOID, String driverDN,
                            int timeout,
                            byte[] docBytes)
    throws LDAPException
    {
        // The timeout is boxed and placed between the DN and the document.
        super(DirXMLExtensions.getOID(reqOID),
              DirXMLExtensions.encodeData(new Object[] { driverDN,
                                         new Integer(timeout),
                                         docBytes } ));
    }

}
