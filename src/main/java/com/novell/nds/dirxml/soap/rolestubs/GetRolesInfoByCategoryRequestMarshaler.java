/*
 * Maps GetRolesInfoByCategoryRequest to and from XML through the binding framework's stream types.
 * serialize emits the category keys as one roleCategoryKeys element typed CategoryKeyArray, or
 * writes nothing when they are null. deserialize checks the target class, creates an instance
 * reflectively, and fills the keys only when that element comes next. Both methods share
 * _ROLECATEGORYKEYS, so renaming it changes reading and writing together.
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

public class GetRolesInfoByCategoryRequestMarshaler implements Marshaler {

    private final static QName _ROLECATEGORYKEYS = new QName("http://www.novell.com/role/service","roleCategoryKeys");


    public void serialize(OutputStream os, Object object) throws IOException {
        // The cast fails with ClassCastException for any object that is not this request type.
        GetRolesInfoByCategoryRequest obj = (GetRolesInfoByCategoryRequest)object;

        if (obj.getRoleCategoryKeys() != null) {
            os.writeObject(obj.getRoleCategoryKeys(), _ROLECATEGORYKEYS.getNamespaceURI(), _ROLECATEGORYKEYS.getLocalPart(), "http://www.novell.com/role/service", "CategoryKeyArray");
        }
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // javaType may be this class or a subclass; anything else ends in a RuntimeException
        // before any input is touched.
        if (GetRolesInfoByCategoryRequest.class.isAssignableFrom(javaType) == false)
            throw new RuntimeException("can not deserialize "+javaType.getName());
        GetRolesInfoByCategoryRequest obj = null;
        try {
            // Needs an accessible no-argument constructor; any Throwable from creating the
            // instance is rethrown as a RuntimeException naming the type.
            obj = (GetRolesInfoByCategoryRequest)javaType.newInstance();
        } catch(Throwable t) {
            throw new RuntimeException("error instantiating "+javaType.getName());
        }
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;

        qname=is.peek();

        CategoryKeyArray RoleCategoryKeys=null;

        qname=is.peek();
        // A missing or differently named element leaves the keys null instead of failing.
        if (qname != null && qname.equals(_ROLECATEGORYKEYS)) {
            RoleCategoryKeys = (CategoryKeyArray)is.readObject(CategoryKeyArray.class, _ROLECATEGORYKEYS.getNamespaceURI(), _ROLECATEGORYKEYS.getLocalPart(), "http://www.novell.com/role/service", "CategoryKeyArray");
            obj.setRoleCategoryKeys(RoleCategoryKeys);
        }
        return obj;
    }

    public Attribute[] getAttributes(Object object) {
        return null;
    }

    private void deserializeAttributes(GetRolesInfoByCategoryRequest obj, Map attributes, InputStream is) throws IOException {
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
