/*
 * Parses one syntax definition string into its OID and a display name, keeping the raw text. The
 * OID is the second whitespace-separated token; the name comes from the quoted DESC value, else
 * from LdapUtil.getOidDescription, else '-'. Equality, hash code and natural ordering all use only
 * the OID, so SyntaxPanel's maps treat definitions with the same OID as one key, while toString
 * supplies the text SyntaxComparator sorts by.
 */
package schema;

import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ldap.tools.LdapUtil;

import org.apache.commons.lang3.builder.HashCodeBuilder;

public final class SyntaxDefinition implements Comparable
{
    private final String oid;
    private final String displayName;
    private final String definition;
    /**
     * Holds only the OID, appended once in the constructor, so hashCode agrees with equals.
     */
    private final HashCodeBuilder hashBuilder = new HashCodeBuilder();
    /**
     * Only checks that an opening parenthesis followed by a space appears somewhere in the text.
     */
    private static final Pattern parenPattern = Pattern.compile("\\( ");
    /**
     * The lazy group captures the text between the first DESC ' and the next quote; an empty DESC
     * '' does not match.
     */
    private static final Pattern descPattern = Pattern.compile("DESC '(.+?)'");

    public SyntaxDefinition(String def)
    {
        // Assertions run only with -ea; otherwise a null def fails in parseOid's matcher.
        assert def != null;
        definition = def;
        oid = parseOid(def);
        String ds = extractDescription(def);
        // A missing or empty DESC falls back to the OID lookup.
        if ("".equals(ds))
        {
            ds = LdapUtil.getOidDescription(oid);
        }
        // '-' marks a definition with no name; toString then shows the OID instead.
        if ("".equals(ds))
        {
            displayName = "-";    
        }
        else
        {
            displayName = ds;
        }
        hashBuilder.append(oid);
    }

    public String getDefinition()
    {
        return definition;
    }

    private static String extractDescription(String def)
    {
        Matcher matcher = descPattern.matcher(def);
        if (matcher.find())
        {
            return matcher.group(1);
        }
        return "";
    }

    /**
     * Example: ( 1.2.3 DESC 'Foo' ) splits on whitespace into (, 1.2.3, DESC and so on, and index
     * 1 gives 1.2.3. Text that contains '( ' but yields fewer than two tokens returns the fixed
     * fallback string.
     */
    private static String parseOid(String def)
    {
        Matcher matcher = parenPattern.matcher(def);
        if (!matcher.find())
        {
            throw new IllegalArgumentException("Syntax definition does not match RFC 4512: '" + def + "'");
        }
        StringTokenizer tok = new StringTokenizer(def);
        int i = -1;
        while (tok.hasMoreElements())
        {
            i++;
            String token = tok.nextToken();
            if (i == 1)
            {
                return token;
            }
        }
        return "UNABLE TO PARSE SYNTAX";
    }

    @Override
    public String toString()
    {
        if (displayName.equals("-"))
        {
            return oid;
        }
        return displayName;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public String getOid()
    {
        return oid;
    }

    @Override
    public int hashCode()
    {
        return hashBuilder.toHashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final SyntaxDefinition other = (SyntaxDefinition) obj;
        // Only the OID decides equality; display name and raw text are ignored.
        if (this.oid == null ? other.oid != null : !this.oid.equals(other.oid))
        {
            return false;
        }
        return true;
    }

    /**
     * Natural order is by OID string, unlike SyntaxComparator's display order; as plain strings,
     * 1.10 sorts before 1.9.
     */
    public int compareOid(SyntaxDefinition t)
    {
        return oid.compareTo(t.oid);
    }

    @Override
    public int compareTo(Object t)
    {
        return compareOid((SyntaxDefinition) t);
    }
}
