/*
 * Lists the comparison choices for a filter row, each carrying a display label and a flag saying
 * whether a value must be entered, which is false only for the two presence tests.
 */
package gui;

public enum FilterOperator {

    EQUAL("", "is equal", true),
    NOTEQUAL("", "is not equal", true),
    PRESENT("", "is present", false),
    NOTPRESENT("", "is not present", false),
    GREATERTHAN("", "greater than", true),
    LESSTHAN("", "less than", true),
    CONTAINS("", "contains", true),
    STARTSWITH("", "starts with", true),
    ENDSWITH("", "ends with", true),
    DOESNOTCONTAIN("", "doesn't contain", true),
    DOESNOTSTARTWITH("", "doesn't start with", true),
    DOESNOTENDWITH("", "doesn't end with", true);

    public final String symbol;
    public final String label;
    public final boolean requiresValue;

    FilterOperator(String symbol, String label, boolean requiresValue) {
        this.symbol = symbol;
        this.label = label;
        this.requiresValue = requiresValue;
    }

    /**
     * Combo boxes render items through toString, so they show the label, such as "is not equal",
     * rather than the constant name.
     */
    @Override
    public String toString() {
        return label;
    }
}
