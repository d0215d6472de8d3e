// Stand-in for the workflow runtime's provisioning service (the real runtime can't be had);
// the JNDI name xmlrpc:soap:com.novell.soa.af.impl.soap.ProvisioningService gives its Impl.
package com.novell.soa.af.impl.soap;

public interface ProvisioningService extends javax.xml.rpc.Service {
}
