/*
 * Lists the value states of an index with the numeric codes written into IndexInfo keys, and maps
 * a code back to its constant.
 */
package biz.elnomex.edir.index;

import java.util.HashMap;
import java.util.Map;

public enum IndexValueState
{
    UNINITALIZED(0, "Uninitialized"),
    ADDED_FROM_SERVER(1, "Added from server"),
    ADDED_FROM_LOCAL_DIB(2, "Added from local DIB"),
    DELETED_FROM_LOCAL_DIB(3, "Deleted from local DIB"),
    MODIFIED_FROM_LOCAL_DIB(4, "Modified from local DIB");
    private final int code;
    /**
     * toString is not overridden in this enum, so printing a constant yields its name, e.g.
     * UNINITALIZED, rather than this text.
     */
    private final String description;

    IndexValueState( int code, String description )
    {
        this.code = code;
        this.description = description;
    }

    private static final Map codeMap = new HashMap();

    static
    {
        for ( IndexValueState state : values() )
        {
            codeMap.put( state.code, state );
        }
    }

    public static IndexValueState fromCode( int code )
    {
        // Returns null for unmapped codes such as 5 or -1.
        return ( IndexValueState ) codeMap.get( code );
    }


    public int getCode()
    {
        return code;
    }
}
