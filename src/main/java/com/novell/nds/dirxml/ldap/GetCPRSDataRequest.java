/*
 * Three constructors build requests under the same OID that differ only in how many fields they
 * encode and in what order. Each one starts with the command version and the request ID and ends
 * with the timeout.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

public class GetCPRSDataRequest extends DirXMLRequest implements ExtendedRequest
{

   public GetCPRSDataRequest(
         int commandVersion, 
         String requestID, 
         String filter,
         int startIndex,
         int count,
         String sortAttributes, 
         String sortOrder, 
         int timeout)
         throws LDAPException
   {
      // Eight fields in this order. A null filter or sort string is encoded as an empty octet
      // string, so the later fields keep their positions.
      super(DirXMLExtensions.getOID(DirXMLExtensions.GET_CPRS_DATA_REQ),
            DirXMLExtensions.encodeData(new Object[] {
                  new Integer(commandVersion), 
                  requestID, 
                  filter,
                  new Integer(startIndex),
                  new Integer(count),
                  sortAttributes, 
                  sortOrder,
			      new Integer(timeout)}));
   }

   public GetCPRSDataRequest(
         int commandVersion,
         String requestID,
         int timeout)
         throws LDAPException
   {
      // Three fields only: the version, the request ID and the timeout.
      super(DirXMLExtensions.getOID(DirXMLExtensions.GET_CPRS_DATA_REQ),
            DirXMLExtensions.encodeData(new Object[] {
                  new Integer(commandVersion),
                  requestID,
                  new Integer(timeout)}));      
   }

   public GetCPRSDataRequest(
         int commandVersion,         
         String requestID, 
         String references,
         int timeout)
         throws LDAPException
   {
      // Four fields. The references string takes the third place, where the full form puts the
      // filter.
      super(DirXMLExtensions.getOID(DirXMLExtensions.GET_CPRS_DATA_REQ),
            DirXMLExtensions.encodeData(new Object[] {
                  new Integer(commandVersion),
                  requestID, 
                  references,
                  new Integer(timeout)}));  
   }
}// end class GetCPRSDataRequest
