/*
 * Maps RequestCategoryType to and from the text content of a simple-typed XML element, writing the
 * constant's name and reading it back through RequestCategoryType.fromString.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

public class RequestCategoryTypeMarshaler extends com.novell.soa.ws.impl.mapping.AnySimpleTypeMarshaler implements Marshaler
{
    public void serialize(OutputStream os, Object object) throws java.io.IOException 
    { 
        RequestCategoryType obj = (RequestCategoryType) object;
        // toString returns the stored name, so ROLE_TO_CONTAINER_REMOVE, for example, is written
        // exactly as that text.
        os.writeContent(obj.toString());
    }

    public Object deserialize(InputStream is, Class javaType ) throws java.io.IOException 
    { 
        // Any text outside the nine names, including the same name in different case, makes
        // fromString throw IllegalArgumentException.
        return (RequestCategoryType)RequestCategoryType.fromString(is.readContent());
    }

    public Attribute[] getAttributes(Object object) 
    { 
        return null; 
    }

    public static void validate(String val) 
    { 
        com.novell.soa.ws.impl.mapping.AnySimpleTypeMarshaler.validate(val); 
    }

    public String getMechanismType() 
    { 
        return null; 
    }
}
