/*
 * Converts a ResourceRequestParamArray to and from XML for the binding layer. The whole array is
 * written and read in one call under the element name resourcerequestparam with the service's
 * ResourceRequestParam type, and element-level handling is left to the stream. The marshaler is
 * stateless apart from its single static QName.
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

public class ResourceRequestParamArrayMarshaler implements Marshaler {
    
    private static final QName _RESOURCEREQUESTPARAM = new QName("http://www.novell.com/resource/service", "resourcerequestparam");
    
    /**
     * Constructor
     */
    public ResourceRequestParamArrayMarshaler() {
    
    }
    
    public void serialize(OutputStream os, Object object) throws IOException {
        ResourceRequestParamArray obj = (ResourceRequestParamArray)object;
        
        // A null array writes nothing at all, so the element is optional on the wire.
        if(obj.getResourcerequestparam() != null) {
            os.writeObject(obj.getResourcerequestparam(), _RESOURCEREQUESTPARAM.getNamespaceURI(), _RESOURCEREQUESTPARAM.getLocalPart(), "http://www.novell.com/resource/service", "ResourceRequestParam");
        }
    }
    
    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // Only ResourceRequestParamArray or a subclass is accepted; anything else fails with a
        // RuntimeException before an instance is made.
        if(!ResourceRequestParamArray.class.isAssignableFrom(javaType))
            throw new RuntimeException("can not deserialize " + javaType.getName());
        
        ResourceRequestParamArray obj = null;
        
        try {
            obj = (ResourceRequestParamArray)javaType.newInstance();
        }
        catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        
        
        is.setObject(null, obj);
        
        QName qname = null;
        String fName = null;
        
        qname = is.peek();
        ResourceRequestParam[] Resourcerequestparam = null;
        
        qname = is.peek();
        // The next element is read only when its qualified name matches resourcerequestparam. When
        // that element is absent, or another element comes next, the array stays null, which
        // matches what serialize emits for a null array.
        if(qname != null && qname.equals(_RESOURCEREQUESTPARAM)) {
            Resourcerequestparam = (ResourceRequestParam[])(ResourceRequestParam[])is.readObject(ResourceRequestParam[].class, _RESOURCEREQUESTPARAM.getNamespaceURI(), _RESOURCEREQUESTPARAM.getLocalPart(), "http://www.novell.com/resource/service", "ResourceRequestParam");
            obj.setResourcerequestparam(Resourcerequestparam);
        }
        
        
        return obj;
    }
    
    /**
     * Returns null; the array type declares no XML attributes.
     */
    public Attribute[] getAttributes(Object object) {
        return null;
    }
    
    private void deserializeAttributes(ResourceRequestParamArray obj, Map attributes, InputStream is) throws IOException {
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
