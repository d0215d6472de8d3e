package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPLocalException;

import javax.naming.ldap.ExtendedRequest;

/**
 * The number of encoded fields depends on flags, so the server must read the same shape for the
 * same flag.
 */
public class CheckObjectPasswordRequest extends DirXMLRequest implements ExtendedRequest
{
	/**
	 * Encodes the request data; which fields are included depends on flags.
	 * 
	 * @param objectDN Distinguished name of the object whose password is being checked.
	 * @param passwordString Password being checked.
	 * @param flags Determines which connected system returns the result (1-2 for legacy connected systems, 0-2 for Role Based Service drivers).
	 * @param timeoutValue The length of the transaction timeout interval (in seconds).
	 * @param connectionRDN Indicates which connected system to contact (for driverset objects containing multiple legacy connected systems).
	 */
	private static byte[] getRequestBytes(String objectDN, String passwordString, int flags, int timeoutValue, String connectionRDN) throws LDAPLocalException
	{
		// With flags 2 all five fields are sent, including connectionRDN, which may be null when
		// the four-argument constructor is used.
		if (flags == 2)
		{
			return DirXMLExtensions.encodeData(new Object[]{objectDN, passwordString, new Integer(flags), new Integer(timeoutValue), connectionRDN});
		}
		else if (flags == 1)
		{
			// With flags 1 the timeout is sent but the connection RDN is dropped.
			return DirXMLExtensions.encodeData(new Object[]{objectDN, passwordString, new Integer(flags), new Integer(timeoutValue)});
		}
		else
		{
			// Any other flag, including 0 or a negative value, sends only the DN, the password and
			// the flag; the timeout is ignored.
			return DirXMLExtensions.encodeData(new Object[]{objectDN, passwordString, new Integer(flags)});
		}
	}

	/**
	 * Create a CheckObjectPasswordRequest request.
	 * 
	 * @param objectDN Distinguished name of the object whose password is being checked.
	 * @param passwordString Password being checked.
	 */
	public CheckObjectPasswordRequest(String objectDN, String passwordString) throws LDAPException
	{
		super(DirXMLExtensions.getOID("37"), DirXMLExtensions.encodeData(new Object[]{objectDN, passwordString}));
	}
	
	/**
	 * Passes a null connectionRDN, which is encoded only when flags is 2.
	 */
	public CheckObjectPasswordRequest(String objectDN, String passwordString, int flags, int timeoutValue) throws LDAPException
	{
		super(DirXMLExtensions.getOID("37"), getRequestBytes(objectDN, passwordString, flags, timeoutValue, null));
	}
	
	/**
	 * Create a CheckObjectPasswordRequest request.
	 * 
	 * With flags 2 the timeoutValue and connectionRDN are sent; with flags 1 only the timeoutValue is added;
	 * any other value sends neither.
	 * 
	 * @param objectDN Distinguished name of the object whose password is being checked.
	 * @param passwordString Password being checked.
	 * @param flags Determines which connected system returns the result (1-2 for legacy connected systems, 0-2 for Role Based Service drivers).
	 * @param timeoutValue The length of the transaction timeout interval (in seconds).
	 * @param connectionRDN Indicates which connected system to contact (for driverset objects containing multiple legacy connected systems).
	 */
	public CheckObjectPasswordRequest(String objectDN, String passwordString, int flags, int timeoutValue, String connectionRDN) throws LDAPException
	{
		super(DirXMLExtensions.getOID("37"), getRequestBytes(objectDN, passwordString, flags, timeoutValue, connectionRDN));
	}
}
