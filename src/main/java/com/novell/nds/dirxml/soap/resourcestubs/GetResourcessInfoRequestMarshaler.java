/*
 * Turns a GetResourcessInfoRequest into its wrapper element and back; the only child is resDns of
 * schema type DNStringArray. serialize writes it only when getResDns is non-null. deserialize
 * creates the requested class reflectively, passes it to the stream's setObject, peeks at the next
 * element and reads a DNStringArray only if the name is exactly _RESDNS. Output and input share
 * _RESDNS, so renaming the element means changing only that constant, but the type name string
 * appears in both calls.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
* Provides Serialization and Deserialization services for
* GetResourcessInfoRequest instances for document/literal-wrapped
*/
public class GetResourcessInfoRequestMarshaler implements Marshaler
{
    private static final QName _RESDNS = new QName("http://www.novell.com/resource/service","resDns");
    
    public void serialize( OutputStream os, Object object) throws IOException
    {
        GetResourcessInfoRequest obj = (GetResourcessInfoRequest)object;
        
        // Element resDns and type DNStringArray, both in the service namespace.
        if(obj.getResDns()!=null) os.writeObject(obj.getResDns(),_RESDNS.getNamespaceURI(),_RESDNS.getLocalPart(),"http://www.novell.com/resource/service", "DNStringArray");
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        if(!GetResourcessInfoRequest.class.isAssignableFrom(javaType))
        {
                throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        GetResourcessInfoRequest obj = null;
        try
        {
                obj = (GetResourcessInfoRequest) javaType.newInstance();
        }
        catch(Throwable e)
        {
                throw new RuntimeException("error instantiating " + javaType.getName());
        }

        is.setObject( null, obj );

        QName qname = null;
        String fName = null;
        qname = is.peek();

        DNStringArray ResDns = null; // OpType: Element, Type: DNStringArray
        qname = is.peek();
        // An unexpected or absent element is not an error; the request comes back with resDns
        // still null.
        if(qname!=null && qname.equals(_RESDNS))
        {
            ResDns = (DNStringArray) is.readObject(DNStringArray.class, _RESDNS.getNamespaceURI(), _RESDNS.getLocalPart(),"http://www.novell.com/resource/service", "DNStringArray"); // calling readObject
            obj.setResDns(ResDns); // Setter
        }

        return obj;
    }

    public Attribute[] getAttributes(Object object)
    {
        // No XML attributes belong to this wrapper.
        return null;

    }

    private void deserializeAttributes( GetResourcessInfoRequest obj, Map attributes, InputStream is )throws IOException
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
        return null; // Has no special encoding
    }

}
