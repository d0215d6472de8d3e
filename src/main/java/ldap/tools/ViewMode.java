package ldap.tools;

/**
 * Enum defining the 3 different modes in which instances of LdapViewer (and LdapTree)
 * may be displayed
 */
public enum ViewMode { CREATE, EDIT, READ_ONLY };
