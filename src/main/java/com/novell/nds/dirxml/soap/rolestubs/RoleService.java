/*
 * Declares a JAX-RPC service whose one accessor returns the IRemoteRole port.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface RoleService extends javax.xml.rpc.Service {
    public IRemoteRole getIRemoteRolePort() throws javax.xml.rpc.ServiceException;
}
