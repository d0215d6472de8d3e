/*
 * Carries out the PwdTransport password operations by sending each one as an LDAP extended request
 * over a single LDAPConnection supplied at construction. Every method except dnsToX500DN follows
 * the same path. It builds the matching Jldap_ request and sends it. It checks the reply's
 * identifier string and BER-decodes the reply value into a sequence. It reads the server's result
 * code from the sequence's second element and, for the reading operations, pulls further elements.
 * A nonzero server code is rethrown as NMASPwdException with the server's own number, while a
 * missing connection, an LDAP failure or a decoding problem is reported with -1681. The connection
 * is the only state, so calls need no particular order.
 */
package com.novell.security.nmas.mgmt;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPExtendedResponse;
import com.novell.ldap.asn1.ASN1Integer;
import com.novell.ldap.asn1.ASN1OctetString;
import com.novell.ldap.asn1.ASN1Sequence;
import com.novell.ldap.asn1.LBERDecoder;
import com.novell.ldap.extensions.LDAPDnsToX500DNRequest;
import com.novell.ldap.extensions.LDAPDnsToX500DNResponse;
import com.novell.security.nmas.jldap.ext.Jldap_ChangePwdRequest;
import com.novell.security.nmas.jldap.ext.Jldap_DeletePwdRequest;
import com.novell.security.nmas.jldap.ext.Jldap_GetPwdPolicyInfoRequest;
import com.novell.security.nmas.jldap.ext.Jldap_GetPwdRequest;
import com.novell.security.nmas.jldap.ext.Jldap_GetPwdStatusRequest;
import com.novell.security.nmas.jldap.ext.Jldap_PwdPolicyCheckRequest;
import com.novell.security.nmas.jldap.ext.Jldap_SetPwdRequest;

import java.io.IOException;

/*
 * The class PwdJLdapTransport implements the PwdTransport
 * interface to provide the jldap specific functionality required
 */

public final class PwdJLdapTransport implements PwdTransport {

    /**
     * Connection that every operation is sent over. Each method refuses to run while it is null,
     * throwing NMASPwdException with -1681 before building any request.
     */
    private LDAPConnection ldapConn = null;

    /**
     * Stores the caller's connection without opening, binding or checking it, and this class never
     * closes it. Passing null yields an object whose every method throws, so the connection must
     * be ready before any operation is called.
     */
    public PwdJLdapTransport(LDAPConnection ldapConn) {
        this.ldapConn = ldapConn;
    }

	/**
	  * Method will set the value of the universal password
	  * to the new pwdValue.
	 *	@param loginMethodId
	 *  @param loginConfig
	 *  @param pwdValue
	 *  @exception NMASPwdException If an error occurs while setting the password an exception will be thrown.
	 *
	 */

