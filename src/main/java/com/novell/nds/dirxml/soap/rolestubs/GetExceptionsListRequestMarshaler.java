/*
 * Converts a GetExceptionsListRequest to and from the binding stream as two optional elements in a
 * fixed order: the identity DN as an XML Schema string, then the identity type with the service's
 * IdentityType schema type. serialize writes each element only when its field is set. deserialize
 * checks the target class, creates it with its no-argument constructor and hands it to the stream.
 * It then tests the next element's name against each constant in that same order, so the fields
 * must arrive in the order serialize writes them.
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

public class GetExceptionsListRequestMarshaler implements Marshaler
{     
    /**
     * Both element names are shared by serialize and deserialize; the order in which they are
     * checked defines the expected element order.
     */
    private static final QName _IDENTITYDN = new QName("http://www.novell.com/role/service", "identityDN");
    private static final QName _IDENTITYTYPE = new QName("http://www.novell.com/role/service", "identityType");

    //
    // serialize
    //
    
    public void serialize(OutputStream os, Object object) throws IOException 
    {
        GetExceptionsListRequest obj = (GetExceptionsListRequest)object;

        // Each field is written independently, so a request with only a type produces just the
        // identityType element.
        if (obj.getIdentityDN() != null)
        {
            os.writeObject(obj.getIdentityDN(),_IDENTITYDN.getNamespaceURI(),_IDENTITYDN.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
        }
        if (obj.getIdentityType() != null)
        {
            os.writeObject(obj.getIdentityType(),_IDENTITYTYPE.getNamespaceURI(),_IDENTITYTYPE.getLocalPart(),"http://www.novell.com/role/service","IdentityType");
        }
    }

    //
    // deserialize
    //
    
    public Object deserialize(InputStream is, Class javaType) throws IOException 
    {	
        // Rejects any class that is not GetExceptionsListRequest or a subclass with an unchecked
        // RuntimeException.
        if(!GetExceptionsListRequest.class.isAssignableFrom(javaType))
            throw new RuntimeException("can not deserialize " + javaType.getName());

        GetExceptionsListRequest obj = null;
        try
        {
            // Needs a public no-argument constructor; any Throwable becomes a RuntimeException
            // naming only the class.
            obj = (GetExceptionsListRequest)javaType.newInstance();
        }
        catch(Throwable e)
        {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
                
        is.setObject(null,obj);

        QName qname = null;
        String fName = null;

        
        qname = is.peek();
        String IdentityDN = null;

	  	qname = is.peek();
	  	// Trace: with identityDN then identityType in the stream, both checks match in turn; with
	  	// the DN absent, this check sees identityType, skips it, and the next check reads it,
	  	// leaving the DN null.
	  	if(qname != null && qname.equals(_IDENTITYDN))
        {
            IdentityDN = (String)is.readObject(String.class, _IDENTITYDN.getNamespaceURI(),_IDENTITYDN.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
            obj.setIdentityDN(IdentityDN);
        }
        
        qname = is.peek();
        IdentityType IdentityType = null;

	  	qname = is.peek();
	  	// If the elements came reversed, with identityType first, this check reads the type while
	  	// the earlier DN check has already been skipped, so the DN stays null.
	  	if(qname != null && qname.equals(_IDENTITYTYPE))
        {
            IdentityType = (IdentityType)is.readObject(IdentityType.class, _IDENTITYTYPE.getNamespaceURI(),_IDENTITYTYPE.getLocalPart(),"http://www.novell.com/role/service","IdentityType");
            obj.setIdentityType(IdentityType);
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
        
    private void deserializeAttributes(GetExceptionsListRequest obj, java.util.Map attributes, InputStream is)  throws java.io.IOException 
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
