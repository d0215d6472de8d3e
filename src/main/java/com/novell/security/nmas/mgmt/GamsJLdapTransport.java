/*
 * Implements GamsTransport over an LDAP connection, turning each call into a Jldap_GAMsDataRequest
 * extended operation numbered 1 through 14 and decoding the BER value that comes back. Each method
 * follows the same path: it rejects null arguments, then a missing connection, builds the request,
 * sends it with extendedOperation, and decodes the reply only when the response OID matches.
 * Decoding checks that element 1 is a zero result code and element 2 repeats the operation number.
 * Query methods then copy fields from element 3 into single-element output arrays. The
 * constructor's connection is the only shared state, so the methods need no call order.
 */
package com.novell.security.nmas.mgmt;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPExtendedResponse;
import com.novell.ldap.asn1.ASN1Integer;
import com.novell.ldap.asn1.ASN1OctetString;
import com.novell.ldap.asn1.ASN1Sequence;
import com.novell.ldap.asn1.LBERDecoder;
import com.novell.security.nmas.jldap.ext.Jldap_GAMsDataRequest;

import java.io.IOException;

/*
 * Sends each GAMS operation as an LDAP extended request. The BER response is a
 * sequence of: [0] header, [1] result code, [2] operation id, [3] optional data.
 */
public class GamsJLdapTransport implements GamsTransport
{
	/**
	 * Set only by the constructor. While it is null, every operation throws GamsException(-1681)
	 * before anything is sent, though the argument null checks run first and take precedence.
	 */
	private LDAPConnection ldapConn = null;
    /**
     * Stores the connection as given. A null connection is accepted here and only rejected when an
     * operation is called.
     */
    public GamsJLdapTransport(LDAPConnection conn)
    {
		ldapConn = conn;
	}