    public void setPwd(String loginMethodId, String loginConfig,
            String pwdValue) throws NMASPwdException {
        // Fails fast before building the request, so a missing connection is reported as -1681
        // rather than surfacing as a NullPointerException from extendedOperation.
        if (ldapConn == null) {
            throw new NMASPwdException(-1681);
        }
        try {
            // The request object carries the three arguments to the server. extendedOperation
            // returns the server's reply or throws LDAPException, which the outer catch maps to
            // -1681 with the exception's text.
            Jldap_SetPwdRequest extOperation = new Jldap_SetPwdRequest(
                    loginMethodId, loginConfig, pwdValue);
            LDAPExtendedResponse extData = ldapConn
                    .extendedOperation(extOperation);
            // Only a reply carrying this identifier string is decoded. A reply with any other
            // identifier falls through, and the method returns normally without reporting an
            // outcome.
            if (extData.getID().equals("2.16.840.1.113719.1.39.42.100.12")) {
                byte[] assembledData = extData.getValue();
                // With no reply value there is no result code to read, so the case is treated as a
                // failure rather than as success.
                if (assembledData == null) {
                    throw new NMASPwdException("No returned value",
                            -1681);
                }
                try {
                    LBERDecoder decoder = new LBERDecoder();
                    if (decoder == null) {
                        throw new NMASPwdException(
                                "Could not create the BER Decoder. ",
                                -1681);
                    }
                    // The reply value is read as a BER sequence whose element 1 is the server's
                    // result code. A null decode result is turned into an IOException, so it is
                    // reported through the same catch as the other decoding problems.
                    ASN1Sequence asn1Data = (ASN1Sequence) decoder
                            .decode(assembledData);
                    if (asn1Data == null) {
                        throw new IOException("Decoding error");
                    }
                    // Element 0 is checked only for presence, and its value is never read.
                    if ((ASN1Integer) asn1Data.get(0) == null) {
                        throw new IOException("Decoding error");
                    }
                    // Element 1 carries the server's result code, and zero means the operation
                    // succeeded.
                    ASN1Integer retCode = (ASN1Integer) asn1Data.get(1);
                    if (retCode == null) {
                        throw new IOException("Decoding error");
                    }
                    int errCode = retCode.intValue();
                    // A nonzero code is thrown with the server's own number, so callers can tell
                    // server-reported errors apart from this class's generic -1681.
                    if (errCode != 0) {
                        throw new NMASPwdException(errCode);
                    }
                } catch (IOException e) {
                    // Every IOException from the block above, including those raised for missing
                    // elements, loses its detail here and becomes a fixed message with -1681.
                    throw new NMASPwdException(
                            "Error decoding BER encoded data",
                            -1681);
                }
            }
        } catch (LDAPException e) {
            // LDAP-level failures keep their text through toString, but the numeric code passed is
            // always -1681, whatever the LDAP result code was.
            throw new NMASPwdException(e.toString(),
                    -1681);
        }
    }

	/**
	 *  This method returns the universal password from server.
		 * @param loginMethodId
		 * @param loginConfig
	 * @return the password, or null if the server returned none
	 * @exception NMASPwdException
	 * If an error occurs while retrieving the password an exception will be thrown.
	 */
    public String getPwd(String loginMethodId, String loginConfig)
            throws NMASPwdException {
        // Stays null unless a matching, successful reply carries a third element, which is how an
        // absent password reaches the caller.
        String pwdValue = null;
        if (ldapConn == null) {
            throw new NMASPwdException(-1681);
        }
        try {
            Jldap_GetPwdRequest extOperation = new Jldap_GetPwdRequest(
                    loginMethodId, loginConfig);
            LDAPExtendedResponse extData = ldapConn
                    .extendedOperation(extOperation);
            // As in setPwd, a reply with another identifier skips decoding, and the method then
            // returns null.
            if (extData.getID().equals("2.16.840.1.113719.1.39.42.100.14")) {
                byte[] assembledData = extData.getValue();
                if (assembledData == null) {
                    throw new NMASPwdException("No returned value",
                            -1681);
                }
                try {
                    LBERDecoder decoder = new LBERDecoder();
                    if (decoder == null) {
                        throw new NMASPwdException(
                                "Could not create the BER Decoder. ",
                                -1681);
                    }
                    ASN1Sequence asn1Data = (ASN1Sequence) decoder
                            .decode(assembledData);
                    if (asn1Data == null) {
                        throw new IOException("Decoding error");
                    }
                    if ((ASN1Integer) asn1Data.get(0) == null) {
                        throw new IOException("Decoding error");
                    }
                    ASN1Integer retCode = (ASN1Integer) asn1Data.get(1);
                    if (retCode == null) {
                        throw new IOException("Decoding error");
                    }
                    int errCode = retCode.intValue();
                    if (errCode != 0) {
                        throw new NMASPwdException(errCode);
                    }
                    // The password is read only when the sequence has exactly three elements. A
                    // successful reply with two elements, or with four or more, returns null
                    // instead of failing.
                    if (asn1Data.size() == 3) {
                        ASN1OctetString clearPwdData = (ASN1OctetString) asn1Data
                                .get(2);
                        if (clearPwdData == null) {
                            throw new IOException("Decoding error");
                        }
                        // The octets are decoded as UTF-8. The UnsupportedEncodingException this
                        // constructor declares is an IOException, so it would be mapped by the
                        // catch below.
                        pwdValue = new String(clearPwdData.byteValue(), "UTF8");
                    }
                } catch (IOException e) {
                    throw new NMASPwdException(
                            "Error decoding BER encoded data",
                            -1681);
                }
            }
        } catch (LDAPException e) {
            throw new NMASPwdException(e.toString(),
                    -1681);
        }
        // Non-null only on the size-three path above; otherwise the caller receives null.
        return pwdValue;
    }

