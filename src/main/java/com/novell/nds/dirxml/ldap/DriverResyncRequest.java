/*
 * Encodes the driver DN and the since date as whole seconds since the epoch, so 90,500 ms gives
 * 90; a null date throws NullPointerException.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import java.util.Date;

import javax.naming.ldap.ExtendedRequest;

public class DriverResyncRequest extends DirXMLRequest implements ExtendedRequest
{

public DriverResyncRequest(String driverDN, Date since)
    throws LDAPException
{
    super(DirXMLExtensions.getOID(DirXMLExtensions.DRIVER_RESYNC_REQ),
 	DirXMLExtensions.encodeData(new Object[]
	    {driverDN, new Integer((int)(since.getTime()/1000))}));
}

} // end class DriverResyncRequest
