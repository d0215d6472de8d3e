package ldap.tool.connection;

/**
 * This class is an enum whose values represent the OID of the LDAP control representing
 * various LDAP control types.
 */
public enum ControlType {
    /** Permissive modify request control OID. */
    PermissiveModifyRequestControl("1.2.840.113556.1.4.1413"),
    /** Paged search control OID. */
    SimplePagedResultsControl("1.2.840.113556.1.4.319"),
    /** Subtree delete request control OID. */
    SubtreeDeleteRequestControl("1.2.840.113556.1.4.805"),
    /** The OID for the Forward Reference Control. */
    ForwardReferenceRequestControl("2.16.840.1.113719.1.27.101.6");

    /** The OID. */
    private final String oid;

    /**
     * Creates a new ControlType enum member.
     *
     * @param oid The OID for the specified LDAP control.
     */
    ControlType(final String oid) {
        this.oid = oid;
    }

    /**
     * Connection.loadServerInfo compares this OID by exact string equality with the server's
     * supportedControl values.
     */
    public String getOid() {
        return oid;
    }
}
