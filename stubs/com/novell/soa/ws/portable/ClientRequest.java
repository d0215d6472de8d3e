// Stand-in for the SOAP runtime's request message (the real runtime can't be had):
// one SOAP 1.1 envelope around the document/literal body the stub writes.
package com.novell.soa.ws.portable;

import java.nio.charset.StandardCharsets;

import com.novell.soa.ws.binding.OutputStream;

public class ClientRequest extends OutputStream {
    static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    private String action;

    public void setAction(String action) {
        this.action = action;
    }

    String getAction() {
        return action;
    }

    public void startEnvelope() {
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"")
            .append(SOAP_ENV).append("\">");
    }

    public void startBody() {
        xml.append("<soapenv:Body>");
    }

    public void endBody() {
        xml.append("</soapenv:Body>");
    }

    public void endEnvelope() {
        xml.append("</soapenv:Envelope>");
    }

    byte[] toBytes() {
        return xml.toString().getBytes(StandardCharsets.UTF_8);
    }
}
