package ldap.tools;

/**
 * Enum describing states of LDAP search
 */
public enum RequestState {
    /**
     * States of a running LDAP search.
     */
    STOPPED, RUNNING, EXCEPTION_OCCURED;
}
