// Stand-in for the SOAP runtime's marshaler contract (the real runtime can't be had):
// each generated *Marshaler writes and reads one bean through the binding streams.
package com.novell.soa.ws.binding;

import java.io.IOException;

public interface Marshaler {
    void serialize(OutputStream os, Object o) throws IOException;

    Object deserialize(InputStream is, Class javaType) throws IOException;

    Attribute[] getAttributes(Object o);

    String getMechanismType();
}
