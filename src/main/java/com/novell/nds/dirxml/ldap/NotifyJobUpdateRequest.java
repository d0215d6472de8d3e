package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
  *  This class is used to notify the server that the job needs to be updated.
  *
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class NotifyJobUpdateRequest extends DirXMLRequest
  implements ExtendedRequest {


    /**
     *  Creates a <code>NotifyJobUpdateRequest</code> object.<p>
     *
     *  @param  jobDN The job object DN.
     */
    public NotifyJobUpdateRequest( String jobDN )
      throws LDAPException {
        // The job DN is the only value sent, encoded by the shared DN helper.
        super( DirXMLExtensions.getOID( "53" ), DirXMLExtensions.encodeDN( jobDN ) );
    }

}
