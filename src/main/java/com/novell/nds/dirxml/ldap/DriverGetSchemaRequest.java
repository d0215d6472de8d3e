/*
 * Sends only the driver DN, encoded by encodeDN as a single octet string, under the get-schema
 * request OID.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

public class DriverGetSchemaRequest extends DirXMLRequest
    implements ExtendedRequest
{

public DriverGetSchemaRequest(String driverDN)
    throws LDAPException
{
    super(DirXMLExtensions.getOID(DirXMLExtensions.DRIVER_GET_SCHEMA_REQ),
	DirXMLExtensions.encodeDN(driverDN));
}

} // end class DriverGetSchemaRequest
