package ldap.tools;

/**
 * The driver state enumeration
 *
 */
public enum DriverState {

	/** Driver is disabled */
	DISABLED,
	/** Driver is enabled */
	ENABLED,
	/** Configuration error */
	CONFIGURATION_ERROR,
	/** Exception has occurred */
	EXCEPTION_OCCURED
}
