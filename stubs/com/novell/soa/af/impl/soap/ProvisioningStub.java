// Stand-in for the workflow runtime's provisioning client stub (the real runtime can't be had):
// sends start / startWithCorrelationId as SOAP 1.1 document/literal requests
// ({ns}startRequest with one string child per argument) and reads {ns}startResponse/result.
// A fault whose detail names AdminException becomes AdminException, any other a RemoteException.
package com.novell.soa.af.impl.soap;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.DefaultTypeMappingRegistry;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;
import com.novell.soa.ws.portable.ApplicationException;
import com.novell.soa.ws.portable.ClientRequest;
import com.novell.soa.ws.portable.ClientResponse;
import com.novell.soa.ws.portable.Stub;

public class ProvisioningStub extends Stub implements Provisioning {
    static final String ENDPOINT = "http://localhost:8080/IDMProv/provisioning/service";
    private static final String NS = ProvisioningServiceImpl.NS;
    private static final String XSD = "http://www.w3.org/2001/XMLSchema";

    private final Service service;

    public ProvisioningStub(Service service, QName portName) {
        super(XSD, "soap", service.getHandlerRegistry().getHandlerChain(portName));
        this.service = service;
        _setProperty(ENDPOINT_ADDRESS_PROPERTY, ENDPOINT);
    }

    /**
     * This stub leaves items out of the request and sends only processId and recipient; the
     * runtime's client stub sends every argument of the operation.
     */
    public String start(String processId, String recipient, DataItemArray items) throws AdminException, RemoteException {
        Message m = new Message();
        m.fields.put("processId", processId);
        m.fields.put("recipient", recipient);
        return call("start", m);
    }

    /**
     * Here items and signatureProperties are dropped from the request too, unlike the runtime's
     * client stub, which sends them.
     */
    public String startWithCorrelationId(String processId, String recipient, DataItemArray items,
            String digitalSignature, SignaturePropertyArray signatureProperties, String proxyUser, String correlationId)
            throws AdminException, RemoteException {
        Message m = new Message();
        m.fields.put("processId", processId);
        m.fields.put("recipient", recipient);
        m.fields.put("digitalSignature", digitalSignature);
        m.fields.put("proxyUser", proxyUser);
        m.fields.put("correlationId", correlationId);
        return call("startWithCorrelationId", m);
    }

    private String call(String op, Message request) throws AdminException, RemoteException {
        DefaultTypeMappingRegistry reg = (DefaultTypeMappingRegistry) service.getTypeMappingRegistry();
        try {
            ClientRequest out = _createClientRequest();
            out.setAction("\"" + NS + "/" + op + "\"");
            out.setTypeMappingRegistry(reg);
            out.startEnvelope();
            out.startBody();
            out.writeObject(request, NS, op + "Request", NS, "message");
            out.endBody();
            out.endEnvelope();
            ClientResponse in = _invoke(out);
            in.setTypeMappingRegistry(reg);
            Message reply = (Message) in.readObject(Message.class, NS, op + "Response", NS, "message");
            return reply == null ? null : reply.fields.get("result");
        } catch (ApplicationException ae) {
            QName detail = ae.getQName();
            if (detail != null && "AdminException".equals(detail.getLocalPart())) {
                throw new AdminException(ae.getFaultString());
            }
            throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
        } catch (IOException e) {
            throw ApplicationException.mapToRemote(e);
        }
    }

    /** Request or reply wrapper: named string children in order. */
    public static class Message {
        final Map<String, String> fields = new LinkedHashMap<>();
    }

    public static class MessageMarshaler implements Marshaler {
        public void serialize(OutputStream os, Object o) throws IOException {
            for (Map.Entry<String, String> e : ((Message) o).fields.entrySet()) {
                os.writeObject(e.getValue(), NS, e.getKey(), XSD, "string");
            }
        }

        public Object deserialize(InputStream is, Class javaType) throws IOException {
            Message m = new Message();
            m.fields.put("result", (String) is.readObject(String.class, NS, "result", XSD, "string"));
            return m;
        }

        public Attribute[] getAttributes(Object o) {
            return null;
        }

        public String getMechanismType() {
            return null;
        }
    }
}
