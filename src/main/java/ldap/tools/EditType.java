package ldap.tools;

/**
 * Enum representing edit type: delete, insert or equal
 */
public enum EditType {
    /**
     * The order of constants is the ordinal order; reordering changes any stored ordinal.
     */
    DELETE,
    INSERT,
    EQUAL
}
