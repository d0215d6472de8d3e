package com.novell.security.nmas.mgmt;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPExtendedResponse;
import com.novell.ldap.asn1.ASN1Integer;
import com.novell.ldap.asn1.ASN1OctetString;
import com.novell.ldap.asn1.ASN1Sequence;
import com.novell.ldap.asn1.LBERDecoder;
import com.novell.security.nmas.jldap.ext.Jldap_DeleteLoginConfigRequest;
import com.novell.security.nmas.jldap.ext.Jldap_DeleteLoginSecretRequest;
import com.novell.security.nmas.jldap.ext.Jldap_GetLoginConfigRequest;
import com.novell.security.nmas.jldap.ext.Jldap_PutLoginConfigRequest;
import com.novell.security.nmas.jldap.ext.Jldap_PutLoginSecretRequest;

import java.io.IOException;

/**
 * This class implements the LoginDataTransport interface using JLDAP.
 * @see LoginDataTransport
 */
public final class LoginDataJLdapTransport implements LoginDataTransport
{
	private LDAPConnection ldapConn = null;

	/**
	 * Constructs a new JLdapTransport object.
	 * @param c LDAPConnection to use during this session
	 */
	public LoginDataJLdapTransport(LDAPConnection c)
	{
		ldapConn = c;
	}

	/**
	* Stores the method configuration.
	* @param dn The distinguished name of the DN object that contains the configuration
	* information for this user.
	* @param sequenceName A name for this sequence.
	* @param requiredMethods Required methods.
	* @param optionalMethod Optional method.
	* @param data The opaque method configuration payload data.
	* @throws NMASLoginDataException Thrown if there is no connection, the request fails
	* or the response reports an error.
	*/
	@Override
	public void putLoginConfig(String dn, String sequenceName, int[] requiredMethods, String optionalMethod, byte[] data)
		 throws NMASLoginDataException
	{
		if(ldapConn == null) {
			throw new NMASLoginDataException( -1681 );
		}

		try {
			// The second length argument is the byte count of requiredMethods, four bytes per int.
			// For example, 3 methods gives 12.
			Jldap_PutLoginConfigRequest r = new Jldap_PutLoginConfigRequest(dn, sequenceName, (requiredMethods.length * 4), requiredMethods, optionalMethod, data.length, data);
			LDAPExtendedResponse e = ldapConn.extendedOperation(r);
			String respOID = e.getID();
			// Only a response with this OID is decoded. Any other OID returns without an error, so
			// the caller is never told.
			if (respOID.equals("2.16.840.1.113719.1.39.42.100.2")) {
				byte[] temp = e.getValue();
				if(temp == null) {
					throw new NMASLoginDataException("No returned value",-1681);
				}
				try {
					LBERDecoder decoder = new LBERDecoder();
					// A new object is never null, so the branch that throws about the decoder
					// cannot run.
					if(decoder != null) {
						ASN1Sequence seq = (ASN1Sequence)decoder.decode(temp);
						ASN1Integer i;
						if(seq != null) {
							// Element 0 is only checked for presence. Element 1 holds the NMAS
							// result code, and any nonzero value is thrown as is.
							if((i = (ASN1Integer)seq.get(0)) == null) {
								throw new IOException("Decoding error");
							}
							// Get the operation nmasError
							if((i = (ASN1Integer)seq.get(1)) == null) {
								throw new IOException("Decoding error");
							}
							int nmasError = i.intValue();
							if( nmasError != 0 ) {
								throw new NMASLoginDataException(nmasError);
							}
						} else {
							throw new IOException("Decoding error");
						}
					} else {
						throw new NMASLoginDataException("Could not create the BER Decoder. ",-1681);
					}
				} catch(IOException ioe) {
					throw new NMASLoginDataException("Error decoding BER encoded data",-1681);
				}
			}
		} catch(LDAPException le) {
			throw new NMASLoginDataException(le.toString(),-1681);
		}
	}

