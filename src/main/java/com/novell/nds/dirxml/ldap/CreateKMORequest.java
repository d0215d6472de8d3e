package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPLocalException;

import javax.naming.ldap.ExtendedRequest;

/**
 * Every KMO operation shares OID "113"; the leading method-type integer selects the operation and
 * decides the layout of the fields that follow it.
 */
public class CreateKMORequest extends DirXMLRequest implements ExtendedRequest
{
	/**
	 * The ordinal sent on the wire is m_value, so the declared order of the constants does not
	 * matter.
	 */
	public static enum CreateOption
	{
		/**Do not remove valid Keys, save new one if they exist.*/
        Never_Overwrite(0),
        /**Overwrites KMO with expired Certificate.*/
        Overwrite_OnExpired(1),
        /** Always create new KMO and Certificate.*/
        Always_Overwrite(2);

		private final int m_value;

		CreateOption(int val)
		{
			this.m_value = val;
		}

		/**
		 * Gets the enum value of the create option.
		 */
		public int option()
		{
			return m_value;
		}
	}

	/**
	 * The version number is the first encoded field and tells the server which field layout
	 * follows.
	 */
	public static enum MethodType
	{
		/**Initial implementation.*/
		Method_CreateStandardKMO(0),
		/**Generate CSR and save to KMO without checking for previous CSR.*/
		Method_CreateCSR(1),
		/**Retrieve self-signed certificate from CA.*/
		Method_GetSelfSignedCertFromCA(2),
		/**Import the issuer cert and root cert.*/
		Method_ImportServerCert(3),
		/**Issue the final certificate using the CSR on disk or on input.*/
		Method_IssueCertificate(4);

		private final int m_version;

		MethodType(int value)
		{
			this.m_version = value;
		}

		/**
		 * Gets the version of the method type.
		 */
		public int getVersion()
		{
			return m_version;
		}
	}

	/**
	 * The constants are not in ascending order, so compare getKeySize() values and not ordinal().
	 */
	public static enum KMOKeySize
	{
		KEY_2048(2048),
		KEY_1024(1024),
		KEY_768(768),
		KEY_512(512),
		KEY_256(256),
		KEY_384(384);

		private final int m_keySize;

		KMOKeySize(int keySize)
		{
			m_keySize = keySize;
		}

		/**
		 * Gets the key size of the KMO value.
		 */
		public int getKeySize()
		{
			return m_keySize;
		}
	}

	/**
	 * toString returns the wire name, such as "SHA256-ECDSA", which is sent as a string field.
	 */
	public static enum KMOAlg
	{
		SHA1_RSA("SHA1-RSA"),
		MD5_RSA("MD5-RSA"),
		MD2_RSA("MD2-RSA"),
		SHA256_ECDSA("SHA256-ECDSA"),
		SHA384_ECDSA("SHA384-ECDSA");

		private final String m_algName;

		KMOAlg(String value)
		{
			m_algName = value;
		}

		@Override
		public String toString()
		{
			return m_algName;
		}
	}

	/**
	 * Validity is kept in months, and months are what the request encodes.
	 */
	public static enum KMOExpiresIn
	{
		VALID_6_MONTHS(6),
		VALID_1_YEAR(12),
		VALID_2_YEARS(24),
		VALID_5_YEARS(60),
		VALID_10_YEARS(120);

		private final int m_validityInMonths;

		KMOExpiresIn(int validity)
		{
			m_validityInMonths = validity;
		}

		/**
		 * Gets the validity of the certificate in terms of month values.
		 */
		public int getValidityInMonths()
		{
			return m_validityInMonths;
		}

		/**
		 * Gets the validity of the certificate in terms of year values.
		 */
		public int getValidityInYears()
		{
			// Integer division truncates, and the result is clamped to at least 1, so
			// VALID_6_MONTHS gives 1 year and VALID_1_YEAR gives 1 year.
			return Math.max((m_validityInMonths / 12), 1);
		}
	}

	/**
	 * Specify the time type
	 */
	public static enum TimeType
	{
		/**
		 * This enum is not used by any request built here.
		 */
		month, year,
	}

	/**
	 * Builder class for creating a KMO certificate request message.
	 */
	public static class CreateStandardKMOReqBuilder
	{
		private String m_adminName;
		private String m_kmoNickName;
		private KMOKeySize m_keySize;
		private KMOAlg m_alg;
		private KMOExpiresIn m_validity;
		private int m_timeZoneOffset;
		private CreateOption m_option;
		private int m_port;

