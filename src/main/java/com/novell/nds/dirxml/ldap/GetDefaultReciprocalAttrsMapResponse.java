/*
 * Passes both ways of building it to ChunkedResultResponseBase, and register binds its response
 * OID to this class so that initialize can map replies to it.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.rfc2251.RfcLDAPMessage;

public class GetDefaultReciprocalAttrsMapResponse extends ChunkedResultResponseBase
{

   public GetDefaultReciprocalAttrsMapResponse(RfcLDAPMessage message)
   {
      super(message);
   }

   public GetDefaultReciprocalAttrsMapResponse(byte[] value, int offset, int length)
   {
      super(value, offset, length);
   }

   static public void register()
         throws ClassNotFoundException
   {
      register(DirXMLExtensions.getOID(DirXMLExtensions.GET_DEFAULT_RECIP_ATTR_MAP_RSP),
              DirXMLExtensions.getClass("GetDefaultReciprocalAttrsMapResponse"));
   }
}//end class GetDefaultReciprocalAttrsMapResponse
