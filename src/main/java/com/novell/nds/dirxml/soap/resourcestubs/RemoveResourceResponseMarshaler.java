/*
 * Converts a RemoveResourceResponse to and from XML for the com.novell.soa.ws binding layer,
 * handling its one optional result element. serialize writes the DN only when the result is set,
 * and deserialize creates an empty response and fills it only if the next element is named result,
 * so a response with a null result comes back with a null result.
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

public class RemoveResourceResponseMarshaler implements Marshaler
{
    /**
     * The same constant drives writing and reading, so both sides agree on the namespace and the
     * local name result.
     */
    private static final QName _RESULT = new QName("http://www.novell.com/resource/service", "result");

    public void serialize(OutputStream os, Object object) throws IOException
    {
        RemoveResourceResponse obj = (RemoveResourceResponse)object;

        // Omitting a null result entirely, rather than writing an empty element, is what makes the
        // element optional on the reading side.
        if (obj.getResult() != null)
            os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/resource/service", "DNString");
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        // Only RemoveResourceResponse or a subclass can be produced; any other type fails fast.
        if (!RemoveResourceResponse.class.isAssignableFrom(javaType))
            throw new RuntimeException("can not deserialize " + javaType.getName());

        RemoveResourceResponse obj = null;

        try
        {
            // A public no-argument constructor is required; any error is rethrown as a
            // RuntimeException naming the type.
            obj = (RemoveResourceResponse)javaType.newInstance();
        }
        catch (Throwable e)
        {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);

        QName qname = null;
        String fName = null;


        // reading Result element of type DNString
        qname = is.peek();
        DNString Result = null;


        qname = is.peek();
        // The element is read only when its namespace and local name both equal _RESULT; otherwise
        // nothing is read and the result stays null.
        if ( (qname != null) && qname.equals(_RESULT) )
        {
            Result = (DNString)is.readObject(DNString.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/resource/service", "DNString");
            obj.setResult(Result);
        }

        return obj;
    }

    public Attribute[] getAttributes(Object object)
    {
        return null;
    }

    private void deserializeAttributes(RemoveResourceResponse obj, Map attributes, InputStream is) throws IOException
    {
        String attr = null;

    }

    private Map readAttributes(Attributes attributes)
    {
         Map attrs = new HashMap();


         return attrs;
    }

    public String getMechanismType() { return null; }
}
