package ldap.tool.connection;

/**
 * This class is an enum whose members represent the types of dereference policies
 * when dereferencing aliases during an LDAP operation.
 */
public enum DerefType {

    /** Dereference never. */
    DEREF_NEVER(0, "Never dereference"),

    /** Dereference only during searching. */
    DEREF_SEARCHING(1, "Derefernce searching"),

    /** Dereference only when finding base object. */
    DEREF_FINDING(2, "Dereference finding"),

    /** Dereference always. */
    DEREF_ALWAYS(3, "Derefernce always");

    /** The value for the dereference policy. */
    private final int value;

    /** The description of the dereference policy. */
    private final String description;

    /**
     * Creates a new DerefType enum member.
     *
     * @param value The value to associate with the dereference policy.
     *
     * @param description The description to associate with the dereference policy.
     */
    private DerefType(final int value, final String description) {
        // The numbers 0 to 3 are the LDAP alias dereferencing codes, from never to always.
        this.value = value;
        this.description = description;
    }

    /**
     * Returns the value for this dereference policy.
     *
     * @return the value for this dereference policy.
     */
    public int getValue() {
        // setDereference passes this number to the search constraints, and saveConnection stores
        // it as "deref".
        return value;
    }

    /**
     * Returns the DerefType enum member specified by the given value.
     *
     * @param value The value for which to fetch the DerefType.
     *
     * @return the DerefType enum member that corresponds to the given value,
     * or null if no corresponding DerefType can be found.
     */
    public static DerefType fromValue(final int value) {
        // This returns null for any value outside 0 to 3. Callers must handle that.
        for (final DerefType d : values()) {
            if (d.value == value) {
                return d;
            }
        }
        return null;
    }

    /**
     * Returns the description for this dereference type that should be displayed
     * to the user.
     *
     * @return the description.
     */
    @Override
    public String toString() {
        return description;
    }
}
