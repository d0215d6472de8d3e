/*
 * Maps a GetResourcessInfoByCategoryRequest to its wrapper element and back, where the only child
 * is resourceCategoryKeys of schema type CategoryKeyArray. serialize skips the child when the keys
 * are null. deserialize rejects unrelated target classes, creates the instance through its
 * no-argument constructor and passes it to the input stream's setObject. It reads the child only
 * when the next element's qualified name matches. Writing and reading use the same QName and type
 * name, which keeps the two directions symmetric.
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
* GetResourcessInfoByCategoryRequest instances for document/literal-wrapped
*/
public class GetResourcessInfoByCategoryRequestMarshaler implements Marshaler
{
    /**
     * Local part resourceCategoryKeys in the service namespace; both serialize and deserialize
     * derive element names from this one constant.
     */
    private static final QName _RESOURCECATEGORYKEYS = new QName("http://www.novell.com/resource/service","resourceCategoryKeys");
    
    public void serialize( OutputStream os, Object object) throws IOException
    {
        GetResourcessInfoByCategoryRequest obj = (GetResourcessInfoByCategoryRequest)object;
        
        if(obj.getResourceCategoryKeys()!=null) os.writeObject(obj.getResourceCategoryKeys(),_RESOURCECATEGORYKEYS.getNamespaceURI(),_RESOURCECATEGORYKEYS.getLocalPart(),"http://www.novell.com/resource/service", "CategoryKeyArray");
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        // Called with, say, String.class, this throws "can not deserialize java.lang.String".
        if(!GetResourcessInfoByCategoryRequest.class.isAssignableFrom(javaType))
        {
                throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        GetResourcessInfoByCategoryRequest obj = null;
        try
        {
                obj = (GetResourcessInfoByCategoryRequest) javaType.newInstance();
        }
        catch(Throwable e)
        {
                throw new RuntimeException("error instantiating " + javaType.getName());
        }

        is.setObject( null, obj );

        QName qname = null;
        String fName = null;
        qname = is.peek();

        CategoryKeyArray ResourceCategoryKeys = null; // OpType: Element, Type: CategoryKeyArray
        qname = is.peek();
        // If the next element has a different name, or no name is returned, the request comes back
        // with null keys rather than failing.
        if(qname!=null && qname.equals(_RESOURCECATEGORYKEYS))
        {
            ResourceCategoryKeys = (CategoryKeyArray) is.readObject(CategoryKeyArray.class, _RESOURCECATEGORYKEYS.getNamespaceURI(), _RESOURCECATEGORYKEYS.getLocalPart(),"http://www.novell.com/resource/service", "CategoryKeyArray"); // calling readObject
            obj.setResourceCategoryKeys(ResourceCategoryKeys); // Setter
        }

        return obj;
    }

    public Attribute[] getAttributes(Object object)
    {
        // No attributes are written on the wrapper element.
        return null;

    }

    private void deserializeAttributes( GetResourcessInfoByCategoryRequest obj, Map attributes, InputStream is )throws IOException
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