    /**
     * Sends operation 1 with the volume name, id and label. It returns normally when the reply's
     * result code is 0 and its operation number is 1. Nothing from element 3 is read.
     */
    public void setVolumeLabel(String vName, int Id, String vLabel)throws GamsException
    {
		// Argument checks come before the connection check, so a null name or label reports -1643
		// even when there is no connection.
		if( vName == null)
			throw new GamsException( -1643);
		if( vLabel == null)
			throw new GamsException( -1643);

		if( ldapConn == null)
			throw new GamsException( -1681);

		try
		{
			// The leading 1 is the operation number that the reply's element 2 must echo at the
			// check below. The remaining arguments select the matching Jldap_GAMsDataRequest
			// constructor by their types.
			Jldap_GAMsDataRequest req 
			  = new Jldap_GAMsDataRequest( 1, vName, Id, vLabel);

			// Network or protocol failures arrive as LDAPException and are rewrapped at the outer
			// catch. A reply of any kind continues to the OID check.
			LDAPExtendedResponse gamsResponse = ldapConn.extendedOperation( req);
			// When the response carries a different OID, this block is skipped and the method
			// returns as if it had succeeded, with nothing decoded.
			if( gamsResponse.getID().equals( "2.16.840.1.113719.1.39.42.100.24" ))
			{
				byte[] extValue = gamsResponse.getValue();
				ASN1Sequence gamsResp =  null;
				ASN1Integer gamsRespType = null;
				LBERDecoder decoder;

				int respVal = 0;
				// A matching OID with no value is treated as an error rather than as an empty
				// success.
				if( extValue == null)
				   throw new GamsException( "No returned value", -1681);

				try {
					decoder = new LBERDecoder();

					if( decoder == null) 
					  throw new GamsException( "Could not create the BER Decoder. ",
											-1681);

					// The cast assumes the top-level BER element is a sequence.
					gamsResp = (ASN1Sequence)(decoder.decode( extValue));
					if( gamsResp == null)
						throw new IOException( "Decoding error");

					// Element 0, the header, is checked only for presence. Its value is never
					// used.
					gamsRespType = (ASN1Integer) gamsResp.get(0);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get( 1);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					// Any nonzero code is rethrown unchanged as the exception's code. For example,
					// a reply whose element 1 is 5 produces GamsException(5), and element 2 is
					// then never examined.
					respVal = gamsRespType.intValue();
					if( respVal != 0)
						throw new GamsException( respVal);

					gamsRespType = (ASN1Integer) gamsResp.get(2);
					if( gamsRespType == null)
						throw new IOException( "GAMS OP Decoding error");
					// A successful result for some other operation number is still rejected with
					// -1639. This keeps a reply to a different request from being accepted.
					if( gamsRespType.intValue() != 
						1)
						{
						throw new GamsException( -1639);
						} 
				} catch ( IOException ioe) {
					// All IOExceptions raised by the presence checks above end up here. The
					// specific message is dropped and replaced by a fixed text with code -1681.
					throw new GamsException( "Error decoding BER encoded data", 
									-1681);
				}
			} 
		} catch ( LDAPException le) {
			// The LDAP error's text is kept as the message, but the code is always -1681, the same
			// code a missing connection gets.
			throw new GamsException( le.toString(), -1681);
		}
	}
	/**
	 * Sends operation 2 for a volume name and reads back its id and label. The results go into
	 * vId[0] and vLabel[0], which act as output parameters and need at least one element each.
	 */
	public void getVolumeLabel(String vName, int[] vId, String[] vLabel)throws GamsException
	{
		// Only the output arrays and the connection are checked here. vName goes into the request
		// as given.
		if( vId == null || vLabel == null)
			throw new GamsException( -1643);

		if( ldapConn == null)
			throw new GamsException( -1681);

		try
		{
			Jldap_GAMsDataRequest req 
			  = new Jldap_GAMsDataRequest( 2, vName);

			LDAPExtendedResponse gamsResponse = ldapConn.extendedOperation( req);
			if( gamsResponse.getID().equals( "2.16.840.1.113719.1.39.42.100.24" ))
			{
				byte[] extValue = gamsResponse.getValue();
				ASN1Sequence gamsResp =  null;
				ASN1Sequence tmpSeq =  null;
				ASN1Integer gamsRespType = null;
				LBERDecoder decoder;

				int respVal = 0;
				if( extValue == null)
					   throw new GamsException( "No returned value", -1681);

				try {
					decoder = new LBERDecoder();

					if( decoder == null) 
						  throw new GamsException( "Could not create the BER Decoder. ",
												-1681);
					gamsResp = (ASN1Sequence)(decoder.decode( extValue));
					if( gamsResp == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get(0);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get( 1);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					respVal = gamsRespType.intValue();
					if( respVal != 0)
						throw new GamsException( respVal);

					gamsRespType = (ASN1Integer) gamsResp.get(2);
					if( gamsRespType == null)
						throw new IOException( "GAMS OP Decoding error");
					// The operation number must be 2 before element 3 is read, so a stale or
					// mismatched reply never fills the outputs.
					if( gamsRespType.intValue() != 
						2)
						{
						throw new GamsException( -1639);
						} 
					// Element 3 is expected to be a nested sequence of an integer id followed by
					// an octet-string label.
					tmpSeq = (ASN1Sequence) gamsResp.get(3);
					if (tmpSeq == null) 
						throw new IOException("Decoding error");
					// The outputs are written only when the nested sequence has exactly two
					// elements. With any other size the method returns normally and vId[0] and
					// vLabel[0] keep whatever the caller put there. Pre-filling them is the only
					// way to tell the difference.
					if (tmpSeq.size() == 2)
					{
	                    ASN1Integer tmpInt = (ASN1Integer) tmpSeq.get(0);
					    if (tmpInt == null) 
							throw new IOException("Decoding error");
						else
    					   vId[0] = tmpInt.intValue();
					
                        ASN1OctetString tmpOS = (ASN1OctetString) tmpSeq.get(1);
					    if (tmpOS == null) 
							throw new IOException("Decoding error");
						else
							   vLabel[0] = new String(tmpOS.byteValue());	
					}
				} catch ( IOException ioe) {
					throw new GamsException( "Error decoding BER encoded data", 
									-1681);
				}
			} 
		} catch ( LDAPException le) {
			throw new GamsException( le.toString(), -1681);
		}
	}
    /**
     * Sends operation 3 to set a tag's label under a volume. All five values, including the
     * integer Id, are passed through unchanged. Only the result code and the echoed operation
     * number are checked; no element 3 is read.
     */
    public void setTagLabel(String vName, String tagGuid, 
				String tagName, int Id, String tagLabel)throws GamsException
    {
		// Any of the three identifying strings being null fails with the same code -1643. The
		// label is checked separately below with that same code.
		if( vName == null || tagGuid == null || tagName == null)
			throw new GamsException( -1643);
		if( tagLabel == null)
			throw new GamsException( -1643);

		if( ldapConn == null)
			throw new GamsException( -1681);

		try
		{
			// Argument order matters here: volume name, tag GUID, tag name, id, then label.
			// Together with the operation number 3, this order selects the request layout.
			Jldap_GAMsDataRequest req 
			  = new Jldap_GAMsDataRequest( 3, 
			  vName, tagGuid, tagName, Id, tagLabel);
			LDAPExtendedResponse gamsResponse = ldapConn.extendedOperation( req);
			if( gamsResponse.getID().equals( "2.16.840.1.113719.1.39.42.100.24" ))
			{
				byte[] extValue = gamsResponse.getValue();
				ASN1Sequence gamsResp =  null;
				ASN1Integer gamsRespType = null;
				LBERDecoder decoder;

				int respVal = 0;
				if( extValue == null)
				   throw new GamsException( "No returned value", -1681);

				try {
					decoder = new LBERDecoder();
					if( decoder == null) 
					  throw new GamsException( "Could not create the BER Decoder. ",
											-1681);

					gamsResp = (ASN1Sequence)(decoder.decode( extValue));
					if( gamsResp == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get(0);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get( 1);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					respVal = gamsRespType.intValue();
					if( respVal != 0)
						throw new GamsException( respVal);

					gamsRespType = (ASN1Integer) gamsResp.get(2);
					if( gamsRespType == null)
						throw new IOException( "GAMS OP Decoding error");
					// The reply must echo operation 3. A successful reply for any other operation
					// number raises -1639.
					if( gamsRespType.intValue() != 
						3)
						{
						throw new GamsException( -1639);
						} 
				} catch ( IOException ioe) {
					throw new GamsException( "Error decoding BER encoded data", 
									-1681);
				}
			} 
		} catch ( LDAPException le) {
			throw new GamsException( le.toString(), -1681);
		}
	}
    /**
     * Sends operation 4 and reads a tag's id and label into tagId[0] and tagLabel[0]. Unlike
     * getVolumeLabel, every input and output reference is null-checked first.
     */
    public void getTagLabel(String vName, String tagGuid, 
				 String tagName, int[] tagId, String[] tagLabel)throws GamsException
	{
		if (vName == null || tagGuid == null || tagName == null || tagId == null || tagLabel == null)
			throw new GamsException(-1643);

		if( ldapConn == null)
			throw new GamsException( -1681);

		try
		{
			Jldap_GAMsDataRequest req 
			  = new Jldap_GAMsDataRequest( 4, vName, tagGuid, tagName);

			LDAPExtendedResponse gamsResponse = ldapConn.extendedOperation( req);
			if( gamsResponse.getID().equals( "2.16.840.1.113719.1.39.42.100.24" ))
			{
				byte[] extValue = gamsResponse.getValue();
				ASN1Sequence gamsResp =  null;
				ASN1Sequence tmpSeq =  null;
				LBERDecoder decoder;

				int respVal = 0;
				if( extValue == null)
					throw new GamsException( "No returned value", -1681);

				try {
					decoder = new LBERDecoder();
					if( decoder == null) 
						  throw new GamsException( "Could not create the BER Decoder. ",
												-1681);

					gamsResp = (ASN1Sequence)(decoder.decode( extValue));
					if( gamsResp == null)
						throw new IOException( "Decoding error");

					// gamsRespType is declared at this point rather than before the try, but it is
					// reused for elements 1 and 2 just as in the other methods.
					ASN1Integer gamsRespType = (ASN1Integer) gamsResp.get(0);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get( 1);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					respVal = gamsRespType.intValue();
					if( respVal != 0)
						throw new GamsException( respVal);

					gamsRespType = (ASN1Integer) gamsResp.get(
						2);
					if( gamsRespType == null)
						throw new IOException( "GAMS OP Decoding error");

					if( gamsRespType.intValue() !=
						4)
					{
						throw new GamsException( -1639);
					}
					// Element 3 holds the nested id/label sequence. A missing element 3 is a
					// decoding error even when the result code was 0.
					tmpSeq = (ASN1Sequence) gamsResp.get( 3);
					if (tmpSeq == null)
						throw new IOException("Decoding error");

					// Exactly two nested elements are required before anything is written. A
					// shorter or longer sequence leaves tagId[0] and tagLabel[0] untouched without
					// raising an error.
					if (tmpSeq.size() == 2)
					{
						ASN1Integer tmpInt = (ASN1Integer) tmpSeq.get( 0);
						if (tmpInt == null)
							throw new IOException("Decoding error");
						else
							tagId[0] = tmpInt.intValue();

						ASN1OctetString tmpOS = (ASN1OctetString) tmpSeq.get( 1);
						if (tmpOS == null)
							throw new IOException("Decoding error");
						else
							tagLabel[0] = new String(tmpOS.byteValue());
					}
				} catch ( IOException ioe) {
					throw new GamsException( "Error decoding BER encoded data", 
									-1681);
				}
			} 
		} catch ( LDAPException le) {
			throw new GamsException( le.toString(), -1681);
		}
	}

   	/**
   	 * Convenience overload that forwards to the four-argument form with range type 0 and a null
   	 * range end. srcServer becomes the volume argument and prep_range_entry becomes the range
   	 * start.
   	 */
   	public void setAuthRange(String srcServer, String prep_range_entry)
		 throws GamsException { this.setAuthRange( srcServer, 0, prep_range_entry, null); }

   	/**
   	 * Sends operation 5 with a volume, range type, and range start and end. Only volume and
   	 * id_range_start are required; id_range_end may be null, as the two-argument overload passes.
   	 */
   	public void setAuthRange(String volume, int id_range_type, String id_range_start, String id_range_end)
   		throws GamsException
	{
		if( volume== null || id_range_start== null )
			throw new GamsException( -1643);

		if( ldapConn == null) 
			throw new GamsException( -1681);
		try
		{
			// The range type is passed between the volume and the two range strings. Swapping the
			// strings would send the start as the end.
			Jldap_GAMsDataRequest req 
			  = new Jldap_GAMsDataRequest( 5, 
			  volume, id_range_type, id_range_start, id_range_end );

			LDAPExtendedResponse gamsResponse = ldapConn.extendedOperation( req);
			if( gamsResponse.getID().equals( "2.16.840.1.113719.1.39.42.100.24" ))
			{
				byte[] extValue = gamsResponse.getValue();
				ASN1Sequence gamsResp =  null;
				ASN1Integer gamsRespType = null;
				LBERDecoder decoder;

				int respVal = 0;
				if( extValue == null)
				   throw new GamsException( "No returned value", -1681);

				try {
					decoder = new LBERDecoder();
					if( decoder == null) 
					  throw new GamsException( "Could not create the BER Decoder. ",
											-1681);

					gamsResp = (ASN1Sequence)(decoder.decode( extValue));
					if( gamsResp == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get(0);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get( 1);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					respVal = gamsRespType.intValue();
					if( respVal != 0)
						throw new GamsException( respVal);

					gamsRespType = (ASN1Integer) gamsResp.get(
						2);
					if( gamsRespType == null)
						throw new IOException( "GAMS OP Decoding error");
					// The reply must carry operation number 5. The result code must already have
					// been 0 to reach this check.
					if( gamsRespType.intValue() != 
						5)
						{
						throw new GamsException( -1639);
						} 
				} catch ( IOException ioe) {
					throw new GamsException( "Error decoding BER encoded data", 
									-1681);
				}
			} 
		} catch ( LDAPException le) {
			throw new GamsException( le.toString(), -1681);
		}
   	}

   	/**
   	 * Convenience overload: forwards with range type 0 and a null end, using srcServer as the
   	 * volume and id_range as the start.
   	 */
   	public void setDefaultRange( String srcServer, String id_range )
		throws GamsException { this.setDefaultRange( srcServer, 0, id_range, null ); }

   	/**
   	 * Sends operation 6. The checks and request shape are the same as setAuthRange's four-argument
   	 * form, but with the operation number 6, which the reply must echo.
   	 */
   	public void setDefaultRange(String volume, int id_range_type, String id_range_start, String id_range_end)
   		throws GamsException
	{
		if( volume== null || id_range_start== null )
			throw new GamsException( -1643);

		if( ldapConn == null) 
			throw new GamsException( -1681);
		try
		{
			// Same argument layout as operation 5; only the leading number tells the two
			// operations apart.
			Jldap_GAMsDataRequest req 
			  = new Jldap_GAMsDataRequest( 6, 
			  volume, id_range_type, id_range_start, id_range_end );

			LDAPExtendedResponse gamsResponse = ldapConn.extendedOperation( req);
			if( gamsResponse.getID().equals( "2.16.840.1.113719.1.39.42.100.24" ))
			{
				byte[] extValue = gamsResponse.getValue();
				ASN1Sequence gamsResp =  null;
				ASN1Integer gamsRespType = null;
				LBERDecoder decoder;

				int respVal = 0;
				if( extValue == null)
				   throw new GamsException( "No returned value", -1681);

				try {
					decoder = new LBERDecoder();
					if( decoder == null) 
					  throw new GamsException( "Could not create the BER Decoder. ",
											-1681);

					gamsResp = (ASN1Sequence)(decoder.decode( extValue));
					if( gamsResp == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get(0);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get( 1);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					respVal = gamsRespType.intValue();
					if( respVal != 0)
						throw new GamsException( respVal);

					gamsRespType = (ASN1Integer) gamsResp.get(
						2);
					if( gamsRespType == null)
						throw new IOException( "GAMS OP Decoding error");
					// The reply must echo 6. An echoed 5 from a setAuthRange reply would be
					// rejected with -1639.
					if( gamsRespType.intValue() != 
						6)
						{
						throw new GamsException( -1639);
						} 
				} catch ( IOException ioe) {
					throw new GamsException( "Error decoding BER encoded data", 
									-1681);
				}
			} 
		} catch ( LDAPException le) {
			throw new GamsException( le.toString(), -1681);
		}
   	}

   	/**
   	 * Sends operation 7 with only a volume name. Success means result code 0 and an echoed 7.
   	 * There is no payload to read.
   	 */
   	public void resetAuthRanges(String volume)
   		throws GamsException
	{
		if( volume== null)
			throw new GamsException( -1643);

		if( ldapConn == null) 
			throw new GamsException( -1681);
		try
		{
			// The single-string request form, also used by operations 2 and 8, distinguished only
			// by the number 7.
			Jldap_GAMsDataRequest req 
			  = new Jldap_GAMsDataRequest( 7, 
			  volume);

			LDAPExtendedResponse gamsResponse = ldapConn.extendedOperation( req);
			if( gamsResponse.getID().equals( "2.16.840.1.113719.1.39.42.100.24" ))
			{
				byte[] extValue = gamsResponse.getValue();
				ASN1Sequence gamsResp =  null;
				ASN1Integer gamsRespType = null;
				LBERDecoder decoder;

				int respVal = 0;
				if( extValue == null)
				   throw new GamsException( "No returned value", -1681);

				try {
					decoder = new LBERDecoder();
					if( decoder == null) 
					  throw new GamsException( "Could not create the BER Decoder. ",
											-1681);

					gamsResp = (ASN1Sequence)(decoder.decode( extValue));
					if( gamsResp == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get(0);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get( 1);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					respVal = gamsRespType.intValue();
					if( respVal != 0)
						throw new GamsException( respVal);

					gamsRespType = (ASN1Integer) gamsResp.get(
						2);
					if( gamsRespType == null)
						throw new IOException( "GAMS OP Decoding error");
					// The reply must echo 7. A successful reply for any other operation number
					// raises -1639.
					if( gamsRespType.intValue() != 
						7)
						{
						throw new GamsException( -1639);
						} 
				} catch ( IOException ioe) {
					throw new GamsException( "Error decoding BER encoded data", 
									-1681);
				}
			} 
		} catch ( LDAPException le) {
			throw new GamsException( le.toString(), -1681);
		}
   	}
	/**
	 * Sends operation 8 and reads a volume's default range into range_type[0], range_start[0] and,
	 * when present, range_end[0]. range_type is not in the null check, so it must be supplied
	 * non-null.
	 */
	public void getDefaultRange(String vName, int[] range_type, String[] range_start, String[] range_end)throws GamsException
	{
		if( vName == null || range_start == null || range_end == null)
		   throw new GamsException( -1643);
		if(ldapConn == null)
			throw new GamsException( -1681);

		try
		{
			Jldap_GAMsDataRequest req 
			  = new Jldap_GAMsDataRequest( 8, vName);

			LDAPExtendedResponse gamsResponse = ldapConn.extendedOperation( req);
			if( gamsResponse.getID().equals( "2.16.840.1.113719.1.39.42.100.24" ))
			{
				byte[] extValue = gamsResponse.getValue();
				ASN1Sequence gamsResp =  null;
				ASN1Sequence tmpSeq =  null;
				ASN1Integer gamsRespType = null;
				LBERDecoder decoder;

				int respVal = 0;
				if( extValue == null)
					   throw new GamsException( "No returned value", -1681);

				try {
					decoder = new LBERDecoder();

					if( decoder == null) 
						  throw new GamsException( "Could not create the BER Decoder. ",
												-1681);
					gamsResp = (ASN1Sequence)(decoder.decode( extValue));
					if( gamsResp == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get(0);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get( 1);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					respVal = gamsRespType.intValue();
					if( respVal != 0)
						throw new GamsException( respVal);

					gamsRespType = (ASN1Integer) gamsResp.get(2);
					if( gamsRespType == null)
						throw new IOException( "GAMS OP Decoding error");

					if( gamsRespType.intValue() != 8)
					{
						throw new GamsException( -1639);
					}
					tmpSeq = (ASN1Sequence) gamsResp.get(3);
					if (tmpSeq == null) 
						 throw new IOException("Decoding error");

					// At least two nested elements, type and start, are needed before any output
					// is written. With fewer, all three outputs keep their prior values.
					if( tmpSeq.size() >= 2)
					{
						ASN1Integer tmpInt = (ASN1Integer) tmpSeq.get(0);
					    if (tmpInt == null) 
						    throw new IOException("Decoding error");
						else
							range_type[0] = tmpInt.intValue();
					
						ASN1OctetString tmpOS = (ASN1OctetString) tmpSeq.get(1);
					    if (tmpOS == null) 
						    throw new IOException("Decoding error");
						else
							range_start[0] = new String(tmpOS.byteValue());

						// The end is optional. For example, a nested sequence of (1, "a") fills
						// range_type[0]=1 and range_start[0]="a" and leaves range_end[0]
						// unchanged. A sequence of (1, "a", "z") also sets range_end[0]="z". Four
						// or more elements fill only type and start.
						if( tmpSeq.size() == 3)
						{
						   tmpOS = (ASN1OctetString) tmpSeq.get(2);
						   if (tmpOS == null) 
							  throw new IOException("Decoding error");
						   else
								  range_end[0] = new String(tmpOS.byteValue());
						}	
					}
				} catch ( IOException ioe) {
					throw new GamsException( "Error decoding BER encoded data", 
									-1681);
				}
			} 
		} catch ( LDAPException le) {
			throw new GamsException( le.toString(), -1681);
		}
	}
	/**
	 * Sends operation 9 for a volume, using gids[0] as input, and reads back a gid, a match value,
	 * a range start and an optional range end. gids is both input and output: its first element is
	 * sent and then overwritten from the reply.
	 */
	public void scanAuthRange(String vName, int[] gids, int[] match, String[] id_range_start, String[] id_range_end)throws GamsException
	{
		// gids and match are not in this null check, though gids[0] is read just below and
		// match[0] is written later.
		if( vName == null || id_range_start == null || id_range_end == null)
		   throw new GamsException( -1643);
		if(ldapConn == null)
			throw new GamsException( -1681);

		try
		{
			// The caller's gids[0] is sent here, before the reply replaces it. Callers that
			// iterate can pass the previous reply's gid back in.
			Jldap_GAMsDataRequest req 
			  = new Jldap_GAMsDataRequest( 9, gids[0], vName);

			LDAPExtendedResponse gamsResponse = ldapConn.extendedOperation( req);
			if( gamsResponse.getID().equals( "2.16.840.1.113719.1.39.42.100.24" ))
			{
				byte[] extValue = gamsResponse.getValue();
				ASN1Sequence gamsResp =  null;
				ASN1Sequence tmpSeq =  null;
				ASN1Integer gamsRespType = null;
				LBERDecoder decoder;

				int respVal = 0;
				if( extValue == null)
					   throw new GamsException( "No returned value", -1681);

				try {
					decoder = new LBERDecoder();

					if( decoder == null) 
						  throw new GamsException( "Could not create the BER Decoder. ",
												-1681);
					gamsResp = (ASN1Sequence)(decoder.decode( extValue));
					if( gamsResp == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get(0);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get( 1);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					respVal = gamsRespType.intValue();
					if( respVal != 0)
						throw new GamsException( respVal);

					gamsRespType = (ASN1Integer) gamsResp.get(2);
					if( gamsRespType == null)
						throw new IOException( "GAMS OP Decoding error");

					if( gamsRespType.intValue() != 9)
					{
						throw new GamsException( -1639);
					}
					tmpSeq = (ASN1Sequence) gamsResp.get(3);
					if (tmpSeq == null) 
						  throw new IOException("Decoding error");

					// At least three nested elements are needed. For example, (7, 1, "s") sets
					// gids[0]=7, match[0]=1 and id_range_start[0]="s". Adding a fourth element "e"
					// also sets id_range_end[0]="e". Fewer than three changes nothing.
					if( tmpSeq.size() >= 3)
					{
						ASN1Integer tmpInt = (ASN1Integer) tmpSeq.get(0);
					    if (tmpInt == null) 
						    throw new IOException("Decoding error");
						else
							gids[0] = tmpInt.intValue();

						// The same local is reused for the match value at nested index 1.
						tmpInt = (ASN1Integer) tmpSeq.get(1);
					    if (tmpInt == null) 
						    throw new IOException("Decoding error");
						else
							match[0] = tmpInt.intValue();
					
						ASN1OctetString tmpOS = (ASN1OctetString) tmpSeq.get(2);
					    if (tmpOS == null) 
						    throw new IOException("Decoding error");
						else
							id_range_start[0] = new String(tmpOS.byteValue());

						// The end is written only for exactly four elements. With five or more,
						// id_range_end[0] stays as it was.
						if( tmpSeq.size() == 4)
						{
						   tmpOS = (ASN1OctetString) tmpSeq.get(3);
						   if (tmpOS == null) 
							  throw new IOException("Decoding error");
						   else
								  id_range_end[0] = new String(tmpOS.byteValue());
						}	
					}
				} catch ( IOException ioe) {
					throw new GamsException( "Error decoding BER encoded data", 
									-1681);
				}
			} 
		} catch ( LDAPException le) {
			throw new GamsException( le.toString(), -1681);
		}
	}
	/**
	 * Sends operation 10 with Id and gids[0], then replaces gids[0] and hrl_name[0] from the reply
	 * when it carries exactly two nested elements.
	 */
	public void scanHRLs(int Id, int[] gids, String[] hrl_name )throws GamsException
	{
		if( gids == null || hrl_name == null)
		   throw new GamsException( -1643);
		if(ldapConn == null)
			throw new GamsException( -1681);

		try
		{
			Jldap_GAMsDataRequest req 
			  = new Jldap_GAMsDataRequest( 10,Id, gids[0]);

			LDAPExtendedResponse gamsResponse = ldapConn.extendedOperation( req);
			if( gamsResponse.getID().equals( "2.16.840.1.113719.1.39.42.100.24" ))
			{
				byte[] extValue = gamsResponse.getValue();
				ASN1Sequence gamsResp =  null;
				ASN1Sequence tmpSeq =  null;
				ASN1Integer gamsRespType = null;
				LBERDecoder decoder;

				int respVal = 0;
				if( extValue == null)
					   throw new GamsException( "No returned value", -1681);

				try {
					decoder = new LBERDecoder();

					if( decoder == null) 
						  throw new GamsException( "Could not create the BER Decoder. ",
												-1681);
					gamsResp = (ASN1Sequence)(decoder.decode( extValue));
					if( gamsResp == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get(0);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get( 1);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					respVal = gamsRespType.intValue();
					if( respVal != 0)
						throw new GamsException( respVal);

					gamsRespType = (ASN1Integer) gamsResp.get(2);
					if( gamsRespType == null)
						throw new IOException( "GAMS OP Decoding error");

					if( gamsRespType.intValue() != 10)
					{
						throw new GamsException( -1639);
					}
					tmpSeq = (ASN1Sequence) gamsResp.get(3);
					if (tmpSeq == null) 
						 throw new IOException("Decoding error");

					// Exactly two nested elements, an integer and an octet string, are needed. Any
					// other size leaves both outputs unchanged and still returns normally.
					if( tmpSeq.size() == 2)
					{
						ASN1Integer tmpInt = (ASN1Integer) tmpSeq.get(0);
					    if (tmpInt == null) 
						    throw new IOException("Decoding error");
						else
							gids[0] = tmpInt.intValue();
					
						ASN1OctetString tmpOS = (ASN1OctetString) tmpSeq.get(1);
					    if (tmpOS == null) 
						    throw new IOException("Decoding error");
						else
							hrl_name[0] = new String(tmpOS.byteValue());
					}
				} catch ( IOException ioe) {
					throw new GamsException( "Error decoding BER encoded data", 
									-1681);
				}
			} 
		} catch ( LDAPException le) {
			throw new GamsException( le.toString(), -1681);
		}
	}
	 /**
	  * Sends operation 11 with hrl_id[0], gid, the name and opt_type, and fills hrl_id[0],
	  * hrl_mask_length[0] and hrl_path[0] from a three-element nested reply. hrl_id is both sent
	  * and overwritten.
	  */
	 public void hrlDefinition(int gid, String hrl_name, int opt_type,
	 	int[] hrl_id, int[] hrl_mask_length, String[] hrl_path)throws GamsException
	{
		if( hrl_name == null || hrl_id == null || hrl_mask_length == null || hrl_path == null)
		   throw new GamsException( -1643);
		if(ldapConn == null)
			throw new GamsException( -1681);

		try
		{
			// hrl_id[0] is read here as an input, before the reply replaces it. Note that it
			// precedes gid in the argument order.
			Jldap_GAMsDataRequest req 
			  = new Jldap_GAMsDataRequest( 11, hrl_id[0], gid,
				hrl_name, opt_type);

			LDAPExtendedResponse gamsResponse = ldapConn.extendedOperation( req);
			if( gamsResponse.getID().equals( "2.16.840.1.113719.1.39.42.100.24" ))
			{
				byte[] extValue = gamsResponse.getValue();
				ASN1Sequence gamsResp =  null;
				ASN1Sequence tmpSeq =  null;
				ASN1Integer gamsRespType = null;
				LBERDecoder decoder;

				int respVal = 0;
				if( extValue == null)
					   throw new GamsException( "No returned value", -1681);

				try {
					decoder = new LBERDecoder();

					if( decoder == null) 
						  throw new GamsException( "Could not create the BER Decoder. ",
												-1681);
					gamsResp = (ASN1Sequence)(decoder.decode( extValue));
					if( gamsResp == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get(0);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get( 1);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					respVal = gamsRespType.intValue();
					if( respVal != 0)
						throw new GamsException( respVal);

					gamsRespType = (ASN1Integer) gamsResp.get(2);
					if( gamsRespType == null)
						throw new IOException( "GAMS OP Decoding error");

					if( gamsRespType.intValue() != 11)
					{
						throw new GamsException( -1639);
					}
					tmpSeq = (ASN1Sequence) gamsResp.get(3);
					if (tmpSeq == null) 
						 throw new IOException("Decoding error");

					// Exactly three nested elements are needed: id, mask length, then path. With
					// any other count all three outputs are left as they were.
					if( tmpSeq.size() == 3)
					{
						ASN1Integer tmpInt = (ASN1Integer) tmpSeq.get(0);
					    if (tmpInt == null) 
						    throw new IOException("Decoding error");
						else
							hrl_id[0] = tmpInt.intValue();
					
						// The mask length is the second nested integer; the local is reused from
						// the id read.
						tmpInt = (ASN1Integer) tmpSeq.get(1);
					    if (tmpInt == null) 
						    throw new IOException("Decoding error");
						else
							hrl_mask_length[0] = tmpInt.intValue();

						ASN1OctetString tmpOS = (ASN1OctetString) tmpSeq.get(2);
					    if (tmpOS == null) 
						    throw new IOException("Decoding error");
						else
							hrl_path[0] = new String(tmpOS.byteValue());
					}
				} catch ( IOException ioe) {
					throw new GamsException( "Error decoding BER encoded data", 
									-1681);
				}
			} 
		} catch ( LDAPException le) {
			throw new GamsException( le.toString(), -1681);
		}
	}
	/**
	 * Sends operation 12 and returns an int. result starts at 0, and 0 is returned whenever it is
	 * not overwritten below, including when the response OID does not match.
	 */
	public int hrlCompare(int gid, String hrl_name,
	 	int opt_type, String hrl_path)throws GamsException
	{
		int result = 0;
		if( hrl_name == null || hrl_path == null)
		   throw new GamsException( -1643);
		if(ldapConn == null)
			throw new GamsException( -1681);

		try
		{
			Jldap_GAMsDataRequest req 
			  = new Jldap_GAMsDataRequest( 12, gid,
				hrl_name, opt_type, hrl_path);

			LDAPExtendedResponse gamsResponse = ldapConn.extendedOperation( req);
			if( gamsResponse.getID().equals( "2.16.840.1.113719.1.39.42.100.24" ))
			{
				byte[] extValue = gamsResponse.getValue();
				ASN1Sequence gamsResp =  null;
				ASN1Sequence tmpSeq =  null;
				ASN1Integer gamsRespType = null;
				LBERDecoder decoder;

				// Unlike the other methods, no respVal is declared or checked. A nonzero element 1
				// does not throw here.
				if( extValue == null)
					   throw new GamsException( "No returned value", -1681);

				try {
					decoder = new LBERDecoder();

					if( decoder == null) 
						  throw new GamsException( "Could not create the BER Decoder. ",
												-1681);
					gamsResp = (ASN1Sequence)(decoder.decode( extValue));
					if( gamsResp == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get(0);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					// Element 1 is only checked for presence. Control goes straight on to the
					// operation-number check, whatever its value.
					gamsRespType = (ASN1Integer) gamsResp.get( 1);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get(2);
					if( gamsRespType == null)
						throw new IOException( "GAMS OP Decoding error");

					// The reply must echo 12. This is the first check in this method that can
					// reject a well-formed reply.
					if( gamsRespType.intValue() != 12)
					{
						throw new GamsException( -1639);
					}
					tmpSeq = (ASN1Sequence) gamsResp.get(3);
					if (tmpSeq == null) 
						 throw new IOException("Decoding error");

					// result is assigned only when the nested sequence has exactly three elements.
					// Otherwise the method returns 0.
					if( tmpSeq.size() == 3)
					{
						gamsRespType = (ASN1Integer) gamsResp.get(1);
					    if (gamsRespType == null) 
						    throw new IOException("Decoding error");
						else
							result = gamsRespType.intValue();
					}
				} catch ( IOException ioe) {
					throw new GamsException( "Error decoding BER encoded data", 
									-1681);
				}
			} 
		} catch ( LDAPException le) {
			throw new GamsException( le.toString(), -1681);
		}
		return result;
	}
	/**
	 * Sends operation 13 with a volume, gid, opt_type, name and path. Only the result code and the
	 * echoed operation number decide success.
	 */
	public void defineHRL(String vName, int gid, int opt_type, 
		String hrl_name, String hrl_path)throws GamsException
	{
		if( vName == null || hrl_name == null || hrl_path == null)
			throw new GamsException( -1643);
		if( ldapConn == null )
			throw new GamsException( -1681);
		try
		{
			// The argument order here (volume, gid, opt_type, name, path) differs from
			// hrlCompare's (gid, name, opt_type, path). Each order must match the request
			// constructor it selects.
			Jldap_GAMsDataRequest req 
			  = new Jldap_GAMsDataRequest( 13, vName, gid,
				opt_type, hrl_name, hrl_path	);

			LDAPExtendedResponse gamsResponse = ldapConn.extendedOperation( req);
			if( gamsResponse.getID().equals( "2.16.840.1.113719.1.39.42.100.24" ))
			{
				byte[] extValue = gamsResponse.getValue();
				ASN1Sequence gamsResp =  null;
				ASN1Integer gamsRespType = null;
				LBERDecoder decoder;

				int respVal = 0;
				if( extValue == null)
				   throw new GamsException( "No returned value", -1681);

				try {
					decoder = new LBERDecoder();
					if( decoder == null) 
					  throw new GamsException( "Could not create the BER Decoder. ",
											-1681);

					gamsResp = (ASN1Sequence)(decoder.decode( extValue));
					if( gamsResp == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get(0);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get( 1);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					respVal = gamsRespType.intValue();
					if( respVal != 0)
						throw new GamsException( respVal);

					gamsRespType = (ASN1Integer) gamsResp.get(
						2);
					if( gamsRespType == null)
						throw new IOException( "GAMS OP Decoding error");
					// The reply must echo 13; any other number raises -1639.
					if( gamsRespType.intValue() != 
						13)
						{
						throw new GamsException( -1639);
						} 
				} catch ( IOException ioe) {
					throw new GamsException( "Error decoding BER encoded data", 
									-1681);
				}
			} 
		} catch ( LDAPException le) {
			throw new GamsException( le.toString(), -1681);
		}
	}
	/**
	 * Sends operation 14 identified by volume, gid, opt_type and path, with no name. Success needs
	 * result code 0 and an echoed 14.
	 */
	public void deleteHRL(String vName, int gid, int opt_type,
		String hrl_path)throws GamsException
	{
		if( vName == null || hrl_path == null)
			throw new GamsException( -1643);

		if( ldapConn == null )
			throw new GamsException( -1681);
		try
		{
			// Four arguments after the operation number: volume, gid, opt_type, path.
			Jldap_GAMsDataRequest req 
			  = new Jldap_GAMsDataRequest( 14, vName, gid,
				opt_type, hrl_path	);

			LDAPExtendedResponse gamsResponse = ldapConn.extendedOperation( req);
			if( gamsResponse.getID().equals( "2.16.840.1.113719.1.39.42.100.24" ))
			{
				byte[] extValue = gamsResponse.getValue();
				ASN1Sequence gamsResp =  null;
				ASN1Integer gamsRespType = null;
				LBERDecoder decoder;

				int respVal = 0;
				if( extValue == null)
				   throw new GamsException( "No returned value", -1681);

				try {
					decoder = new LBERDecoder();
					if( decoder == null) 
					  throw new GamsException( "Could not create the BER Decoder. ",
											-1681);

					gamsResp = (ASN1Sequence)(decoder.decode( extValue));
					if( gamsResp == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get(0);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					gamsRespType = (ASN1Integer) gamsResp.get( 1);
					if( gamsRespType == null)
						throw new IOException( "Decoding error");

					respVal = gamsRespType.intValue();
					if( respVal != 0)
						throw new GamsException( respVal);

					gamsRespType = (ASN1Integer) gamsResp.get(
						2);
					if( gamsRespType == null)
						throw new IOException( "GAMS OP Decoding error");
					// The reply must echo 14. As elsewhere, a reply with another OID never reaches
					// this point and the method returns without error.
					if( gamsRespType.intValue() != 
						14)
						{
						throw new GamsException( -1639);
						} 
				} catch ( IOException ioe) {
					throw new GamsException( "Error decoding BER encoded data", 
									-1681);
				}
			} 
		} catch ( LDAPException le) {
			// The LDAP failure text is preserved in the message, with the fixed code -1681.
			throw new GamsException( le.toString(), -1681);
		}
	}
}