    /**
     * This function deletes the Universal Password
     * @param loginMethodID
     * @param loginConfig
     * @exception NMASPwdException
	     * If an error occurs while deleting the password an exception will be thrown.
     */

    public void deletePwd(String loginMethodID, String loginConfig)
            throws NMASPwdException {
        if (ldapConn == null) {
            throw new NMASPwdException(-1681);
        }
        try {
            Jldap_DeletePwdRequest extOperation = new Jldap_DeletePwdRequest(
                    loginMethodID, loginConfig);
            LDAPExtendedResponse extData = ldapConn
                    .extendedOperation(extOperation);
            // Same reply handling as setPwd with a different expected identifier. Success is
            // signalled only by returning without an exception.
            if (extData.getID().equals(
                    "2.16.840.1.113719.1.39.42.100.16")) {
                byte[] assembledData = extData.getValue();
                if (assembledData == null) {
                    throw new NMASPwdException("No returned value",
                            -1681);
                }
                try {
                    LBERDecoder decoder = new LBERDecoder();
                    if (decoder == null) {
                        throw new NMASPwdException(
                                "Could not create the BER Decoder. ",
                                -1681);
                    }
                    ASN1Sequence asn1Data = (ASN1Sequence) decoder
                            .decode(assembledData);
                    if (asn1Data == null) {
                        throw new IOException("Decoding error");
                    }
                    if ((ASN1Integer) asn1Data.get(0) == null) {
                        throw new IOException("Decoding error");
                    }
                    ASN1Integer retCode = (ASN1Integer) asn1Data.get(1);
                    if (retCode == null) {
                        throw new IOException("Decoding error");
                    }
                    int errCode = retCode.intValue();
                    if (errCode != 0) {
                        throw new NMASPwdException(errCode);
                    }
                } catch (IOException e) {
                    throw new NMASPwdException(
                            "Error decoding BER encoded data",
                            -1681);
                }
            }
        } catch (LDAPException e) {
            throw new NMASPwdException(e.toString(),
                    -1681);
        }
    }

    /**
     * Changes the value of an existing universal password from
     * oldPwdValue to newPwdValue.
	 * @param loginMethodID
	 * @param loginConfig
	 * @param oldPwdValue
	 * @param newPwdValue
	 * @throws NMASPwdException
	 * If an error occurs while changing the password an exception will be thrown.
     */

