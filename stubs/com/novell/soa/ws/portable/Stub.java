// Stand-in for the SOAP runtime's client stub base (the real runtime can't be had): holds the
// JAX-RPC stub properties and posts each SOAP 1.1 request over HTTP with Basic auth, returning
// the reply's Body or throwing ApplicationException for a SOAP fault.
package com.novell.soa.ws.portable;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class Stub implements javax.xml.rpc.Stub {
    public static final String BASIC_AUTH_SCHEME = "BASIC";

    private final Map<String, Object> props = new HashMap<>();

    protected Stub(String xsdNs, String protocol, List handlerChain) {
    }

    /**
     * Any name and value are stored and read back unchecked, and an unknown name gives null,
     * whereas the JAX-RPC Stub interface has _setProperty and _getProperty throw JAXRPCException
     * for an unsupported property name or a value of the wrong type.
     */
    public void _setProperty(String name, Object value) {
        props.put(name, value);
    }

    public Object _getProperty(String name) {
        return props.get(name);
    }

    public Iterator _getPropertyNames() {
        return props.keySet().iterator();
    }

    protected ClientRequest _createClientRequest() {
        return new ClientRequest();
    }

    protected ClientResponse _invoke(ClientRequest request) throws ApplicationException, IOException {
        String endpoint = (String) props.get(ENDPOINT_ADDRESS_PROPERTY);
        HttpURLConnection con = (HttpURLConnection) new URL(endpoint).openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        con.setRequestProperty("SOAPAction", request.getAction());
        String user = (String) props.get(USERNAME_PROPERTY);
        String pwd = (String) props.get(PASSWORD_PROPERTY);
        if (BASIC_AUTH_SCHEME.equals(props.get("com.novell.soa.ws.http.auth.scheme")) && user != null) {
            String token = user + ":" + (pwd == null ? "" : pwd);
            con.setRequestProperty("Authorization",
                "Basic " + Base64.getEncoder().encodeToString(token.getBytes(StandardCharsets.UTF_8)));
        }
        Map headers = (Map) props.get("com.novell.soa.ws.http.headers");
        if (headers != null) {
            for (Object k : headers.keySet()) {
                con.setRequestProperty((String) k, String.valueOf(headers.get(k)));
            }
        }
        Integer timeout = (Integer) props.get("com.novell.soa.ws.http.time.out");
        if (timeout != null) {
            con.setConnectTimeout(timeout);
            con.setReadTimeout(timeout);
        }
        try (OutputStream os = con.getOutputStream()) {
            os.write(request.toBytes());
        }
        int code = con.getResponseCode();
        java.io.InputStream in = code >= 400 ? con.getErrorStream() : con.getInputStream();
        if (in == null) {
            throw new IOException("HTTP " + code + " " + con.getResponseMessage() + " from " + endpoint);
        }
        byte[] reply;
        try (in) {
            reply = in.readAllBytes();
        }
        Element body = null;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Element env = f.newDocumentBuilder().parse(new ByteArrayInputStream(reply)).getDocumentElement();
            body = child(env, "Body");
        } catch (Exception e) {
            if (code == 200) {
                throw new IOException("unreadable SOAP reply from " + endpoint, e);
            }
        }
        if (body == null) {
            throw new IOException("HTTP " + code + " " + con.getResponseMessage() + " from " + endpoint);
        }
        Element fault = child(body, "Fault");
        if (fault != null) {
            throw ApplicationException.fault(fault);
        }
        if (code != 200) {
            throw new IOException("HTTP " + code + " " + con.getResponseMessage() + " from " + endpoint);
        }
        return new ClientResponse(body);
    }

    private static Element child(Element parent, String local) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ClientRequest.SOAP_ENV.equals(n.getNamespaceURI())
                    && local.equals(n.getLocalName())) {
                return (Element) n;
            }
        }
        return null;
    }
}
