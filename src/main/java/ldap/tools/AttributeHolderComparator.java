package ldap.tools;

import gui.AttributeHolder;

import java.util.Comparator;

/**
 * Comparator for AttributeHolder class
 */
class AttributeHolderComparator implements Comparator {
    // Compare two AttributeHolder objects: Return +1 if a > b; -1 if a < b; 0 if a == b based
    // on value of matched flag and value of schemaFlag and (if we can get past both of those) based
    // on lexical comparison of attribute names.

    // An AttributeHolder object has four possible states:
    // matched && !schemaFlag : matched (bold) font, italic (not in Schema) font
    // matched && schemaFlag: matched (bold) font, standard (in Schema) font
    // !matched && !schemaFlag : standard (not matched) font, italic (not in Schema) font
    // !matched && schemaFlag: standard (not matched) font, standard (in Schema) font
    
    public int compareHolders(AttributeHolder a, AttributeHolder b) {
        // Ordering: matched holders sort above unmatched ones, then holders not in the schema
        // above those in it, then by attribute name.
        boolean aMatched = a.isMatched();
        boolean bMatched = b.isMatched();
        boolean aSchema = a.isSchemaFlag();
        boolean bSchema = b.isSchemaFlag();

        if (aMatched && !bMatched) {
            // a > b
            return 1;
        }
        if (!aMatched && bMatched) {
            // b > a
            return -1;
        }
        if (!aSchema && bSchema) {
            // a > b; in Schema first
            return 1;
        }
        if (aSchema && !bSchema) {
            // b > a; in Schema first
            return -1;
        }
        // These three checks cannot change the result: the schema checks above already returned
        // for mixed flags, and the name comparison below is the same.
        if (aMatched && bMatched && !aSchema && bSchema) {
            // a > b
            return 1;
        }
        if (aMatched && bMatched && aSchema && !bSchema) {
            // b > a
            return -1;
        }
        if (aMatched && bMatched && !aSchema && !bSchema) {
            // Not in Schema and both matched; compare attribute names
            return a.toLdapAttribute().compareTo(b.toLdapAttribute()) ;
        }

        // Compare attribute names only if all else is equal
        return a.toLdapAttribute().compareTo(b.toLdapAttribute());
    }

    public int compare(Object a, Object b) {
        // Throws ClassCastException if either argument is not an AttributeHolder.
        return this.compareHolders((AttributeHolder) a, (AttributeHolder) b);
    }
    
} // end class AttributeHolderComparator
// end file AttributeHolderComparator.java
