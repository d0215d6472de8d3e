/*
 * Converts a GetContainerRequest to and from the binding stream, carrying the container DN as one
 * XML Schema string element in the role service namespace. serialize writes the element only when
 * the DN is set. deserialize checks the target class, creates it with its no-argument constructor
 * and hands it to the stream. It then reads the DN if the next element has the matching name, so a
 * request sent without a DN arrives with a null DN.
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

public class GetContainerRequestMarshaler implements Marshaler
{     
    /**
     * Element name shared by both directions; it must stay identical on both sides for the DN to
     * round-trip.
     */
    private static final QName _CONTAINERDN = new QName("http://www.novell.com/role/service", "containerDN");

    //
    // serialize
    //
    
    public void serialize(OutputStream os, Object object) throws IOException 
    {
        GetContainerRequest obj = (GetContainerRequest)object;

        // A null DN writes no element rather than an empty one, so an empty string and null stay
        // distinct on the wire.
        if (obj.getContainerDN() != null)
        {
            os.writeObject(obj.getContainerDN(),_CONTAINERDN.getNamespaceURI(),_CONTAINERDN.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
        }
    }

    //
    // deserialize
    //
    
    public Object deserialize(InputStream is, Class javaType) throws IOException 
    {	
        // Rejects any class that is not GetContainerRequest or a subclass with an unchecked
        // RuntimeException.
        if(!GetContainerRequest.class.isAssignableFrom(javaType))
            throw new RuntimeException("can not deserialize " + javaType.getName());

        GetContainerRequest obj = null;
        try
        {
            // Needs a public no-argument constructor; any Throwable is rethrown as a
            // RuntimeException carrying only the class name.
            obj = (GetContainerRequest)javaType.newInstance();
        }
        catch(Throwable e)
        {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
                
        is.setObject(null,obj);

        QName qname = null;
        String fName = null;

        
        qname = is.peek();
        String ContainerDN = null;

	  	qname = is.peek();
	  	// The DN is read only when the next element's name matches exactly; at the end of the
	  	// stream or at another element it stays null.
	  	if(qname != null && qname.equals(_CONTAINERDN))
        {
            ContainerDN = (String)is.readObject(String.class, _CONTAINERDN.getNamespaceURI(),_CONTAINERDN.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
            obj.setContainerDN(ContainerDN);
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
        
    private void deserializeAttributes(GetContainerRequest obj, java.util.Map attributes, InputStream is)  throws java.io.IOException 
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