    public void changePwd(String loginMethodID, String loginConfig,
            String oldPwdValue, String newPwdValue) throws NMASPwdException {
        if (ldapConn == null) {
            throw new NMASPwdException(-1681);
        }
        try {
            // Both the old and the new value go to the server in one request, and this class does
            // not compare them itself. Any rejection arrives as the server's nonzero result code,
            // which is rethrown below.
            Jldap_ChangePwdRequest extOperation = new Jldap_ChangePwdRequest(
                    loginMethodID, loginConfig, oldPwdValue, newPwdValue);
            LDAPExtendedResponse extData = ldapConn
                    .extendedOperation(extOperation);
            // A mismatched identifier again returns silently, so that outcome looks the same to
            // the caller as a successful change.
            if (extData.getID().equals(
                    "2.16.840.1.113719.1.39.42.100.22")) {
                byte[] assembledData = extData.getValue();
                if (assembledData == null) {
                    throw new NMASPwdException("No returned value",
                            -1681);
                }
                try {
                    LBERDecoder decoder = new LBERDecoder();
                    if (decoder == null) {
                        throw new NMASPwdException(
                                "Could not create the BER Decoder. ",
                                -1681);
                    }
                    ASN1Sequence asn1Data = (ASN1Sequence) decoder
                            .decode(assembledData);
                    if (asn1Data == null) {
                        throw new IOException("Decoding error");
                    }
                    if ((ASN1Integer) asn1Data.get(0) == null) {
                        throw new IOException("Decoding error");
                    }
                    ASN1Integer retCode = (ASN1Integer) asn1Data.get(1);
                    if (retCode == null) {
                        throw new IOException("Decoding error");
                    }
                    int errCode = retCode.intValue();
                    if (errCode != 0) {
                        throw new NMASPwdException(errCode);
                    }
                } catch (IOException e) {
                    throw new NMASPwdException(
                            "Error decoding BER encoded data",
                            -1681);
                }
            }
        } catch (LDAPException e) {
            throw new NMASPwdException(e.toString(),
                    -1681);
        }
    }

    /**
     * This method checks if the proposed new password value intended to be set
     * adheres to the installed password policy.
     * If the password content is not in compliance with the password policy
     * an exception carrying the server's error code is thrown.
     *
	 * @param loginMethodID
	 * @param loginConfig
	 * @param pwdString
	 * @throws NMASPwdException
	 * If an error occurs while checking the password against the policy an exception will be thrown.
     * @return              0 if the password complies, -1681 if the server
     * returned an unexpected response.
     */
    public int pwdPolicyCheck(String loginMethodID, String loginConfig,
            String pwdString) throws NMASPwdException {
        // Starts at -1681 so that a reply with an unexpected identifier, which skips decoding,
        // returns -1681 instead of throwing.
        int errorCode = -1681;
        if (ldapConn == null) {
            throw new NMASPwdException(-1681);
        }
        try {
            Jldap_PwdPolicyCheckRequest extOperation = new Jldap_PwdPolicyCheckRequest(
                    loginMethodID, loginConfig, pwdString);
            LDAPExtendedResponse extData = ldapConn
                    .extendedOperation(extOperation);
            if (extData.getID().equals(
                    "2.16.840.1.113719.1.39.42.100.18")) {
                byte[] assembledData = extData.getValue();
                if (assembledData == null) {
                    throw new NMASPwdException("No returned value",
                            -1681);
                }
                try {
                    LBERDecoder decoder = new LBERDecoder();
                    if (decoder == null) {
                        throw new NMASPwdException(
                                "Could not create the BER Decoder. ",
                                -1681);
                    }
                    ASN1Sequence asn1Data = (ASN1Sequence) decoder
                            .decode(assembledData);
                    if (asn1Data == null) {
                        throw new IOException("Decoding error");
                    }
                    if ((ASN1Integer) asn1Data.get(0) == null) {
                        throw new IOException("Decoding error");
                    }
                    ASN1Integer retCode = (ASN1Integer) asn1Data.get(1);
                    if (retCode == null) {
                        throw new IOException("Decoding error");
                    }
                    // Stored in the returned variable before the check, but a nonzero value is
                    // thrown rather than returned. As a result, the only values the method can
                    // return are 0 and -1681.
                    errorCode = retCode.intValue();
                    if (errorCode != 0) {
                        throw new NMASPwdException(errorCode);
                    }
                } catch (IOException e) {
                    throw new NMASPwdException(
                            "Error decoding BER encoded data",
                            -1681);
                }
            }
        } catch (LDAPException e) {
            throw new NMASPwdException(e.toString(),
                    -1681);
        }
        // Example: a compliant password gives reply code 0 and returns 0. A violation with server
        // code n throws NMASPwdException(n). A reply under another identifier returns -1681.
        return errorCode;
    }

