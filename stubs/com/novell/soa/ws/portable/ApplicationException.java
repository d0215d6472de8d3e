// Stand-in for the SOAP runtime's fault exception (the real runtime can't be had): a SOAP
// fault the service answered, with its faultstring and the element inside <detail>.
package com.novell.soa.ws.portable;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.novell.soa.ws.binding.InputStream;

public class ApplicationException extends Exception {
    private final String faultString;
    private final Element detail;
    private final ClientResponse detailStream;

    public ApplicationException(String faultString, Element detail) {
        super(faultString);
        this.faultString = faultString;
        this.detail = detail;
        this.detailStream = new ClientResponse(detail);
    }

    public String getFaultString() {
        return faultString;
    }

    public Object getDetail() {
        return detail;
    }

    /** Name of the first element inside the fault's detail, or null. */
    public QName getQName() {
        if (detail != null) {
            for (Node n = detail.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) {
                    String ns = n.getNamespaceURI();
                    return new QName(ns == null ? "" : ns, n.getLocalName());
                }
            }
        }
        return null;
    }

    /** Reads the children of the fault's detail element. */
    public InputStream getInputStream() {
        return detailStream;
    }

    public static RemoteException mapToRemote(Throwable t) {
        if (t instanceof RemoteException) {
            return (RemoteException) t;
        }
        return new RemoteException(String.valueOf(t), t);
    }

    static ApplicationException fault(Element fault) {
        String text = null;
        Element detail = null;
        for (Node n = fault.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                if ("faultstring".equals(n.getLocalName())) {
                    text = n.getTextContent();
                } else if ("detail".equals(n.getLocalName())) {
                    detail = (Element) n;
                }
            }
        }
        return new ApplicationException(text, detail);
    }
}
