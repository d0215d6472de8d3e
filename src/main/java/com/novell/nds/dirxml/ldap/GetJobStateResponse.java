package com.novell.nds.dirxml.ldap;

import com.novell.ldap.asn1.ASN1Integer;
import com.novell.ldap.rfc2251.RfcLDAPMessage;

import java.util.Date;

/**
  *  The response class for the GetJobState interface.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.GetJobStateRequest
  *  @see com.novell.nds.dirxml.ldap.DirXMLResponse
  */
public class GetJobStateResponse extends DirXMLResponse {


    /**
     *  Creates a <code>GetJobStateResponse</code> object.<p>
     *
     *  @param  message The <code>RfcLDAPMessage</code> to parse.
     */
    public GetJobStateResponse( RfcLDAPMessage message ) {
        // Parsing is left to the superclass; this class only reads the result.
        super( message );
    }

    /**
     *  Creates a <code>GetJobStateResponse</code> object.<p>
     *
     *  @param  berData The BER data to parse.
     *  @param  offset The offset within <code>berData</code> where to begin parsing.
     *  @param  length The length within <code>berData</code> to parse.
     */
    public GetJobStateResponse( byte[] berData, int offset, int length ) {
        // Only the bytes from offset up to offset plus length are parsed.
        super( berData, offset, length );
    }

    /**
     *  Gets the running state of the job.<p>
     *
     *  @return the running state of the job.
     */
    public int getRunningState() {
        // The running state is at element zero.
        return ((ASN1Integer)responseData.get( 0 )).intValue();
    }

    /**
     *  Gets the configuration state of the job.<p>
     *
     *  @return The configuration state of the job.
     */
    public int getConfigurationState() {
        // The configuration state is at element one.
        return ((ASN1Integer)responseData.get( 1 )).intValue();
    }

    /**
     *  Returns true if the job is scheduled to run again, otherwise false.<p>
     *
     *  @return Scheduled status.
     */
    public boolean isScheduled() {
        // Element two is read as a flag, where any value other than zero counts as scheduled.
        return ((ASN1Integer)responseData.get( 2 )).intValue() != 0;
    }

    /**
     *  Gets the next time the job will run or null if it is not scheduled to
     *  run again.<p>
     *
     *  @return the date and time of the next job run or null.
     */
    public Date getNextRunTime() {
        // the server sends the next run time in seconds
        return isScheduled() ? new Date(
          ((ASN1Integer)responseData.get( 2 )).intValue() * 1000L ) : null;
    }

    /**
     *  Registers the response object for parsing by <code>JNDI</code>.<p>
     */
    static public void register() throws ClassNotFoundException {
        // Registration ties the response OID to this class so JNDI builds it for matching replies.
        register( DirXMLExtensions.getOID( "60" ),
          DirXMLExtensions.getClass( "GetJobStateResponse" ) );
    }

}