		/** 
		 * Creates a builder instance of CreateStandardKMO request message.
		 * 
		 * @param adminName the distinguished name of a user or group object to be notified if the KMO expires.
		 * @param certNickName is used to refer to KMO.
		 * @param option is used to know whether to overwrite or generate new KMO.
		 * @param keySize is used with the algorithm to generate key pair for KMO.
		 * @param signatureAlg algorithm used to generate key pair for KMO.
		 * @param validity the certificate duration.
		 * @param port the port.
		 * @param timeZoneOffset the time zone offset from the Greenwich Mean Time (GMT).
		*/
		public CreateStandardKMOReqBuilder(String adminName, String certNickName, CreateOption option, KMOKeySize keySize, KMOAlg signatureAlg, KMOExpiresIn validity, int port, int timeZoneOffset)
		{
			this.m_adminName = adminName;
			this.m_kmoNickName = certNickName;
			this.m_option = option;
			this.m_keySize = keySize;
			this.m_alg = signatureAlg;
			this.m_validity = validity;
			this.m_timeZoneOffset = timeZoneOffset;
			this.m_port = port;
		}

		/**
		 * Gets CreateKMORequest which is object for creating  Standard KMO.
		 */
		public CreateKMORequest build() throws LDAPException
		{
			// Builds the nine-field layout with method type 0.
			return new CreateKMORequest(MethodType.Method_CreateStandardKMO, m_adminName, m_kmoNickName, m_option, m_keySize, m_alg, m_validity, m_port, m_timeZoneOffset);
		}
	}

	/**
	 * Builder for certificate signing request.
	 */
	public static class CreateCSRReqBuilder
	{
		private String m_adminName;
		private String m_kmoNickName;
		private int m_timeZoneOffset;
		private int m_port;
		private KMOKeySize m_keySize;
		private KMOAlg m_alg;
		private CreateOption m_option;
		private KMOExpiresIn m_validity;

		/** 
		 * Creates CSR builder instance.
		 * @param adminName the distinguished name of a user object to be notified if the KMO expires.
		 * @param certNickName is used to refer to KMO.
		 * @param option is used to create KMO or update KMO.
		 * @param keySize is used with the algorithm to generate key pair for KMO.
		 * @param signatureAlg algorithm used to generate key pair for KMO.
		 * @param validity the certificate duration.
		 * @param timeZoneOffset the time zone offset from the Greenwich Mean Time (GMT).
		 * @param port the port.
		 * */
		public CreateCSRReqBuilder(String adminName, String certNickName, CreateOption option, KMOKeySize keySize, KMOAlg signatureAlg, KMOExpiresIn validity, int port, int timeZoneOffset)
		{
			this.m_adminName = adminName;
			this.m_kmoNickName = certNickName;
			this.m_option = option;
			this.m_keySize = keySize;
			this.m_alg = signatureAlg;
			this.m_timeZoneOffset = timeZoneOffset;
			this.m_port = port;
			this.m_validity = validity;
		}

		/**
		 * Gets object to create a certificate signing request. 
		 */
		public CreateKMORequest build() throws LDAPException
		{
			// Builds the same nine-field layout as the standard KMO, but with method type 1.
			return new CreateKMORequest(MethodType.Method_CreateCSR, m_adminName, m_kmoNickName, m_option, m_keySize, m_alg, m_validity, m_port, m_timeZoneOffset);
		}
	}

	/**
	 * Builder class for creating certificate.
	 */
	public static class IssueCertificateReqBuilder
	{
		private byte[] m_csr;
		private KMOKeySize m_keySize;
		private KMOAlg m_alg;
		private int m_timeZoneOffset;
		private String m_adminName;
		private int m_port;
		private KMOExpiresIn m_validity;

		public IssueCertificateReqBuilder(byte[] certRequestBytes, KMOKeySize keySize, KMOAlg sigAlgorithm, String adminName, int port, int timeZoneOffset, KMOExpiresIn validity)
		{
			this.m_csr = certRequestBytes;
			this.m_timeZoneOffset = timeZoneOffset;
			this.m_adminName = adminName;
			this.m_port = port;
			this.m_keySize = keySize;
			this.m_alg = sigAlgorithm;
			this.m_validity = validity;
		}

		/**
		 * Gets CreateKMORequest object for issueing certificate.
		 */
		public CreateKMORequest build() throws LDAPException
		{
			// Builds an eight-field layout in which the CSR bytes follow the method type.
			return new CreateKMORequest(m_csr, m_keySize, m_alg, m_adminName, m_port, m_timeZoneOffset, m_validity);
		}
	}

	/**
	 * Builder class for importing certificate from certificate authority.
	 */
	public static class ImportServerCertReqBuilder
	{
		private byte[] m_certificateData;
		private byte[] m_trustedRootData;
		private String m_kmonickname;
		private String m_adminName;
		private int m_port;

		/** 
		 * Creates import server certificate builder.
		 * @param certificateData the certificate bytes.
		 * @param trustedRootData is trusted root bytes
		 * @param kmonickname the KMO nick name.
		 * @param adminName the administrator name.
		 * @param port the port.
		 * */
		public ImportServerCertReqBuilder(byte[] certificateData, byte[] trustedRootData, String kmonickname, String adminName, int port)
		{
			this.m_certificateData = certificateData;
			this.m_trustedRootData = trustedRootData;
			this.m_kmonickname = kmonickname;
			this.m_adminName = adminName;
			this.m_port = port;
		}

