/*
 * Converts a GetConfigurationResponse to and from the binding stream, carrying its result as one
 * element typed with the service's Configuration schema type. serialize writes the element only
 * when a result is set. deserialize checks the target class, creates it with its no-argument
 * constructor and hands it to the stream. It then reads a Configuration into the result if the
 * next element is the result element, and leaves the result null otherwise.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class GetConfigurationResponseMarshaler implements Marshaler
{     
    /**
     * Element name used by both serialize and deserialize; both must keep the same namespace and
     * local part for a round trip to work.
     */
    private static final QName _RESULT = new QName("http://www.novell.com/role/service", "result");

    //
    // serialize
    //
    
    public void serialize(OutputStream os, Object object) throws IOException 
    {
        GetConfigurationResponse obj = (GetConfigurationResponse)object;

        // A null result writes nothing, and deserialize reads the missing element back as null.
        if (obj.getResult() != null)
        {
            // The Configuration schema type name must match the one passed to readObject below, or
            // a written result is not read back as a Configuration.
            os.writeObject(obj.getResult(),_RESULT.getNamespaceURI(),_RESULT.getLocalPart(),"http://www.novell.com/role/service","Configuration");
        }
    }

    //
    // deserialize
    //
    
    public Object deserialize(InputStream is, Class javaType) throws IOException 
    {	
        // Any class that is not GetConfigurationResponse or a subclass is rejected with a
        // RuntimeException.
        if(!GetConfigurationResponse.class.isAssignableFrom(javaType))
            throw new RuntimeException("can not deserialize " + javaType.getName());

        GetConfigurationResponse obj = null;
        try
        {
            // Creation uses the public no-argument constructor; any Throwable becomes a
            // RuntimeException naming only the class.
            obj = (GetConfigurationResponse)javaType.newInstance();
        }
        catch(Throwable e)
        {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
                
        is.setObject(null,obj);

        QName qname = null;
        String fName = null;

        
        qname = is.peek();
        Configuration Result = null;

	  	qname = is.peek();
	  	// Reads the result only when the next element's name equals the constant; null from peek
	  	// or another name leaves it unset.
	  	if(qname != null && qname.equals(_RESULT))
        {
            Result = (Configuration)is.readObject(Configuration.class, _RESULT.getNamespaceURI(),_RESULT.getLocalPart(),"http://www.novell.com/role/service","Configuration");
            obj.setResult(Result);
        }
        

        return obj;
    }


    //
    //  attribute handling methods
    //
    
    public Attribute[] getAttributes(Object object)
    {
        return null;
    }
        
    private void deserializeAttributes(GetConfigurationResponse obj, java.util.Map attributes, InputStream is)  throws java.io.IOException 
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
