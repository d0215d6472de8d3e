/*
 * Wraps a Provisioning stub for starting workflow processes. It gets the stub through the
 * inherited getRemote in the same way as the role client, under its own serviceURI. Constructors
 * report setup failures as AdminException, passing on only the original exception's message. The
 * start methods replace a null item array with an empty one and let the stub's exceptions
 * propagate unchanged.
 */
package com.novell.nds.dirxml.soap;

import com.novell.soa.af.impl.soap.AdminException;
import com.novell.soa.af.impl.soap.DataItem;
import com.novell.soa.af.impl.soap.DataItemArray;
import com.novell.soa.af.impl.soap.Provisioning;
import com.novell.soa.af.impl.soap.SignaturePropertyArray;

import java.rmi.RemoteException;

public class WorkflowClient extends UserAppClient {

	
	protected Provisioning stub = null;
	public static final String serviceURI = "xmlrpc:soap:com.novell.soa.af.impl.soap.ProvisioningService";
	public static final Class remoteClass = Provisioning.class;
	
	public WorkflowClient(String uri, String user, String pwd, String locale) throws AdminException {
		try {
			this.stub = (Provisioning)this.getRemote(uri, user, pwd, locale, serviceURI, remoteClass);
		} catch (Exception e) {
			throw new AdminException(e.getMessage());
		}
	}

	public WorkflowClient(String uri, String user, String pwd, String locale, int timeoutSecs) throws AdminException {
		try {
			this.stub = (Provisioning)this.getRemote(uri, user, pwd, locale, serviceURI, remoteClass, timeoutSecs);
		} catch (Exception e) {
			throw new AdminException(e.getMessage());
		}
	}
	
	/**
	 * A null items argument is sent as an empty DataItemArray, so the stub is not passed null
	 * items.
	 */
	public String start( String processId, String recipient, DataItemArray items ) throws AdminException, RemoteException {
		if ( items == null ) {
			DataItem[] dataItems = {};
			items = new DataItemArray(dataItems);
		}
		return stub.start(processId, recipient, items);
	}
	
	/**
	 * Applies the same null-items handling, then forwards each remaining argument unchanged to
	 * startWithCorrelationId.
	 */
	public String start( String processId, String recipient, DataItemArray items, String digitalSignature, SignaturePropertyArray digitalSignaturePropertyArray, String proxyUser, String correlationId ) throws AdminException, RemoteException {
		if ( items == null ) {
			DataItem[] dataItems = {};
			items = new DataItemArray(dataItems);
		}
		return stub.startWithCorrelationId(processId, recipient, items, digitalSignature, digitalSignaturePropertyArray, proxyUser, correlationId);
	}
}