		/**
		 * Gets object for importing server certificate.
		 */
		public CreateKMORequest build() throws LDAPException
		{
			// Builds a six-field layout that carries the certificate bytes and the trusted root
			// bytes.
			return new CreateKMORequest(m_certificateData, m_trustedRootData, m_kmonickname, m_adminName, m_port);
		}
	}

	/**
	 * Builder class creates CreateKMORequest object which gets self signed certificate.
	 */
	public static class GetSSCertFromCAReqBuilder
	{
		private String m_adminName;
		private int m_port;
		private KMOKeySize m_keySize;
		private KMOAlg m_alg;

		public GetSSCertFromCAReqBuilder(KMOKeySize keySize, KMOAlg sigAlgorithm, String adminName, int port)
		{
			this.m_adminName = adminName;
			this.m_port = port;
			this.m_keySize = keySize;
			this.m_alg = sigAlgorithm;

		}

		/**
		 * Gets CreateKMORequest object which get self-signed certificate.
		 */
		public CreateKMORequest build() throws LDAPException
		{
			// Builds a five-field layout with no nickname, option or validity.
			return new CreateKMORequest(m_keySize, m_alg, m_adminName, m_port);
		}
	}

	/**
	 * Creates a new CreateKMO ExtendedRequest object. 
	 * @param methodType the method type
	 * @param adminName the distinguished name of the group  to be notified if the KMO expires
	 * @param kmoNickName KMO Nick name
	 * @param option The option whether to create new KMO or overwrite existing KMO.
	 * @param keySize the KMO key size.
	 * @param signatureAlg is hash algorithm used for creating KMO.
	 * @param validYears the validity of the KMO, sent in months.
	 * @param port the port.
	 * @param timeZoneOffset The time zone offset from the Greenwich Mean Time (GMT). 
	 */
	private CreateKMORequest(MethodType methodType, String adminName, String kmoNickName, CreateOption option, KMOKeySize keySize, KMOAlg signatureAlg, KMOExpiresIn validYears, int port, int timeZoneOffset) throws LDAPException
	{
		// The field order is method, admin, nickname, option, key size, algorithm, validity in
		// months, port, time zone offset; the enum arguments must not be null or the getter calls
		// throw.
		super(DirXMLExtensions.getOID("113"), DirXMLExtensions.encodeData(new Object[]
		{ new Integer(methodType.getVersion()), adminName, kmoNickName, new Integer(option.option()), new Integer(keySize.getKeySize()), signatureAlg.toString(), new Integer(validYears.getValidityInMonths()), new Integer(port), new Integer(timeZoneOffset) }));

	}

	/**
	 * Creates CreateKMORequest object to fetch self signed certificate from Certificate Authority.
	 */
	private CreateKMORequest(KMOKeySize keySize, KMOAlg signatureAlg, String serverDN, int port) throws LDAPLocalException
	{
		// The serverDN slot receives the builder's adminName.
		super(DirXMLExtensions.getOID("113"), DirXMLExtensions.encodeData(new Object[]
		{ new Integer(MethodType.Method_GetSelfSignedCertFromCA.getVersion()), new Integer(keySize.getKeySize()), signatureAlg.toString(), serverDN, new Integer(port) }));
	}

	/**
	 * Creates KMO request object to import certificate.
	 */
	private CreateKMORequest(byte[] certObject, byte[] trustedRootObj, String KMONickName, String serverDN, int port) throws LDAPLocalException
	{
		// The byte arrays are encoded in place; this layout sends no validity or time zone offset.
		super(DirXMLExtensions.getOID("113"), DirXMLExtensions.encodeData(new Object[]
		{ new Integer(MethodType.Method_ImportServerCert.getVersion()), certObject, trustedRootObj, KMONickName, serverDN, new Integer(port) }));
	}

	/**
	 * Create KMO request object to sign the incoming CSR.
	 */
	private CreateKMORequest(byte[] certRequestBuffer, KMOKeySize keySize, KMOAlg signatureAlg, String adminName, int port, int timeZoneOffset, KMOExpiresIn validity) throws LDAPLocalException
	{
		// The validity is placed last here, unlike the standard layout, where it comes before the
		// port.
		super(DirXMLExtensions.getOID("113"), DirXMLExtensions.encodeData(new Object[]
		{ new Integer(MethodType.Method_IssueCertificate.getVersion()), certRequestBuffer, new Integer(keySize.getKeySize()), signatureAlg.toString(), adminName, new Integer(port), new Integer(timeZoneOffset), new Integer(validity.getValidityInMonths()) }));
	}

}
