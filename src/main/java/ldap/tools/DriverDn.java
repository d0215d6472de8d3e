/*
 * Wraps a driver's LDAP distinguished name together with its leading RDN and a backslash path. The
 * path starts with the window's directory tree name and then lists the DN's RDN values from the
 * root down. Instances sort and print by the full DN string. Equality and hashing also take the
 * RDN and the verbose flag into account.
 */
package ldap.tools;

import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.LDAPException;

import java.util.Objects;

class DriverDn implements Comparable {

    private final String rdn;
    final String dn;
    final boolean verbose;
    final String slashDn;
    final ResyncWindow window;

    public DriverDn(final ResyncWindow window, final String dn, final boolean verbose) throws LDAPException {
        this.window = window;
        this.dn = dn;
        // DN.getRDNString throws LDAPException on a malformed DN, so construction fails before
        // slashDn is built.
        rdn = DN.getRDNString(dn);
        this.verbose = verbose;
        final com.novell.ldap.util.DN nDn = new com.novell.ldap.util.DN(this.dn);
        final String[] rdns = nDn.explodeDN(true);
        final StringBuilder sb = new StringBuilder();
        sb.append("\\");
        sb.append(window.directoryTreeName);
        // Walks the exploded RDN values from last to first. For example, dn
        // "cn=Driver,cn=Set,o=Org" in tree TREE yields \TREE\Org\Set\Driver.
        for (int i = rdns.length - 1; i >= 0; i--) {
            sb.append("\\");
            sb.append(rdns[i]);
        }
        this.slashDn = sb.toString();
        if (verbose) {
            ResyncWindow.log.error("Slash representation of driver DN: {}", this.slashDn);
        }
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 89 * hash + Objects.hashCode(this.rdn);
        hash = 89 * hash + Objects.hashCode(this.dn);
        hash = 89 * hash + (verbose ? 1 : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final DriverDn other = (DriverDn) obj;
        if (!Objects.equals(this.rdn, other.rdn)) {
            return false;
        }
        if (!Objects.equals(this.dn, other.dn)) {
            return false;
        }
        if (this.verbose != other.verbose) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return dn;
    }

    public int compareDn(DriverDn dn1) {
        return this.dn.compareTo(dn1.dn);
    }

    public String getDn() {
        return dn;
    }

    public String getSlashDn() {
        return slashDn;
    }

    /**
     * Orders by the plain dn string only and ignores rdn and verbose. An argument that is not a
     * DriverDn throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        return compareDn((DriverDn) o);
    }

}
