package ldap.tool.connection;

import com.novell.ldap.LDAPControl;

/**
 * Implements the Forward Reference Control,
 * OID 2.16.840.1.113719.1.27.101.6
 */
public class ForwardReferenceControl extends LDAPControl {

    /**
     * Constructs an LDAP v3 forward reference control.
     *
     * @param critical
     * True if the LDAP operation should be discarded if the control is not supported. If false, the operation can be
     * processed if the control is not supported.
     */
    public ForwardReferenceControl(final boolean critical) {
        /* First part is forward reference control OID and second part is criticality */
        super("2.16.840.1.113719.1.27.101.6", critical, null);
    }
}
