/*
 * Converts a CodeMapValueArray to and from the binding layer's element streams, carrying its one
 * field, an array of CodeMapValue, as the codemapvalue element. serialize writes that element only
 * when the array is non-null. deserialize first creates and registers the target instance, then
 * reads the element only when the next element's qualified name matches.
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

public class CodeMapValueArrayMarshaler implements Marshaler {

    /**
     * Namespace URI and local part are passed separately on each write and read, while the whole
     * QName is compared against the peeked element name.
     */
    private static final QName _CODEMAPVALUE = new QName("http://www.novell.com/resource/service", "codemapvalue");
            
    public void serialize(OutputStream os, Object object) throws IOException {
        CodeMapValueArray obj = (CodeMapValueArray) object;
        // A null array writes nothing, so on the way back the element is missing and the field
        // stays null.
        if (obj.getCodemapvalue() != null) {
            os.writeObject(obj.getCodemapvalue(), _CODEMAPVALUE.getNamespaceURI(), _CODEMAPVALUE.getLocalPart(), "http://www.novell.com/resource/service", "CodeMapValue");
        }
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException {
        // Rejects any requested class that is neither CodeMapValueArray nor a subclass of it,
        // before reflection is tried.
        if (!CodeMapValueArray.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        CodeMapValueArray obj = null;
        try {
            // Needs an accessible no-argument constructor. Any Throwable, Errors included, becomes
            // a RuntimeException that keeps only the class name.
            obj = (CodeMapValueArray) javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        // The instance is handed to the stream, with a null first argument, before its field is
        // filled.
        is.setObject(null, obj);
        javax.xml.namespace.QName qname = null;
        java.lang.String fName = null;
        qname = is.peek();
        CodeMapValue[] Codemapvalue = null;
        qname = is.peek();
        // If peek yields null or another name, nothing is read and codemapvalue keeps its null
        // default.
        if (qname != null) {
            if (qname.equals(_CODEMAPVALUE)) {
                Codemapvalue = (CodeMapValue[]) is.readObject(CodeMapValue[].class, _CODEMAPVALUE.getNamespaceURI(), _CODEMAPVALUE.getLocalPart(), "http://www.novell.com/resource/service", "CodeMapValue");
                obj.setCodemapvalue(Codemapvalue);
            }
        }
        return obj;
    }

    /**
     * Declares no XML attributes for this type.
     */
    public Attribute[] getAttributes(Object object) {
        return null;
    }

    private void deserializeAttributes(CodeMapValueArray obj, Map attributes, InputStream is) throws IOException {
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
