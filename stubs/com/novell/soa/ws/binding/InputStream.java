// Stand-in for the SOAP runtime's XML reader (the real runtime can't be had): a cursor over
// the child elements of the element being decoded; built-in schema types come from element
// text, beans are entered and handed to the marshaler the type mapping registry names.
package com.novell.soa.ws.binding;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Deque;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;

public class InputStream {
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    private static final class Frame {
        final Element element;
        final List<Element> children = new ArrayList<>();
        int pos;

        Frame(Element element) {
            this.element = element;
            if (element != null) {
                for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (n instanceof Element) {
                        children.add((Element) n);
                    }
                }
            }
        }
    }

    private final Deque<Frame> frames = new ArrayDeque<>();
    private DefaultTypeMappingRegistry registry;

    /** Reads the children of the given element (a SOAP Body or fault detail). */
    protected InputStream(Element parent) {
        frames.push(new Frame(parent));
    }

    public void setEncodingStyleURI(String uri) {
        // literal only
    }

    public void setTypeMappingRegistry(DefaultTypeMappingRegistry registry) {
        this.registry = registry;
    }

    public void setObject(Attributes attributes, Object bean) {
        // no multi-ref objects in literal messages
    }

    public QName peek() throws IOException {
        Frame f = frames.peek();
        return f.pos < f.children.size() ? name(f.children.get(f.pos)) : null;
    }

    public String readContent() throws IOException {
        Element e = frames.peek().element;
        return e == null ? null : e.getTextContent();
    }

    public Object readObject(Class javaType, String elemNs, String elemLocal, String typeNs, String typeLocal)
            throws IOException {
        QName want = new QName(elemNs == null ? "" : elemNs, elemLocal);
        Frame f = frames.peek();
        if (javaType.isArray()) {
            List<Object> items = new ArrayList<>();
            while (f.pos < f.children.size() && name(f.children.get(f.pos)).equals(want)) {
                items.add(decode(f.children.get(f.pos++), javaType.getComponentType(), typeNs, typeLocal));
            }
            Object arr = Array.newInstance(javaType.getComponentType(), items.size());
            for (int i = 0; i < items.size(); i++) {
                Array.set(arr, i, items.get(i));
            }
            return arr;
        }
        if (f.pos >= f.children.size() || !name(f.children.get(f.pos)).equals(want)) {
            return null;
        }
        return decode(f.children.get(f.pos++), javaType, typeNs, typeLocal);
    }

    private Object decode(Element e, Class type, String typeNs, String typeLocal) throws IOException {
        if ("true".equals(e.getAttributeNS(XSI, "nil"))) {
            return null;
        }
        String text = e.getTextContent();
        if (type == String.class) {
            return text;
        }
        if (type == Boolean.class || type == boolean.class) {
            return Boolean.valueOf("true".equals(text.trim()) || "1".equals(text.trim()));
        }
        if (type == Integer.class || type == int.class) {
            return Integer.valueOf(text.trim());
        }
        if (type == Long.class || type == long.class) {
            return Long.valueOf(text.trim());
        }
        if (Calendar.class.isAssignableFrom(type)) {
            try {
                return DatatypeFactory.newInstance().newXMLGregorianCalendar(text.trim()).toGregorianCalendar();
            } catch (DatatypeConfigurationException | IllegalArgumentException ex) {
                throw new IOException("bad dateTime " + text, ex);
            }
        }
        Marshaler m = registry == null ? null : registry.getMarshaler(type, new QName(typeNs, typeLocal));
        if (m == null) {
            throw new IOException("no marshaler for " + type.getName());
        }
        frames.push(new Frame(e));
        try {
            return m.deserialize(this, type);
        } finally {
            frames.pop();
        }
    }

    private static QName name(Element e) {
        String ns = e.getNamespaceURI();
        return new QName(ns == null ? "" : ns, e.getLocalName());
    }
}
