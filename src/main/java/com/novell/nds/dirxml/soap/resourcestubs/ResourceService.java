/*
 * Service interface whose one method returns the IRemoteResource port or throws ServiceException.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface ResourceService extends Service {
    public IRemoteResource getIRemoteResourcePort() throws ServiceException;
}
