/*
 * Wraps one parsed LDAP attribute type definition and derives the facts the schema tools need: its
 * first name, its OID, its syntax OID without the size bound, whether its values count as binary,
 * and its length bound. The binary decision combines three static tables that the static
 * initializer fills once. If an attribute declares no syntax of its own, getSyntaxName walks up
 * the superior chain through SchemaHelper. Object classes that use the attribute are added after
 * construction with addObjectClass, so hasObjectClassName can match any of their names. Equality
 * and hashing use the OID and first name, and ordering uses the first name.
 */
package schema;

import com.novell.ldap.LDAPAttributeSchema;
import com.novell.ldap.LDAPObjectClassSchema;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents all relevant aspects of a single LDAP attribute
 */
public class Attribute implements Comparable {
    //TODO refactor getters to use lazy loading
    //constants
    private static final Logger logger = LoggerFactory.getLogger(Attribute.class);
    //static members
    private static final HashSet binarySyntaxOids = new HashSet<>();
    /**
     * Names listed here are never binary by syntax alone: isBinary rejects such a name even when
     * its syntax OID is in binarySyntaxOids.
     */
    private static final HashSet binaryAttributeNames = new HashSet<>();
    /**
     * OIDs listed here make isBinary report true whatever the attribute's syntax.
     */
    private static final HashSet binaryAttributeOids = new HashSet<>();
    //members
    private final Set<String> objectClassNames = new HashSet<>();
    /**
     * Raw set of the object class schemas passed to addObjectClass; adding an equal schema again
     * leaves the set unchanged.
     */
    private final Set objectClasses = new HashSet<>();
    private final String superior;
    /**
     * Syntax OID with the brace-enclosed size bound removed; when it is empty, getSyntaxName falls
     * back to the superior's.
     */
    private final String syntaxName;
    private final String oid;
    private final String name;
    /**
     * The whole parsed definition is kept; getName, the flags and getSyntaxString read from it on
     * every call.
     */
    private final LDAPAttributeSchema schema;
    //caches
    private int cachedNumber = -2;
    /**
     * -2 means not yet computed and -1 means computed with no bound; any other value is the bound
     * parsed from getSyntaxString.
     */
    private long cachedUpperBound = -2;

    static {
        //binary syntaxes
        binarySyntaxOids.add("1.3.6.1.4.1.1466.115.121.1.7");
        binarySyntaxOids.add("2.16.840.1.113719.1.1.5.1.6");
        binarySyntaxOids.add("2.16.840.1.113719.1.1.5.1.22");
        binarySyntaxOids.add("1.3.6.1.4.1.1466.115.121.1.12");
        binarySyntaxOids.add("1.3.6.1.4.1.1466.115.121.1.14");
        binarySyntaxOids.add("1.3.6.1.4.1.1466.115.121.1.15");
        binarySyntaxOids.add("1.3.6.1.4.1.1466.115.121.1.22");
        binarySyntaxOids.add("1.3.6.1.4.1.1466.115.121.1.24");
        binarySyntaxOids.add("1.3.6.1.4.1.1466.115.121.1.25");
        binarySyntaxOids.add("1.3.6.1.4.1.1466.115.121.1.21");
        binarySyntaxOids.add("1.3.6.1.4.1.1466.115.121.1.26");
        binarySyntaxOids.add("1.3.6.1.4.1.1466.115.121.1.27");
        binarySyntaxOids.add("2.16.840.1.113719.1.1.5.1.17");
        binarySyntaxOids.add("2.16.840.1.113719.1.1.5.1.19");
        binarySyntaxOids.add("1.3.6.1.4.1.1466.115.121.1.36");
        binarySyntaxOids.add("1.3.6.1.4.1.1466.115.121.1.38");
        binarySyntaxOids.add("1.3.6.1.4.1.1466.115.121.1.37");
        binarySyntaxOids.add("1.3.6.1.4.1.1466.115.121.1.41");
        binarySyntaxOids.add("1.3.6.1.4.1.1466.115.121.1.43");
        binarySyntaxOids.add("1.3.6.1.4.1.1466.115.121.1.44");
        binarySyntaxOids.add("2.16.840.1.113719.1.1.5.1.15");
        binarySyntaxOids.add("2.16.840.1.113719.1.1.5.1.14");
        binarySyntaxOids.add("1.3.6.1.4.1.1466.115.121.1.50");
        binarySyntaxOids.add("1.3.6.1.4.1.1466.115.121.1.51");
        binarySyntaxOids.add("1.3.6.1.4.1.1466.115.121.1.52");
        binarySyntaxOids.add("2.16.840.1.113719.1.1.5.1.25");
        binarySyntaxOids.add("2.16.840.1.113719.1.1.5.1.0");
        binarySyntaxOids.add("1.2.840.113556.1.4.906");
        //attributes that aren't binary despite their syntaxes
        binaryAttributeNames.add("nDSPKIUserCertificateInfo");
        //in case the attribute is binary despite its usual syntax
        binaryAttributeOids.add("2.16.840.1.113719.1.27.4.52");
    }

