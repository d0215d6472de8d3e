// Stand-in for the workflow runtime's provisioning service (the real runtime can't be had):
// hands out ProvisioningStub, the SOAP client of the workflow start operations.
package com.novell.soa.af.impl.soap;

import java.net.URL;
import java.rmi.Remote;
import java.util.Collections;
import java.util.Iterator;
import java.util.Properties;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;

import com.novell.soa.ws.impl.rpc.ServiceImpl;

public class ProvisioningServiceImpl extends ServiceImpl implements ProvisioningService {
    static final String NS = "http://www.novell.com/provisioning/service";
    private static final QName PORT = new QName(NS, "ProvisioningPort");

    public ProvisioningServiceImpl() {
        super(new QName(NS, "ProvisioningService"));
        Properties tm = new Properties();
        tm.put("tm0", ProvisioningStub.Message.class.getName() + " " + ProvisioningStub.MessageMarshaler.class.getName()
            + " " + ProvisioningStub.MessageMarshaler.class.getName() + " " + NS + " message none");
        try {
            _typeMappingRegistry.importTypeMappings(tm);
        } catch (Exception ex) {
            throw new JAXRPCException("failed to populate default type mapping registry: " + ex.getMessage());
        }
    }

    public Remote getPort(Class serviceDefInterface) throws ServiceException {
        if (serviceDefInterface != Provisioning.class) {
            throw new ServiceException("Could not create a stub for Class = " + serviceDefInterface);
        }
        return getPort(ProvisioningStub.class.getName(), ProvisioningStub.ENDPOINT, PORT, _typeMappingRegistry);
    }

    public Remote getPort(QName portName, Class serviceDefInterface) throws ServiceException {
        return getPort(serviceDefInterface);
    }

    public Call[] getCalls(QName portName) throws ServiceException {
        return new Call[0];
    }

    public Call createCall(QName portName, QName operationName) throws ServiceException {
        throw new ServiceException("No operation with name " + operationName);
    }

    public Call createCall(QName portName, String operationName) throws ServiceException {
        throw new ServiceException("No operation with name " + operationName);
    }

    public Iterator getPorts() {
        return Collections.singleton(PORT).iterator();
    }

    public URL getWSDLDocumentLocation() {
        return null;
    }
}
