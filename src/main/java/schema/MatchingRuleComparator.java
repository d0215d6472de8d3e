/*
 * Orders matching-rule schema objects by their first name with case-sensitive string comparison,
 * so SyntaxPanel can sort each syntax's rule list. The untyped compare casts both arguments and
 * delegates to compareNames.
 */
package schema;

import com.novell.ldap.LDAPMatchingRuleSchema;

import java.util.Comparator;

class MatchingRuleComparator implements Comparator
{
    public int compareNames(LDAPMatchingRuleSchema o1, LDAPMatchingRuleSchema o2)
    {
        if (o1 == null || o2 == null)
        {
            throw new NullPointerException("o1 and o2 must not be null");
        }
        // Only the first name is compared; getNames must return at least one element or the
        // indexing throws.
        if (o1.getNames()[0] == null || o2.getNames()[0] == null)
        {
            throw new NullPointerException("Names array must not be null");
        }
        return o1.getNames()[0].compareTo(o2.getNames()[0]);
    }

    @Override
    public int compare(Object o1, Object o2)
    {
        LDAPMatchingRuleSchema l1 = (LDAPMatchingRuleSchema) o1;
        LDAPMatchingRuleSchema l2 = (LDAPMatchingRuleSchema) o2;
        return compareNames(l1, l2);
    }
}