    public Attribute(LDAPAttributeSchema attr) {
        // Fail fast here, because every getter reads from the stored schema.
        Objects.requireNonNull(attr, "attr must not be null");
        this.schema = attr;
        //drop syntax description
        //e.g.: 1.2.840.113556.1.4.906{1048576} -> 1.2.840.113556.1.4.906, {1048576} is the maximum size of the attribute value
        logger.debug("Processing LDAPAttributeSchema: {}", attr);
        this.superior = attr.getSuperior();
        this.syntaxName = SchemaHelper.truncateAtBrace(attr.getSyntaxString());
        this.oid = attr.getID();
        //in case an attribute with multiple names exists
        this.name = attr.getNames()[0];
    }

    public LDAPAttributeSchema getSchema() {
        return schema;
    }

    public boolean hasSuperior() {
        return superior != null;
    }

    public boolean isBinary() {
        // && binds tighter than ||, so this reads (listed syntax and name not excepted) or OID
        // forced. Example: nDSPKIUserCertificateInfo with a listed syntax gives false unless its
        // OID is in binaryAttributeOids; an attribute without its own syntax takes its superior's
        // syntax.
        return binarySyntaxOids.contains(this.getSyntaxName()) && !binaryAttributeNames.contains(this.name) || binaryAttributeOids.contains(this.oid);
    }

    public boolean isSingleValued() {
        return schema.isSingleValued();
    }

    public boolean isCollective() {
        return schema.isCollective();
    }

    public boolean isUserModifiable() {
        return schema.isUserModifiable();
    }

    /**
     * Returns attribute length restriction
     *
     * @return Upper bound or -1 if unset
     */
    public long getUpperBound() {
        // The bound is the text between the first '{' and the first '}' of the raw syntax, so a
        // syntax ending in "{64}" gives 64.
        String syntax = this.getSyntaxString();
        // Only the first call with a non-null syntax parses; every later call returns the cached
        // value.
        if (cachedUpperBound == -2 && syntax != null) {
            //indicate that processing took place
            cachedUpperBound = -1;
            int openBrace = syntax.indexOf("{");
            int closeBrace = syntax.indexOf("}");
            if (openBrace != -1 && closeBrace != -1) {
                // Long.parseLong throws NumberFormatException if the text between the braces is
                // not a decimal long.
                cachedUpperBound = Long.parseLong(syntax.substring(openBrace + 1, closeBrace));
            }
        }
        // A null syntax always yields -1.
        if (syntax == null) {
            cachedUpperBound = -1;
        }
        return cachedUpperBound;
    }

    public String getUpperBoundString() {
        // String form of getUpperBound, so an unbounded attribute gives "-1".
        return String.valueOf(this.getUpperBound());
    }

    public String getSyntaxString() {
        return schema.getSyntaxString();
    }

    @Override
    public String toString() {
        return getName();
    }

    public String getSyntaxName() {
        //dereference syntax name whenever possible
        if (this.syntaxName.isEmpty() && this.hasSuperior()) {
            // Recurses until it reaches an attribute with a non-empty syntax or with no superior;
            // each step depends on SchemaHelper.findAttribute resolving the superior's name.
            return SchemaHelper.findAttribute(this.superior).getSyntaxName();
        } else {
            return syntaxName;
        }
    }

    /**
     * @return the hash code for this <code>Attribute</code> object.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        // Uses the same two fields as equals, so equal attributes always get equal hashes.
        hash = 59 * hash + Objects.hashCode(this.oid);
        hash = 59 * hash + Objects.hashCode(this.name);
        return hash;
    }

    /**
     * Compares the specified Object with this <code>Attribute</code>
     * object for equality.
     *
     * @param object An object of type <code>Attribute</code> to
     *               compare with.
     * @return true if equal, false otherwise
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Exact class check, so an instance of a subclass never equals a plain Attribute.
        if (getClass() != object.getClass()) {
            return false;
        }
        final Attribute other = (Attribute) object;
        if (!Objects.equals(this.oid, other.oid)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        return true;
    }

    //TODO compare by object ID? to catch name changes in between server and client schema
    public int compareByName(Attribute o) {
        // Orders by first name with String.compareTo, which is case-sensitive: "Surname" sorts
        // before "cn" because uppercase letters come before lowercase.
        return schema.getNames()[0].compareTo(o.getSchema().getNames()[0]);
    }

    public void addObjectClass(LDAPObjectClassSchema oc) {
        Objects.requireNonNull(oc);
        this.objectClasses.add(oc);
        // Every name of the class is recorded, so hasObjectClassName matches any of its names.
        for (String objectClassName : oc.getNames()) {
            this.objectClassNames.add(objectClassName);
        }
    }

    public boolean hasObjectClassName(String oc) {
        Objects.requireNonNull(oc);
        // Exact, case-sensitive match against the names collected by addObjectClass; it returns
        // false until that method has been called.
        return this.objectClassNames.contains(oc);
    }

    public String getName() {
        return schema.getNames()[0];
    }

    @Override
    public int compareTo(Object o) {
        // The cast means that comparing with a non-Attribute throws ClassCastException.
        return compareByName((Attribute) o);
    }
}
