/*
 * Lists the supported directory server kinds, each pairing a fixed numeric code with a
 * human-readable label. fromCode maps a stored code back to its constant, and toString returns the
 * label.
 */
package ldap.tools;

public enum DirectoryType {

    EDIRECTORY(0, "eDirectory"),
    AD(1, "AD"),
    TIVOLI_DIRECTORY_SERVER(2, "IBM TDS"),
    ADLDS(3, "ADLDS/ADAM"),
    DOMINO(4, "Lotus Domino"),
    DIRX(5, "DirX"),
    OPENDJ(6, "OpenDJ"),
    OPENLDAP(7, "OpenLDAP");

    private final int code;
    private final String displayName;

    private DirectoryType(int code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code matches; an
     * unknown code such as 8 or -1 yields null, so callers must check the result.
     */
    public static DirectoryType fromCode(int code) {
        for (DirectoryType type : DirectoryType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Returns the label, so printing or string concatenation shows "IBM TDS" rather than
        // TIVOLI_DIRECTORY_SERVER.
        return displayName;
    }
}
