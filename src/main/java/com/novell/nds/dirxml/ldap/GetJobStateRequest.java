package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
  *  This class is used to get the job state.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.GetJobStateResponse
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class GetJobStateRequest extends DirXMLRequest
  implements ExtendedRequest {


    /**
     *  Creates a <code>GetJobStateRequest</code> object.<p>
     *
     *  @param  jobDN The job Object Name.
     */
    public GetJobStateRequest( String jobDN )
      throws LDAPException {
        // The job DN is the only value sent, encoded by the shared DN helper.
        super( DirXMLExtensions.getOID( "59" ), DirXMLExtensions.encodeDN( jobDN ) );
    }

}