    /**
     * Gets the status of the universal and simple passwords.
     *
     * @param loginMethodID
     * @param loginConfig
     *
     * @return              The universal and simple password status. Type: NMASPwdStatus.
     * @throws NMASPwdException
     * If an error occurs while getting the status an exception will be thrown.
     */
    public NMASPwdStatus getPwdStatus(String loginMethodID, String loginConfig)
            throws NMASPwdException {
        // Holds the decoded server code. The initial -1681 is never returned, since every path
        // either returns a status object or throws.
        int retCode = -1681;
        if (ldapConn == null) {
            throw new NMASPwdException(-1681);
        }
        try {
            Jldap_GetPwdStatusRequest extOperation = new Jldap_GetPwdStatusRequest(
                    loginMethodID, loginConfig);
            LDAPExtendedResponse extData = ldapConn
                    .extendedOperation(extOperation);
            // Unlike the other NMAS operations, a mismatched identifier is an error here, so the
            // method never returns without a status.
            if (extData.getID().equals(
                    "2.16.840.1.113719.1.39.42.100.26") == false) {
                throw new NMASPwdException(-1681);
            }
            byte[] assembledData = extData.getValue();
            if (assembledData == null) {
                throw new NMASPwdException("No returned value",
                        -1681);

            }
            LBERDecoder decoder = new LBERDecoder();
            if (decoder == null) {
                throw new NMASPwdException(
                        "Could not create the BER Decoder. ",
                        -1681);
            }
            // This method has no IOException handler around decoding. Missing pieces are reported
            // directly as NMASPwdException with the fixed decoding message and -1681.
            ASN1Sequence asn1Data = (ASN1Sequence) decoder
                    .decode(assembledData);
            if (asn1Data == null) {
                throw new NMASPwdException("Error decoding BER encoded data",
                        -1681);
            }
            // Element 0 must be present even though its value is unused, the same check every
            // operation applies.
            if ((ASN1Integer) asn1Data.get(0) == null) {
                throw new NMASPwdException("Error decoding BER encoded data",
                        -1681);
            }
            ASN1Integer asn1RetCode = (ASN1Integer) asn1Data.get(1);
            if (asn1RetCode == null) {
                throw new NMASPwdException("Error decoding BER encoded data",
                        -1681);
            }
            retCode = asn1RetCode.intValue();
            // The status fields are read only after a zero code. A nonzero code is thrown with the
            // server's number.
            if (retCode != 0)
                throw new NMASPwdException(retCode);

            // Elements 2 and 3 hold the universal and simple password status codes, in that order,
            // and both must be non-null before the result object is built.
            ASN1Integer universalPwdStatus = (ASN1Integer) asn1Data.get(2);
            ASN1Integer simplePwdStatus = (ASN1Integer) asn1Data.get(3);
            if (universalPwdStatus == null || simplePwdStatus == null) {
                throw new NMASPwdException("Error decoding BER encoded data",
                        -1681);
            }
            // The two integers are copied into a new NMASPwdStatus without any interpretation by
            // this class.
            NMASPwdStatus pwdStatus = new NMASPwdStatus();
            pwdStatus.setUniversalPwdStatus(universalPwdStatus.intValue());
            pwdStatus.setSimplePwdStatus(simplePwdStatus.intValue());
            return pwdStatus;
        } catch (LDAPException e) {
            throw new NMASPwdException(e.toString(),
                    -1681);
        }
    }

    /**
     * The getPwdPolicyDN returns the password policy name that is associated
     * with the user.
     *
     * @param loginMethodID
     * @param loginConfig
     *
     * @return				Returns the name of the password policy that is associated
     * 						with the user. Type: java.lang.String
	 * @throws NMASPwdException
	 * If an error occurs while getting the password policy DN an exception will be thrown.
     */