	/**
	* Retrieves the method configuration and returns the opaque data as an array of bytes.
	* @param dn The distinguished name of the DN object that contains the configuration
	* information for this user.
	* @param sequenceName The name of the sequence.
	* @param requiredMethods Required methods to retrieve.
	* @param optionalMethod Optional method to retrieve.
	* @return The opaque data that makes up the method configuration retrieved, or null
	* if none was returned.
	* @throws NMASLoginDataException Thrown if there is no connection, the request fails
	* or the response reports an error.
	*/
	@Override
	public byte[] getLoginConfig(String dn, String sequenceName, int[] requiredMethods, String optionalMethod)
		 throws NMASLoginDataException
	{
		// Stays null when the OID does not match or when the reply has no third element.
		byte[] ret = null;
		if(ldapConn == null) {
			throw new NMASLoginDataException( -1681 );
		}

		try {
			Jldap_GetLoginConfigRequest r = new Jldap_GetLoginConfigRequest(dn, sequenceName, (requiredMethods.length * 4), requiredMethods, optionalMethod);
			LDAPExtendedResponse e = ldapConn.extendedOperation(r);
			String respOID = e.getID();
			if (respOID.equals("2.16.840.1.113719.1.39.42.100.4")) {
				byte[] temp = e.getValue();
				if(temp == null) {
					throw new NMASLoginDataException("No returned value",-1681);
				}
				try {
					LBERDecoder decoder = new LBERDecoder();
					if(decoder != null) {
						ASN1Sequence seq = (ASN1Sequence)decoder.decode(temp);
						ASN1Integer i;
						if(seq != null) {
							if((i = (ASN1Integer)seq.get(0)) == null) {
								throw new IOException("Decoding error");
							}
							// Get the operation nmasError
							if((i = (ASN1Integer)seq.get(1)) == null) {
								throw new IOException("Decoding error");
							}
							int nmasError = i.intValue();
							if(nmasError != 0) {
								throw new NMASLoginDataException(nmasError);
							}
							// The configuration data is read only when the sequence holds exactly
							// three elements. Any other count returns null.
							if( seq.size() == 3 ) {
								ASN1OctetString k = (ASN1OctetString)seq.get(2);
								if(k == null) {
									throw new IOException("Decoding error");
								}
								ret = k.byteValue();
							}
						} else {
							throw new IOException("Decoding error");
						}
					} else {
						throw new NMASLoginDataException("Could not create the BER Decoder. ",-1681);
					}
				} catch(IOException ioe) {
					throw new NMASLoginDataException("Error decoding BER encoded data",-1681);
				}
			}
		} catch(LDAPException le) {
			throw new NMASLoginDataException(le.toString(),-1681);
		}
		return(ret);
	}

	/**
	* Deletes the specified method configuration.
	* @param dn The distinguished name of the DN object that contains the configuration
	* information for this user.
	* @param sequenceName The name of the sequence.
	* @param requiredMethods Required methods to delete.
	* @param optionalMethod Optional method to delete.
	* @throws NMASLoginDataException Thrown if there is no connection, the request fails
	* or the response reports an error.
	*/
	@Override
	public void deleteLoginConfig(String dn, String sequenceName, int[] requiredMethods, String optionalMethod)
		 throws NMASLoginDataException
	{
		if(ldapConn == null) {
			throw new NMASLoginDataException( -1681 );
		}

		try {
			// The response handling here follows putLoginConfig, with its own response OID.
			Jldap_DeleteLoginConfigRequest r = new Jldap_DeleteLoginConfigRequest(dn, sequenceName, (requiredMethods.length * 4), requiredMethods, optionalMethod);
			LDAPExtendedResponse e = ldapConn.extendedOperation(r);
			String respOID = e.getID();
			if (respOID.equals("2.16.840.1.113719.1.39.42.100.6")) {
				byte[] temp = e.getValue();
				if(temp == null) {
					throw new NMASLoginDataException("No returned value",-1681);
				}
				try {
					LBERDecoder decoder = new LBERDecoder();
					if(decoder != null) {
						ASN1Sequence seq = (ASN1Sequence)decoder.decode(temp);
						ASN1Integer i;
						if(seq != null) {
							if((i = (ASN1Integer)seq.get(0)) == null) {
								throw new IOException("Decoding error");
							}
							// Get the operation nmasError
							if((i = (ASN1Integer)seq.get(1)) == null) {
								throw new IOException("Decoding error");
							}
							int nmasError = i.intValue();
							if( nmasError != 0 ) {
								throw new NMASLoginDataException(nmasError);
							}
						} else {
							throw new IOException("Decoding error");
						}
					} else {
						throw new NMASLoginDataException("Could not create the BER Decoder. ",-1681);
					}
				} catch(IOException ioe) {
					throw new NMASLoginDataException("Error decoding BER encoded data",-1681);
				}
			}
		} catch(LDAPException le) {
			throw new NMASLoginDataException(le.toString(),-1681);
		}
	}

