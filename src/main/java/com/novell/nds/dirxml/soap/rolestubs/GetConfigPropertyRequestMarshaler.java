/*
 * Converts a GetConfigPropertyRequest to and from the binding stream as XML, carrying its single
 * property key as an XML Schema string element in the role service namespace. serialize writes
 * that element only when the key is set. deserialize first checks that the requested class is the
 * request type or a subclass, creates it through its no-argument constructor and hands it to the
 * stream. It then fills the key if the next element has the matching name. getAttributes returns
 * null, so the element is the only data this class writes.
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

public class GetConfigPropertyRequestMarshaler implements Marshaler
{     
    /**
     * Element name shared by serialize and deserialize; both sides use this one constant, so a key
     * written here is recognised when it is read back.
     */
    private static final QName _CONFIGPROPERTYKEY = new QName("http://www.novell.com/role/service", "configPropertyKey");

    //
    // serialize
    //
    
    public void serialize(OutputStream os, Object object) throws IOException 
    {
        GetConfigPropertyRequest obj = (GetConfigPropertyRequest)object;

        // A null key writes no element at all, and deserialize then leaves the key null, so null
        // survives a round trip.
        if (obj.getConfigPropertyKey() != null)
        {
            os.writeObject(obj.getConfigPropertyKey(),_CONFIGPROPERTYKEY.getNamespaceURI(),_CONFIGPROPERTYKEY.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
        }
    }

    //
    // deserialize
    //
    
    public Object deserialize(InputStream is, Class javaType) throws IOException 
    {	
        // Rejects any class that is neither GetConfigPropertyRequest nor a subclass with an
        // unchecked RuntimeException, before anything is created.
        if(!GetConfigPropertyRequest.class.isAssignableFrom(javaType))
            throw new RuntimeException("can not deserialize " + javaType.getName());

        GetConfigPropertyRequest obj = null;
        try
        {
            // Needs a public no-argument constructor on javaType; any Throwable from creating it
            // is rethrown as a RuntimeException that carries only the class name.
            obj = (GetConfigPropertyRequest)javaType.newInstance();
        }
        catch(Throwable e)
        {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
                
        is.setObject(null,obj);

        QName qname = null;
        String fName = null;

        
        qname = is.peek();
        String ConfigPropertyKey = null;

	  	qname = is.peek();
	  	// Reads the key only when the next element's name equals the constant exactly; at the end
	  	// of the stream (null) or at another element the key stays null.
	  	if(qname != null && qname.equals(_CONFIGPROPERTYKEY))
        {
            ConfigPropertyKey = (String)is.readObject(String.class, _CONFIGPROPERTYKEY.getNamespaceURI(),_CONFIGPROPERTYKEY.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
            obj.setConfigPropertyKey(ConfigPropertyKey);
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
        
    private void deserializeAttributes(GetConfigPropertyRequest obj, java.util.Map attributes, InputStream is)  throws java.io.IOException 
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
