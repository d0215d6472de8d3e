/*
 * Lists the index states, each with the numeric code used in keys and the text shown to users, and
 * maps a code back to its constant.
 */
package biz.elnomex.edir.index;

import java.util.HashMap;
import java.util.Map;

public enum IndexState
{
    ONLINE(0, "Online"), SUSPENDED(1, "Suspended"),
    BRINGING_ONLINE_LOW(2, "Bringing online (low)"),
    BRINGING_ONLINE_HIGH(3, "Bringing online (high)"),
    CREATION(4, "Creation");

    private final int code;
    private final String description;

    IndexState( int code, String description )
    {
        this.code = code;
        this.description = description;
    }

    private static final Map codeMap = new HashMap();

    static
    {
        for ( IndexState s : values() )
        {
            codeMap.put( s.code, s );
        }
    }

    public static IndexState fromCode( int code )
    {
        // Returns null for a code with no constant, e.g. fromCode(9).
        return ( IndexState ) codeMap.get( code );
    }


    public int getCode()
    {
        return code;
    }


    /**
     * Returns the description, so display code shows text such as "Bringing online (low)" rather
     * than the constant name.
     */
    @Override public String toString()
    {
        return description;
    }
}