	/**
	* Stores a login secret.
	* @param dn The distinguished name of the DN object that contains the configuration
	* information for this user.
	* @param sequenceName The name of the sequence.
	* @param requiredMethods Required methods.
	* @param optionalMethod Optional method.
	* @param data The opaque login secret data.
	* @throws NMASLoginDataException Thrown if there is no connection, the request fails
	* or the response reports an error.
	*/
	@Override
	public void putLoginSecret(String dn, String sequenceName, int[] requiredMethods, String optionalMethod, byte[] data)
		 throws NMASLoginDataException
	{
		if(ldapConn == null) {
			throw new NMASLoginDataException( -1681 );
		}

		try {
			// Sends data.length as the secret's length. A null data throws NullPointerException
			// before any request is sent.
			Jldap_PutLoginSecretRequest r = new Jldap_PutLoginSecretRequest(dn, sequenceName, (requiredMethods.length * 4), requiredMethods, optionalMethod, data.length, data);
			LDAPExtendedResponse e = ldapConn.extendedOperation(r);
			String respOID = e.getID();
			if (respOID.equals("2.16.840.1.113719.1.39.42.100.8")) {
				byte[] temp = e.getValue();
				if(temp == null) {
					throw new NMASLoginDataException("No returned value",-1681);
				}
				try {
					LBERDecoder decoder = new LBERDecoder();
					if(decoder != null) {
						ASN1Sequence seq = (ASN1Sequence)decoder.decode(temp);
						ASN1Integer i;
						if(seq != null) {
							if((i = (ASN1Integer)seq.get(0)) == null) {
								throw new IOException("Decoding error");
							}
							// Get the operation nmasError
							if((i = (ASN1Integer)seq.get(1)) == null) {
								throw new IOException("Decoding error");
							}
							int nmasError = i.intValue();
							if( nmasError != 0 ) {
								throw new NMASLoginDataException(nmasError);
							}
						} else {
							throw new IOException("Decoding error");
						}
					} else {
						throw new NMASLoginDataException("Could not create the BER Decoder. ",-1681);
					}
				} catch(IOException ioe) {
					throw new NMASLoginDataException("Error decoding BER encoded data",-1681);
				}
			}
		} catch(LDAPException le) {
			throw new NMASLoginDataException(le.toString(),-1681);
		}
	}

	/**
	* Deletes a login secret.
	* @param dn The distinguished name of the DN object that contains the configuration
	* information for this user.
	* @param sequenceName The name of the sequence.
	* @param requiredMethods Required methods.
	* @param optionalMethod Optional method.
	* @throws NMASLoginDataException Thrown if there is no connection, the request fails
	* or the response reports an error.
	*/
	@Override
	public void deleteLoginSecret(String dn, String sequenceName, int[] requiredMethods, String optionalMethod)
		 throws NMASLoginDataException
	{
		if(ldapConn == null) {
			throw new NMASLoginDataException( -1681 );
		}

		try {
			// As in the other operations, a null requiredMethods throws NullPointerException
			// before the request is built.
			Jldap_DeleteLoginSecretRequest r = new Jldap_DeleteLoginSecretRequest(dn, sequenceName, (requiredMethods.length * 4), requiredMethods, optionalMethod);
			LDAPExtendedResponse e = ldapConn.extendedOperation(r);
			String respOID = e.getID();
			if (respOID.equals("2.16.840.1.113719.1.39.42.100.10")) {
				byte[] temp = e.getValue();
				if(temp == null) {
					throw new NMASLoginDataException("No returned value",-1681);
				}
				try {
					LBERDecoder decoder = new LBERDecoder();
					if(decoder != null) {
						ASN1Sequence seq = (ASN1Sequence)decoder.decode(temp);
						ASN1Integer i;
						if(seq != null) {
							if((i = (ASN1Integer)seq.get(0)) == null) {
								throw new IOException("Decoding error");
							}
							// Get the operation nmasError
							if((i = (ASN1Integer)seq.get(1)) == null) {
								throw new IOException("Decoding error");
							}
							int nmasError = i.intValue();
							if( nmasError != 0 ) {
								throw new NMASLoginDataException(nmasError);
							}
						} else {
							throw new IOException("Decoding error");
						}
					} else {
						throw new NMASLoginDataException("Could not create the BER Decoder. ",-1681);
					}
				} catch(IOException ioe) {
					throw new NMASLoginDataException("Error decoding BER encoded data",-1681);
				}
			}
		} catch(LDAPException le) {
			throw new NMASLoginDataException(le.toString(),-1681);
		}
	}
}
