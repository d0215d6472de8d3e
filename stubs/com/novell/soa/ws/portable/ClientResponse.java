// Stand-in for the SOAP runtime's reply message (the real runtime can't be had): reads the
// children of the reply's SOAP Body, or of a fault's detail element.
package com.novell.soa.ws.portable;

import java.io.IOException;

import org.w3c.dom.Element;

import com.novell.soa.ws.binding.InputStream;

public class ClientResponse extends InputStream {
    ClientResponse(Element parent) {
        super(parent);
    }

    public void close() throws IOException {
        // the reply was read whole when it arrived
    }
}
