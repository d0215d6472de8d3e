/*
 * Maps one DynamicParameter to and from XML as three elements in a fixed order, all in the role
 * service namespace: expression as an XML Schema boolean, then key and value as strings.
 * deserialize creates the bean reflectively and reads the three elements back in the same order
 * without checking their names first, so all three are treated as required. The write order in
 * serialize must match the read order.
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

public class DynamicParameterMarshaler implements Marshaler {

    /**
     * One qualified name per field, used by both directions so that the element names stay in
     * step.
     */
    private static final QName _EXPRESSION = new QName("http://www.novell.com/role/service","expression");
    private static final QName _KEY = new QName("http://www.novell.com/role/service","key");
    private static final QName _VALUE = new QName("http://www.novell.com/role/service","value");

    public void serialize(OutputStream os, Object object) throws IOException {
        DynamicParameter obj = (DynamicParameter) object;

        // The primitive flag is passed to writeObject, which boxes it to a Boolean.
        os.writeObject(obj.getExpression(),
            _EXPRESSION.getNamespaceURI(),
            _EXPRESSION.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "boolean"
        );
        // Key and value are written even when they are null; how a null string is rendered is left
        // to the stream.
        os.writeObject(obj.getKey(),
            _KEY.getNamespaceURI(),
            _KEY.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "string"
        );
        os.writeObject(obj.getValue(),
            _VALUE.getNamespaceURI(),
            _VALUE.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "string"
        );
    }

    public Object deserialize(InputStream is, Class javaType)
        throws IOException
    {

        // Only DynamicParameter or a subclass is accepted; any other type fails before anything is
        // read.
        if( !DynamicParameter.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        DynamicParameter obj = null;
        try {
            obj = (DynamicParameter)javaType.newInstance();
        }catch( Throwable e){
           throw new RuntimeException("error instantiating "+ javaType.getName());
        }

        is.setObject(null, obj);

        QName qname = null;

        String fName = null;

        qname = is.peek();

        // The stream is asked for a Boolean for the schema boolean type, and the result is unboxed
        // into the primitive field.
        boolean Expression = ((Boolean)is.readObject( Boolean.class, _EXPRESSION.getNamespaceURI(), _EXPRESSION.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "boolean")).booleanValue();
        obj.setExpression(Expression);

        qname = is.peek();

        String Key= null;
        Key = (String)is.readObject( String.class, _KEY.getNamespaceURI(), _KEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setKey(Key);

        qname = is.peek();

        String Value= null;
        // The value is read last because serialize writes it last.
        Value = (String)is.readObject( String.class, _VALUE.getNamespaceURI(), _VALUE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setValue(Value);

        return obj;
    }

    public Attribute[] getAttributes(Object object) {
        // Null means this type produces no XML attributes.
        return null;
    }

    private void deserializeAttributes( DynamicParameter obj,
                                                          Map attributes,
                                                          InputStream is
                                                           )
        throws IOException
    {

        String attr = null;


    }

    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        return attrs;
    }

    public String getMechanismType(){
       
       return null;
    }

}
