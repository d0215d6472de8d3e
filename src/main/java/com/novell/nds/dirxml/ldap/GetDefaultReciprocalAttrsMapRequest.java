/*
 * Requests the default reciprocal attribute map, sending only the timeout encoded as one integer.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

public class GetDefaultReciprocalAttrsMapRequest extends DirXMLRequest
   implements ExtendedRequest
{

   public GetDefaultReciprocalAttrsMapRequest(int timeout)
      throws LDAPException
   {
      super(DirXMLExtensions.getOID(DirXMLExtensions.GET_DEFAULT_RECIP_ATTR_MAP_REQ),
            DirXMLExtensions.encodeData(new Object[]{ new Integer(timeout)}));
   }  
}
