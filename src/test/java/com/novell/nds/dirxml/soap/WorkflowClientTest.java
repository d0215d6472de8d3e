package com.novell.nds.dirxml.soap;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import standin.soap.SoapStandIn;

class WorkflowClientTest {
    @Test
    void startAnswersARequestId() throws Exception {
        SoapStandIn standIn = new SoapStandIn(0);
        standIn.start();
        try {
            WorkflowClient c = new WorkflowClient("http://127.0.0.1:" + standIn.getPort(), "cn=admin,o=data", "pw", "en");
            assertTrue(c.start("cn=NewPhone,cn=RequestDefs", "cn=amy,o=data", null).startsWith("wf-"));
        } finally {
            // Stopped in finally, so a failed assertion still frees the server.
            standIn.stop();
        }
    }
}
