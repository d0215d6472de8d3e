// Stand-in for the workflow runtime's provisioning port (the real runtime can't be had):
// starts a workflow process and answers the request id.
package com.novell.soa.af.impl.soap;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Provisioning extends Remote {
    String start(String processId, String recipient, DataItemArray items) throws AdminException, RemoteException;

    String startWithCorrelationId(String processId, String recipient, DataItemArray items, String digitalSignature,
            SignaturePropertyArray signatureProperties, String proxyUser, String correlationId)
            throws AdminException, RemoteException;
}
