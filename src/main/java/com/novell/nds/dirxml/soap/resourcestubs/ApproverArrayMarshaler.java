/*
 * Converts an ApproverArray to and from XML through the binding library's Marshaler interface.
 * serialize writes the whole Approver array under the approver element name, typed as the
 * service's Approver type. deserialize creates the target object by reflection and fills the array
 * from the stream when the next element matches. The stream itself handles each Approver item,
 * given the Approver[].class element type.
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

public class ApproverArrayMarshaler implements Marshaler {
    /**
     * Element name for each array entry; serialize and deserialize must use the same name or a
     * written array is not found when read back.
     */
    private static final QName _APPROVER = new QName("http://www.novell.com/resource/service", "approver");

    public void serialize(OutputStream os, Object object) throws IOException {
        ApproverArray obj = (ApproverArray)object;
        // A null array writes no elements at all, so it reads back as a null array.
        if(obj.getApprover() != null) {
           os.writeObject(obj.getApprover(), _APPROVER.getNamespaceURI(), _APPROVER.getLocalPart(), "http://www.novell.com/resource/service", "Approver");
        }
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        String fName = null;  
        // javaType may be ApproverArray or any subclass of it; any other class is rejected before
        // an instance is made.
        if(!ApproverArray.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        
        ApproverArray obj = null;
        try {
            // Needs an accessible no-argument constructor; any failure is rethrown as a
            // RuntimeException that carries only the class name.
            obj = (ApproverArray)javaType.newInstance();
        } catch(Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);
        
        QName qname = null;
        qname = is.peek();
        
        Approver[] approvers = null;
        qname = is.peek();
        // The array is read only when the next element is named approver; otherwise it stays null
        // and nothing more is read here.
        if(qname != null && qname.equals(_APPROVER)) {
           approvers = (Approver[]) is.readObject(Approver[].class, _APPROVER.getNamespaceURI(), _APPROVER.getLocalPart(), "http://www.novell.com/resource/service", "Approver");
           obj.setApprover(approvers);
        }
        return obj;
    }

    public Attribute[] getAttributes(Object object) {
        return null;
    }

    public String getMechanismType() {
        return null;
    }

    private void deserializeAttributes(ApproverArray obj, Map attributes, InputStream is) throws IOException {
        String fName = null;  
    }

    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        return attrs;
    }

}
