/*
 * Holds one immutable set of LDAP connection parameters, checked in the constructor. Host, port,
 * bind DN, password and directory type are required, a missing dereference policy falls back to
 * DEREF_NEVER, and the secure flag is kept only when SSL is also on. The constructor feeds each
 * stored value into a HashCodeBuilder once. hashCode then reads that precomputed builder, while
 * equals compares the same eleven fields directly, so the two stay consistent. The base DN may be
 * null, the limits are stored unchecked, and the password is logged masked.
 */
package ldap.tool.connection;

import java.util.Objects;

import ldap.tools.DirectoryType;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * immutable (except the HashCodeBuilder)
 *
 */
public final class ConnectionSettings {
	private static final Logger logger = LoggerFactory.getLogger(ConnectionSettings.class);

	private final String host;
	
	private final int port;
	
	private final boolean ssl;
	
	private final String bindDn;
	
	private final String password;
	
	private final DirectoryType sysType;
	
	private final DerefType derefPolicy;
	
	private final int timeLimit;
	
	private final int countLimit;
	
	private final String baseDn;
	
	private final boolean secure;
	
	/**
	 * Filled once in the constructor with all settings.
	 */
	private final HashCodeBuilder hashBuilder = new HashCodeBuilder();
	

	public ConnectionSettings(final String host, final int port, final boolean ssl, final String bindDn, final String password, final DirectoryType sysType,
					final String baseDn, final int timeLimit, final int countLimit, final DerefType derefPolicy, final boolean secure) {
		
		if (host == null || host.isEmpty()) {
			throw new IllegalArgumentException("host must not be null/empty");
		}
		
		// Only zero is rejected; negative ports and ports above 65535 pass through unchanged.
		if (port == 0) {
			throw new IllegalArgumentException("port must not be 0");
		}
		
		if (bindDn == null) {
			throw new IllegalArgumentException("dn must not be null");
		}
		
		if (password == null) {
			throw new IllegalArgumentException("password must not be null");
		}
		
		if (sysType == null) {
			throw new IllegalArgumentException("sysType must not be null");	
		}
		
		// The fallback means getDerefPolicy never returns null, but the debug line below logs the
		// argument as given, so it may print null.
		if (derefPolicy == null) {
			this.derefPolicy = DerefType.DEREF_NEVER;
		} else {
			this.derefPolicy = derefPolicy;
		}
		
		this.timeLimit = timeLimit;
		this.countLimit = countLimit;
		
		this.baseDn = baseDn;
		
		logger.debug("host: {}.", host);
		logger.debug("port: {}.", port);
		logger.debug("ssl: {}.", Boolean.valueOf(ssl));
		logger.debug("dn: {}.", bindDn);
		logger.debug("password: {}.", "****");
		logger.debug("systype: {}.", sysType.getDisplayName());
		logger.debug("deref: {}.", derefPolicy);
		logger.debug("basedn: {}.", baseDn);
		logger.debug("countLimit: {}.", Integer.valueOf(countLimit));
		logger.debug("timeLimit: {}.", Integer.valueOf(timeLimit));
		
		this.sysType = sysType;
	
		this.host = host;
		this.port = port;
		this.ssl = ssl;
		this.bindDn = bindDn;
		this.password = password;
		
		// Example: ssl=false with secure=true stores false, so isSecure returns false, and two
		// settings that differ only in the requested flag compare equal.
		this.secure = (ssl && secure); // only secure if ssl is enabled as well
		
		// Appends this.derefPolicy and this.secure, the normalized values, so equal objects
		// produce equal hashes. Appending the raw arguments would break that for a null policy or
		// for secure without ssl.
		hashBuilder.append(host).append(port).append(ssl).append(bindDn).append(password).append(sysType).append(this.derefPolicy).append(baseDn).append(countLimit).append(timeLimit).append(this.secure);
	}


	public final String getHost() {
		return host;
	}


	public final String getBindDn() {
		return bindDn;
	}


	public final String getPassword() {
		return password;
	}


	public final int getPort() {
		return port;
	}


	public final boolean isSsl() {
		return ssl;
	}


	public final int getSysTypeId() {
		// Returns the numeric code of the directory type; getSysType returns the enum itself.
		return sysType.getCode();
	}


	public final int getTimeLimit() {
		return timeLimit;
	}


	public final int getCountLimit() {
		return countLimit;
	}


	public final String getBaseDn() {
		return baseDn;
	}

	public final DerefType getDerefPolicy() {
		return derefPolicy;
	}

	public final DirectoryType getSysType() {
		return sysType;
	}


	public final boolean isSecure() {
		return secure;
	}


	@Override
	public int hashCode() {
		// Reads the builder filled in the constructor; nothing appends to it afterwards, so the
		// value is fixed for the object's life.
		return hashBuilder.toHashCode();
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires an exact class match; the class is final, so no subclass case arises.
		if (getClass() != obj.getClass()) {
			return false;
		}
		ConnectionSettings other = (ConnectionSettings) obj;
		if (port != other.port) {
			return false;
		}
		if (ssl != other.ssl) {
			return false;
		}
		if (timeLimit != other.timeLimit) {
			return false;
		}
		if (countLimit != other.countLimit) {
			return false;
		}
		if (secure != other.secure) {
			return false;
		}
		if (!Objects.equals(host, other.host)) {
			return false;
		}
		if (!Objects.equals(bindDn, other.bindDn)) {
			return false;
		}
		if (!Objects.equals(password, other.password)) {
			return false;
		}
		if (!Objects.equals(baseDn, other.baseDn)) {
			return false;
		}
		if (sysType != other.sysType) {
			return false;
		}
		if (derefPolicy != other.derefPolicy) {
			return false;
		}
		return true;
	}

}
