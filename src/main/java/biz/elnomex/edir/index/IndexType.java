/*
 * Lists the index types, each with a numeric code for keys and a display text, and looks a
 * constant up by its code.
 */
package biz.elnomex.edir.index;

import java.util.HashMap;
import java.util.Map;

public enum IndexType
{
    USER_DEFINED(0, "User Defined"), ADDED_ON_ATTRIBUTE_CREATION(1, "Added on Attribute creation"),
    REQUIRED_FOR_OPERATION(2, "Required for operation"), SYSTEM_INDEX(3, "System Index");
    private final int code;
    private final String description;

    IndexType( int code, String description )
    {
        this.code = code;
        this.description = description;
    }

    /**
     * Filled by the static block, which runs after every constant exists; the codes are boxed to
     * Integer keys.
     */
    private static final Map codeMap = new HashMap();

    static
    {
        for ( IndexType type : values() )
        {
            codeMap.put( type.code, type );
        }
    }

    public static IndexType fromCode( int code )
    {
        // An unknown code yields null rather than an exception.
        return ( IndexType ) codeMap.get( code );
    }


    public int getCode()
    {
        return code;
    }


    @Override public String toString()
    {
        return description;
    }
}
