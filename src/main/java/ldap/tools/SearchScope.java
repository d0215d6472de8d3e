/*
 * Names the three LDAP search scopes by lowercase label, and resolves a label back to its constant
 * through a map filled once when the enum loads.
 */
package ldap.tools;

import java.util.HashMap;
import java.util.Map;

/**
 * Search scope enumeration
 */
public enum SearchScope {

    BASE    ("base"),
    ONE     ("one"),
    SUB     ("sub");

    private final static Map scopeByLabel = new HashMap();

    static {
        for (SearchScope n : values()) {
            scopeByLabel.put(n.label, n);
        }
    }

    /**
     * The lookup ignores case: "SUB" yields SUB, and an unknown label yields null.
     */
    public static SearchScope fromLabel(final String label) {
        return (SearchScope)scopeByLabel.get(label.toLowerCase());
    }

    private final String label;

    private SearchScope(String name) {
        label = name;
    }

    /**
     * Get the label associated with the enum value.
     */
    public String getLabel() {
        return label;
    }

}
