/*
 * Maps DynamicParameterArray to and from XML. serialize hands the whole DynamicParameter array to
 * the stream under the dynamicparameter name, with the service's DynamicParameter type, and leaves
 * it out when the array is null. deserialize peeks at the next element and, only when it is
 * dynamicparameter, reads a DynamicParameter[] from the stream and stores it.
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

public class DynamicParameterArrayMarshaler implements Marshaler {

    private static final QName _DYNAMICPARAMETER = new QName("http://www.novell.com/role/service","dynamicparameter");

    public void serialize(OutputStream os, Object object) throws IOException {
        DynamicParameterArray obj = (DynamicParameterArray) object;

        // A null array writes no element; deserialize then leaves the field null, so null survives
        // a round trip.
        if((DynamicParameter[])obj.getDynamicparameter()!= null ) {
           os.writeObject((DynamicParameter[])obj.getDynamicparameter(),
               _DYNAMICPARAMETER.getNamespaceURI(),
               _DYNAMICPARAMETER.getLocalPart(),
               "http://www.novell.com/role/service",
               "DynamicParameter"
           );
        }
    }

    public Object deserialize(InputStream is, Class javaType)
        throws IOException
    {

        if( !DynamicParameterArray.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        DynamicParameterArray obj = null;
        try {
            obj = (DynamicParameterArray)javaType.newInstance();
        }catch( Throwable e){
           throw new RuntimeException("error instantiating "+ javaType.getName());
        }

        is.setObject(null, obj);

        QName qname = null;

        String fName = null;

        qname = is.peek();

        DynamicParameter[] Dynamicparameter = null;

        qname = is.peek();
        // When no element matches, or the content has ended, nothing is consumed and the returned
        // wrapper holds a null array rather than an empty one.
        if( qname != null && qname.equals(_DYNAMICPARAMETER)) {
           // The array class is passed as the target type, and the result is cast to
           // DynamicParameter[] before it is stored.
           Dynamicparameter = (DynamicParameter[])is.readObject( DynamicParameter[].class, _DYNAMICPARAMETER.getNamespaceURI(), _DYNAMICPARAMETER.getLocalPart(), "http://www.novell.com/role/service", "DynamicParameter");
           obj.setDynamicparameter(Dynamicparameter);
        }

        return obj;
    }

    public Attribute[] getAttributes(Object object) {
        // Null means the wrapper produces no XML attributes.
        return null;
    }

    private void deserializeAttributes( DynamicParameterArray obj,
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
