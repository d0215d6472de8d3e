/*
 * Holds the decoded BER sequence of a DirXML extended response, built either from a JLDAP message
 * or from the raw value slice that JNDI supplies.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPExtendedResponse;
import com.novell.ldap.asn1.ASN1Sequence;
import com.novell.ldap.asn1.LBERDecoder;
import com.novell.ldap.rfc2251.RfcLDAPMessage;

import javax.naming.ldap.ExtendedResponse;

class DirXMLResponse extends LDAPExtendedResponse implements ExtendedResponse
{

    final ASN1Sequence responseData;
    final byte[] value;

    protected DirXMLResponse(RfcLDAPMessage message)
    {
	super(message);
	responseData = (ASN1Sequence)new LBERDecoder().decode(getValue());
        value = null;
    }

    /**
     * Copies the bytes from offset through offset+length-1, so offset 2 and length 5 take indexes
     * 2 to 6. A null value or a length of 0 leaves responseData null.
     */
    protected DirXMLResponse(byte[] value, int offset, int length)
    {
	if (value != null && length > 0) {
	    this.value = new byte[length];
	    System.arraycopy(value, offset, this.value, 0, length);
	    responseData = (ASN1Sequence)new LBERDecoder().decode(this.value);
	} else {
	    responseData = null;
            this.value = null;
	}
    }

    public byte[] getEncodedValue()
    {
	return value == null ? getValue() : value;
    }

}
