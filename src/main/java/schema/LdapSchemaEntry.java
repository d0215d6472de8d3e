/*
 * Wraps one directory schema entry, reading its DN and lDAPDisplayName once when constructed;
 * other values are read on demand through getAttributeValue. Equality and hashing use only the
 * display name and the DN.
 */
package schema;

import com.novell.ldap.LDAPEntry;

import java.util.Objects;

/**
 * Schema entry from a directory
 */
public class LdapSchemaEntry {
    //members
    private final String displayName;
    private final String dn;
    private final LDAPEntry entry;

    //constructor
    public LdapSchemaEntry(LDAPEntry in) {
        Objects.requireNonNull(in);
        this.entry = in;
        this.dn = in.getDN();
        this.displayName = in.getAttribute("lDAPDisplayName").getStringValue();
    }

    public String getAttributeValue(String in) {
        Objects.requireNonNull(in);
        // Reads the named attribute from the wrapped entry on every call; nothing is cached.
        return entry.getAttribute(in).getStringValue();
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Hashes the same two fields that equals compares.
        hash = 83 * hash + Objects.hashCode(this.displayName);
        hash = 83 * hash + Objects.hashCode(this.dn);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        final LdapSchemaEntry other = (LdapSchemaEntry) object;
        if (!Objects.equals(this.displayName, other.displayName)) {
            return false;
        }
        if (!Objects.equals(this.dn, other.dn)) {
            return false;
        }
        return true;
    }
}
