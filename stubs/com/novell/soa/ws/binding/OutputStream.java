// Stand-in for the SOAP runtime's XML writer (the real runtime can't be had): writes
// document/literal XML, built-in schema types as element text and beans through the
// marshaler the type mapping registry names for their class.
package com.novell.soa.ws.binding;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.Calendar;
import java.util.Deque;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;

public class OutputStream {
    protected final StringBuilder xml = new StringBuilder();
    /** Default namespace in scope for each open element. */
    private final Deque<String> nsScope = new ArrayDeque<>();
    private DefaultTypeMappingRegistry registry;

    public void setEncodingStyleURI(String uri) {
        // literal only
    }

    public void setTypeMappingRegistry(DefaultTypeMappingRegistry registry) {
        this.registry = registry;
    }

    public void writeObject(Object value, String elemNs, String elemLocal, String typeNs, String typeLocal)
            throws IOException {
        if (value == null) {
            return;
        }
        if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                writeObject(Array.get(value, i), elemNs, elemLocal, typeNs, typeLocal);
            }
            return;
        }
        startElement(elemNs, elemLocal);
        if (value instanceof String || value instanceof Boolean || value instanceof Number) {
            writeContent(value.toString());
        } else if (value instanceof Calendar) {
            writeContent(toXml((Calendar) value));
        } else {
            Marshaler m = registry == null ? null : registry.getMarshaler(value.getClass(), new QName(typeNs, typeLocal));
            if (m == null) {
                throw new IOException("no marshaler for " + value.getClass().getName());
            }
            m.serialize(this, value);
        }
        endElement(elemLocal);
    }

    public void writeContent(String text) throws IOException {
        escape(text, false);
    }

    protected void startElement(String ns, String local) {
        String inScope = nsScope.isEmpty() ? "" : nsScope.peek();
        String ns2 = ns == null ? "" : ns;
        xml.append('<').append(local);
        if (!ns2.equals(inScope)) {
            xml.append(" xmlns=\"");
            escape(ns2, true);
            xml.append('"');
        }
        xml.append('>');
        nsScope.push(ns2);
    }

    protected void endElement(String local) {
        nsScope.pop();
        xml.append("</").append(local).append('>');
    }

    private void escape(String s, boolean attr) {
        for (char c : s.toCharArray()) {
            switch (c) {
                case '&': xml.append("&amp;"); break;
                case '<': xml.append("&lt;"); break;
                case '>': xml.append("&gt;"); break;
                case '"': xml.append(attr ? "&quot;" : "\""); break;
                default: xml.append(c);
            }
        }
    }

    private static String toXml(Calendar cal) throws IOException {
        GregorianCalendar g;
        if (cal instanceof GregorianCalendar) {
            g = (GregorianCalendar) cal;
        } else {
            g = new GregorianCalendar(cal.getTimeZone());
            g.setTimeInMillis(cal.getTimeInMillis());
        }
        try {
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(g).toXMLFormat();
        } catch (DatatypeConfigurationException e) {
            throw new IOException(e);
        }
    }
}
