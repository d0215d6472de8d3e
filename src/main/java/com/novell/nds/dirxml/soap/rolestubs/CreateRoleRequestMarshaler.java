/*
 * Maps a CreateRoleRequest to XML and back for the binding framework. serialize writes the role as
 * one element typed RoleRequest, skipping it when null. deserialize builds an empty request and
 * reads the role only if the next element is named role in the service namespace. A request with
 * no role therefore comes back with a null role.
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

public class CreateRoleRequestMarshaler implements Marshaler
{
    /**
     * Used by both serialize and deserialize, so the element name is the same in both directions.
     */
    private static final QName _ROLE = new QName("http://www.novell.com/role/service", "role");
    
    @Override
    public void serialize(OutputStream os, Object object) throws IOException
    {
        CreateRoleRequest obj = (CreateRoleRequest) object;
        
        // A null role writes nothing, which the reader's name check then turns back into null.
        if (obj.getRole() != null)
        {
            os.writeObject(obj.getRole(), _ROLE.getNamespaceURI(), _ROLE.getLocalPart(), "http://www.novell.com/role/service", "RoleRequest");
        }
    }
    
    @Override
    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        // Only this request class or a subclass of it can be built.
        if (!CreateRoleRequest.class.isAssignableFrom(javaType))
        {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        
        CreateRoleRequest obj = null;
        
        try
        {
            obj = (CreateRoleRequest) javaType.newInstance();
        }
        
        catch (Throwable e)
        {
            // Any construction failure, including a missing no-argument constructor, becomes this
            // RuntimeException naming the type.
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        
        // The empty instance is given to the stream before its child is read.
        is.setObject(null, obj);
        
        QName qname = null;
        String fName = null;
        
        qname = (QName) is.peek();
        
        //START deserialize: role
        RoleRequest Role = null;
        
        qname = (QName) is.peek();
        
        // peek leaves the element in place, so a different name is not consumed here.
        if ((qname != null) && qname.equals(_ROLE))
        {
            Role = (RoleRequest)is.readObject(com.novell.nds.dirxml.soap.rolestubs.RoleRequest.class, _ROLE.getNamespaceURI(), _ROLE.getLocalPart(), "http://www.novell.com/role/service", "RoleRequest");
            
            obj.setRole(Role);
        }
        
        //END deserialize: role
        return obj;
    }
    
    @Override
    public Attribute[] getAttributes(Object object)
    {
        // Returns null; the role travels as a child element, not as an attribute.
        return null;
    }
    
    private void deserializeAttributes(CreateRoleRequest obj, Map attributes, InputStream is) throws IOException
    {
        String attr = null;
    }
    
    private Map readAttributes(Attributes attributes)
    {
        Map attrs = new HashMap();
        
        return attrs;
    }
    
    @Override
    public String getMechanismType()
    {
        return null;
    }
}
