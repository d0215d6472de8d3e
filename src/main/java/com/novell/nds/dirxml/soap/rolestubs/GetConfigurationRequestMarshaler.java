/*
 * Binds GetConfigurationRequest, which carries no fields: serialize writes nothing for it.
 * deserialize only checks the target class, creates an instance with its no-argument constructor,
 * hands it to the stream and returns it without reading any element.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

public class GetConfigurationRequestMarshaler implements Marshaler
{     
    //
    // serialize
    //
    
    public void serialize(OutputStream os, Object object) throws IOException 
    {
    }

    //
    // deserialize
    //
    
    public Object deserialize(InputStream is, Class javaType) throws IOException 
    {	
        // Rejects any class that is not GetConfigurationRequest or a subclass with an unchecked
        // RuntimeException.
        if(!GetConfigurationRequest.class.isAssignableFrom(javaType))
            throw new RuntimeException("can not deserialize " + javaType.getName());

        GetConfigurationRequest obj = null;
        try
        {
            // Needs a public no-argument constructor; any Throwable is replaced by a
            // RuntimeException carrying only the class name.
            obj = (GetConfigurationRequest)javaType.newInstance();
        }
        catch(Throwable e)
        {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
                
        // The empty instance is given to the stream and returned as is, since there is no field to
        // fill.
        is.setObject(null,obj);

        return obj;
    }


    //
    //  attribute handling methods
    //
    
    public Attribute[] getAttributes(Object object)
    {
        return null;
    }
        
    private void deserializeAttributes(GetConfigurationRequest obj, java.util.Map attributes, InputStream is)  throws java.io.IOException 
    {
        String attr = null;
    }
    
    private Map readAttributes(Attributes attributes)
    {
        Map attrs = new HashMap();       
        return attrs;        
    }
    
    public String getMechanismType() 
    {
        return null;
    }
}
