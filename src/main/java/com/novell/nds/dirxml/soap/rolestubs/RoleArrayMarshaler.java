/*
 * Converts a RoleArray to and from a run of repeated role elements in the role service namespace,
 * each typed as Role. serialize writes the whole Role[] under that element name, and deserialize
 * reads it back only when the next element is a role.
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

public class RoleArrayMarshaler implements Marshaler {
    private static final QName _ROLE= new QName("http://www.novell.com/role/service", "role");
    public RoleArrayMarshaler() {}
    
    public void serialize(OutputStream os, Object object) throws IOException {
        RoleArray obj = (RoleArray)object;
         // A null array writes nothing, so no role element appears in the output.
         if(obj.getRole() != null) os.writeObject(obj.getRole(),
            _ROLE.getNamespaceURI(),
            _ROLE.getLocalPart(), "http://www.novell.com/role/service", "Role");
        
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // Rejects any javaType that is not RoleArray or a subclass, then instantiates it through
        // its no-argument constructor.
        if(!RoleArray.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        RoleArray obj = null;
        try {
            obj = (RoleArray) javaType.newInstance();
        } catch(Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;
        qname = is.peek();
        Role[] roles = null;
        qname = is.peek();
        // The array is read only when the peeked name is role. When nothing follows, or another
        // element follows, setRole is never called and getRole() returns null, which matches what
        // serialize writes for a null array.
        if(qname != null &&  qname.equals(_ROLE))
        {
            roles = (Role[]) is.readObject(Role[].class,
                _ROLE.getNamespaceURI(),
                _ROLE.getLocalPart(), "http://www.novell.com/role/service", "Role");
            obj.setRole(roles);
        }
        
        return obj;
    }
    
    public Attribute[] getAttributes(Object object) {
        return null;
    }
    
    private void deserializeAttributes(RoleArray obj, Map attributes,
        InputStream is) throws IOException {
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
