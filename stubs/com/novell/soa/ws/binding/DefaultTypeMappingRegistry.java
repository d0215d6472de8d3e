// Stand-in for the SOAP runtime's type mapping registry (the real runtime can't be had):
// maps bean classes and schema type names to the generated marshalers, read from the
// "<bean> <serializer> <deserializer> <ns> <local> <encoding>" tables of the service classes.
package com.novell.soa.ws.binding;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class DefaultTypeMappingRegistry implements TypeMappingRegistry {
    private final Map<Class, Marshaler> byClass = new HashMap<>();
    private final Map<QName, Marshaler> byType = new HashMap<>();

    public void importTypeMappings(Properties props) throws Exception {
        for (Object value : props.values()) {
            String[] f = value.toString().trim().split("\\s+");
            Class bean = Class.forName(f[0]);
            Marshaler m = (Marshaler) Class.forName(f[1]).getDeclaredConstructor().newInstance();
            byClass.put(bean, m);
            byType.put(new QName(f[3], f[4]), m);
        }
    }

    /** The marshaler for a bean class, else for its schema type name; null if neither is known. */
    public Marshaler getMarshaler(Class cls, QName type) {
        Marshaler m = cls == null ? null : byClass.get(cls);
        return m != null ? m : byType.get(type);
    }

    public TypeMapping register(String encodingStyleURI, TypeMapping mapping) {
        return null;
    }

    public void registerDefault(TypeMapping mapping) {
    }

    public TypeMapping getDefaultTypeMapping() {
        return null;
    }

    public String[] getRegisteredEncodingStyleURIs() {
        return new String[0];
    }

    public TypeMapping getTypeMapping(String encodingStyleURI) {
        return null;
    }

    public TypeMapping createTypeMapping() {
        return null;
    }

    public TypeMapping unregisterTypeMapping(String encodingStyleURI) {
        return null;
    }

    public boolean removeTypeMapping(TypeMapping mapping) {
        return false;
    }

    public void clear() {
        byClass.clear();
        byType.clear();
    }
}
