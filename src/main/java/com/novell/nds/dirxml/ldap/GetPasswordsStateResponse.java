package com.novell.nds.dirxml.ldap;

import com.novell.ldap.asn1.ASN1Integer;
import com.novell.ldap.rfc2251.RfcLDAPMessage;

/**
  *  The response class for the GetPasswordsState interface.
  *
  *  @see com.novell.nds.dirxml.ldap.GetPasswordsStateRequest
  *  @see com.novell.nds.dirxml.ldap.DirXMLResponse
  */
public class GetPasswordsStateResponse extends DirXMLResponse {


    /**
     *  Creates a <code>GetPasswordsStateResponse</code> object.<p>
     *
     *  @param  message The <code>RfcLDAPMessage</code> to parse.
     */
    public GetPasswordsStateResponse( RfcLDAPMessage message ) {
        // Parsing is left to the superclass; this class only reads the result.
        super( message );
    }

    /**
     *  Creates a <code>GetPasswordsStateResponse</code> object.<p>
     *
     *  @param  berData The BER data to parse.
     *  @param  offset The offset within <code>berData</code> where to begin parsing.
     *  @param  length The length within <code>berData</code> to parse.
     */
    public GetPasswordsStateResponse( byte[] berData, int offset, int length ) {
        // Only the bytes from offset up to offset plus length are parsed.
        super( berData, offset, length );
    }

    /**
     *  Gets an integer value containing the state of the passwords.
     *
     *  @return The state of the passwords.
     */
    public int getState() {
        // The bit flags below all read this value, so each call parses element zero again.
        return ((ASN1Integer)responseData.get( 0 )).intValue();
    }

    /**
     *  Gets a Boolean to determine if a driver object password is set.<p>
     *
     *  @return True if set, otherwise false.
     */
    public boolean isDriverObjectPasswordSet() {
        // Bit 0x01 is the driver object password, so a state of 5 has this bit and the remote
        // loader bit set.
        return ( getState() & 0x01 ) != 0;
    }

    /**
     *  Gets a Boolean to determine if an application password is set.<p>
     *
     *  @return True if set, otherwise false.
     */
    public boolean isApplicationPasswordSet() {
        // Bit 0x02 is the application password; for a state of 3, both this bit and the driver bit
        // are set.
        return ( getState() & 0x02 ) != 0;
    }

    /**
     *  Gets a Boolean to determine if a remote loader password is set.<p>
     *
     *  @return True if set, otherwise false.
     */
    public boolean isRemoteLoaderPasswordSet() {
        // Bit 0x04 is the remote loader password; a state of 4 sets only this one.
        return ( getState() & 0x04 ) != 0;
    }

    /**
     *  Registers the response object for parsing by <code>JNDI</code>.<p>
     */
    static public void register() throws ClassNotFoundException {
        // Registration ties the response OID to this class so JNDI builds it for matching replies.
        register( DirXMLExtensions.getOID( "46" ),
          DirXMLExtensions.getClass( "GetPasswordsStateResponse" ) );
    }

}
