/*
 * Sorts syntax definitions by their toString text, which is the display name or, for unnamed ones,
 * the OID; SyntaxPanel uses it to order the syntax list. compare casts both arguments and rejects
 * nulls with an explicit exception.
 */
package schema;

import java.util.Comparator;

class SyntaxComparator implements Comparator
{
    public int compareDisplayNames(SyntaxDefinition o1, SyntaxDefinition o2)
    {
        if (o1 == null || o2 == null)
        {
            throw new NullPointerException("o1 and o2 must not be null");
        }
        return o1.toString().compareTo(o2.toString());
    }

    @Override
    public int compare(Object o1, Object o2)
    {
        SyntaxDefinition first = (SyntaxDefinition) o1;
        SyntaxDefinition second = (SyntaxDefinition) o2;
        return compareDisplayNames(first, second);
    }
}