    public String getPwdPolicyDN(String loginMethodID, String loginConfig)
            throws NMASPwdException {
        // Stays null when the reply carries an unexpected identifier, since decoding is then
        // skipped.
        String policyDN = null;
        if (ldapConn == null) {
            throw new NMASPwdException(-1681);
        }
        try {
            Jldap_GetPwdPolicyInfoRequest extOperation = new Jldap_GetPwdPolicyInfoRequest(
                    loginMethodID, loginConfig);
            LDAPExtendedResponse extData = ldapConn
                    .extendedOperation(extOperation);
            if (extData.getID().equals(
                    "2.16.840.1.113719.1.39.42.100.20")) {
                byte[] assembledData = extData.getValue();
                if (assembledData == null) {
                    throw new NMASPwdException("No returned value",
                            -1681);
                }
                try {
                    LBERDecoder decoder = new LBERDecoder();
                    if (decoder == null) {
                        throw new NMASPwdException(
                                "Could not create the BER Decoder. ",
                                -1681);
                    }
                    ASN1Sequence asn1Data = (ASN1Sequence) decoder
                            .decode(assembledData);
                    if (asn1Data == null) {
                        throw new IOException("Decoding error");
                    }
                    if ((ASN1Integer) asn1Data.get(0) == null) {
                        throw new IOException("Decoding error");
                    }
                    ASN1Integer retCode = (ASN1Integer) asn1Data.get(1);
                    if (retCode == null) {
                        throw new IOException("Decoding error");
                    }
                    int errCode = retCode.intValue();
                    if (errCode != 0) {
                        throw new NMASPwdException(errCode);
                    }
                    // Unlike getPwd, which tolerates a missing third element, a null element 2
                    // here is treated as a decoding error rather than as an absent policy.
                    ASN1OctetString policyDNData = (ASN1OctetString) asn1Data
                            .get(2);
                    if (policyDNData == null) {
                        throw new IOException("Decoding error");
                    }
                    // The policy name is decoded as UTF-8 text and returned as is, without parsing
                    // it as a distinguished name.
                    policyDN = new String(policyDNData.byteValue(), "UTF8");
                } catch (IOException e) {
                    throw new NMASPwdException(
                            "Error decoding BER encoded data",
                            -1681);
                }
            }
        } catch (LDAPException e) {
            throw new NMASPwdException(e.toString(),
                    -1681);
        }
        // Non-null only after a matching, successful, fully decoded reply.
        return policyDN;
	}

	/**
	 * Converts a distinguished name in dot format to X.500
	 * compliant format
	 * @param dotName Distinguished name in dot format.
	 * @throws NMASPwdException
	 * If an error occurs while converting the dot name an exception will be thrown.
	 */
    public String dnsToX500DN(String dotName) throws NMASPwdException {
        // Uses a standard JLDAP extension rather than the NMAS request classes. Success is
        // therefore judged by the LDAP result code and the response type instead of a BER result
        // sequence.
        if (ldapConn == null) {
            throw new NMASPwdException(-1681);
        }
        try {
            LDAPDnsToX500DNRequest extOperation = new LDAPDnsToX500DNRequest(
                    dotName);
            LDAPExtendedResponse extData = ldapConn
                    .extendedOperation(extOperation);
            // Both conditions are needed. The result code confirms that the server succeeded, and
            // the instanceof check guards the cast to the typed response below.
            if ((extData.getResultCode() == LDAPException.SUCCESS)
                    && (extData instanceof LDAPDnsToX500DNResponse)) {
                return ((LDAPDnsToX500DNResponse) extData).getX500DN();
            }
            // Any other outcome becomes an LDAPException carrying the server's message and result
            // code, and the catch below converts it at once. An unsuccessful conversion and a
            // transport failure therefore both reach the caller as NMASPwdException with -1681 and
            // the LDAP text.
            throw new LDAPException(extData.getErrorMessage(),
                    extData.getResultCode(), null);
        } catch (LDAPException e) {
            // The LDAP result code survives only inside the message text, because the exception's
            // number is fixed at -1681.
            throw new NMASPwdException(e.toString(),
                    -1681);
        }
    }
}
