/*
 * Writes a revoke response bean as one optional result element in the service namespace and reads
 * it back. deserialize instantiates the requested class reflectively, then sets the result only if
 * the next element carries the result name. Otherwise it returns the bean with a null result. No
 * XML attributes are produced.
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

public class RequestResourceRevokeResponseMarshaler
implements Marshaler {
    private static final QName _RESULT = new QName("http://www.novell.com/resource/service","result");

    public void serialize(OutputStream os, Object object)
    throws IOException {
        RequestResourceRevokeResponse obj = (RequestResourceRevokeResponse)object;
        // A null result writes nothing, so an empty response reads back as a bean whose result is
        // still null.
        if (obj.getResult() != null) {
            os.writeObject(obj.getResult(),_RESULT.getNamespaceURI(),_RESULT.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
        }
    }

    public Object deserialize(InputStream is, Class javaType)
    throws IOException {
        // Rejects target classes that are neither this bean nor a subclass of it.
        if (!RequestResourceRevokeResponse.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        RequestResourceRevokeResponse obj = null;
        try {
            // Needs a public no-argument constructor; any failure is rethrown as a
            // RuntimeException.
            obj = (RequestResourceRevokeResponse)javaType.newInstance();
        } catch (Throwable e) { 
            throw new RuntimeException("error instantiating " + javaType.getName());
        }

        is.setObject(null, obj);

        QName qname = null;
        String fName = null;

        qname = is.peek();
        String Result = null;
        qname = is.peek();
        // A missing or differently named next element leaves the result null instead of failing.
        if ((qname != null) && (qname.equals(_RESULT))) {
            Result  = (String)is.readObject(String.class,_RESULT.getNamespaceURI(),_RESULT.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
            obj.setResult(Result);
        }
        return obj;
    }

    /**
     * Returns null because the response has no XML attributes.
     */
    public Attribute[] getAttributes(Object object) {
    	return null;
    }

    private void deserializeAttributes(RequestResourceRevokeResponse obj, Map attributes, InputStream is)
    throws IOException {
        String attr = null;
    }

    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        return attrs;
    }

    public String getMechanismType() {
        return null;
    }

}
