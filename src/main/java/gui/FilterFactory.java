/*
 * Static helpers that turn user choices into UnboundID Filter objects: createFilter maps one
 * attribute, operator and value to a single condition, and createCompositeFilter joins several
 * conditions with AND or OR.
 */
package gui;

import com.unboundid.ldap.sdk.Filter;

import java.util.List;

public class FilterFactory {

    public static Filter createFilter(String attribute, FilterOperator operation, String value) {
        // These checks only run when assertions are enabled; otherwise bad input reaches the
        // Filter factory methods unchecked.
        assert attribute != null;
        assert !attribute.isEmpty();
        assert operation != null;
        // Only operators flagged requiresValue demand a value; the presence cases below never read
        // it.
        if (operation.requiresValue) {
            assert value != null;
            assert !value.isEmpty();
        }

        Filter result = null;

        // Negated operators wrap the positive filter in NOT. For attribute cn and value ab: EQUAL
        // gives (cn=ab), NOTEQUAL (!(cn=ab)), CONTAINS (cn=*ab*), STARTSWITH (cn=ab*), ENDSWITH
        // (cn=*ab) and PRESENT (cn=*).
        switch (operation) {
            case PRESENT:
                result = Filter.createPresenceFilter(attribute);
                break;
            case NOTPRESENT:
                result = Filter.createNOTFilter(Filter.createPresenceFilter(attribute));
                break;
            case EQUAL:
                result = Filter.createEqualityFilter(attribute, value);
                break;
            case NOTEQUAL:
                result = Filter.createNOTFilter(Filter.createEqualityFilter(attribute, value));
                break;
            case GREATERTHAN:
                result = Filter.createGreaterOrEqualFilter(attribute, value);
                break;
            case LESSTHAN:
                result = Filter.createLessOrEqualFilter(attribute, value);
                break;
            case CONTAINS:
                result = Filter.createSubstringFilter(attribute, null, new String[]{value}, null);
                break;
            case STARTSWITH:
                result = Filter.createSubstringFilter(attribute, value, null, null);
                break;
            case ENDSWITH:
                result = Filter.createSubstringFilter(attribute, null, null, value);
                break;
            case DOESNOTCONTAIN:
                result = Filter.createNOTFilter(Filter.createSubstringFilter(attribute, null, new String[]{value}, null));
                break;
            case DOESNOTENDWITH:
                result = Filter.createNOTFilter(Filter.createSubstringFilter(attribute, null, null, value));
                break;
            case DOESNOTSTARTWITH:
                result = Filter.createNOTFilter(Filter.createSubstringFilter(attribute, value, null, null));
                break;
        }

        // Null when no case matched.
        return result;
    }

    public static Filter createCompositeFilter(List filters, LogicalOperator operator) {
        // A single filter is returned as is, without an AND or OR wrapper.
        if (filters.size() == 1) {
            return (Filter) filters.get(0);
        }
        Filter result = null;

        // An empty list still reaches this switch, and an operator matching neither case returns
        // null.
        switch (operator) {
            case AND:
                result = Filter.createANDFilter(filters);
                break;
            case OR:
                result = Filter.createORFilter(filters);
                break;
        }

        return result;
    }
}
