package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
 * Base password set request class
 *
 */
abstract class SetPasswordRequest extends DirXMLRequest implements ExtendedRequest
{
    /**
     * Make sure the encoded data buffer doesn't maintain the password.
     */
    public void zero()
    {
        // zero() can be called more than once, or before any value is set, because a null buffer
        // is skipped.
        if (encodedData != null)
        {
            // The bytes are overwritten in place so the password bytes in this array do not stay
            // in memory until garbage collection.
            java.util.Arrays.fill(encodedData,(byte)0);
        }

        // Dropping the reference makes a second call a no-op.
        encodedData = null;
    }

    /**
     * OID request constructor.
     *
     * @param   oid   OID of request
     */
    protected SetPasswordRequest(String oid)
    {
        // This sets only the OID; subclasses using it must call _setValue themselves, or the
        // request has no value.
        setID(DirXMLExtensions.getOID(oid));
    }
    
    /**
     * Construct the request.
     *
     * @param   appDN     DN of the password application
     * @param   password  password to set
     * @param   reqOID    Request OID to use
     * @throws  LDAPException Thrown if the password cannot be encoded.
     */
    protected SetPasswordRequest(String appDN,char[] password,String reqOID)
    throws LDAPException
    {
        // Set the OID before encoding, so that an encoding failure throws before any value is
        // stored.
        this(reqOID);
        _setValue(DirXMLExtensions.encodeData(new Object[] { appDN, password } ));
    }

    /**
     * Set the DXML request value.
     *
     */
    void _setValue(byte[] newVals)
    {
        // The request and zero() share one array reference here, so zero() clears the same array
        // that was given to setValue.
        super.setValue(newVals);
        encodedData = newVals;
    }

    /**
     * The encoded data buffer.
     */
    private byte[]    encodedData = null;
}
