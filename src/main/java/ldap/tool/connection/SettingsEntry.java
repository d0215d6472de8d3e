package ldap.tool.connection;

/**
 * This class represent a named connection settings entry.
 */
public class SettingsEntry {

    /** The connection settings. */
    public final ConnectionSettings settings;

    /** The name. */
    public final String name;

    /**
     * Creates a new SettingsEntry instance.
     *
     * @param conn The connection settings the entry represents.
     * @param n The name the entry represents.
     */
    public SettingsEntry(final ConnectionSettings conn, final String n) {
        // These checks run only when assertions are enabled. Otherwise nulls are accepted.
        assert(conn != null);
        assert(n != null);

        settings = conn;
        name = n;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The name alone is what a list of entries displays.
        return name;
    }
}
