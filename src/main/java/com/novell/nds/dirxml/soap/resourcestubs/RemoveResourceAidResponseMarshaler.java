/*
 * Converts a RemoveResourceAidResponse to and from XML for the com.novell.soa.ws binding layer,
 * handling its single optional result element. serialize writes the DN value under the name held
 * in _RESULT. deserialize builds a fresh response and fills it only when the next element carries
 * that same name, so a response whose result is null comes back with a null result.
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

public class RemoveResourceAidResponseMarshaler implements Marshaler
{
    /**
     * Both serialize and deserialize use this one constant, so the name written and the name
     * matched on reading always agree.
     */
    private static final QName _RESULT = new QName("http://www.novell.com/resource/service", "result");

    public void serialize(OutputStream os, Object object) throws IOException
    {
        RemoveResourceAidResponse obj = (RemoveResourceAidResponse)object;

        // A null result writes nothing, not an empty element, which is why deserialize has to
        // treat the element as optional.
        if (obj.getResult() != null)
            os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/resource/service", "DNString");
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        // javaType may be this response class or a subclass of it; any other type is refused
        // before an instance is created.
        if (!RemoveResourceAidResponse.class.isAssignableFrom(javaType))
            throw new RuntimeException("can not deserialize " + javaType.getName());

        RemoveResourceAidResponse obj = null;

        try
        {
            // Needs a public no-argument constructor; any failure here, checked or not, is
            // rethrown as a RuntimeException naming the type.
            obj = (RemoveResourceAidResponse)javaType.newInstance();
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
        // Only an element whose namespace and local name both equal _RESULT is read; otherwise no
        // read is made and the result stays null.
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

    private void deserializeAttributes(RemoveResourceAidResponse obj, Map attributes, InputStream is) throws IOException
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
