package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

/**
  *  This class submits an XML event document to be queued for a specified
  *  driver by an Identity Manager Metadirectory server.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class QueueEventRequest extends SubmitDocBase {


    /**
     *  Creates a <code>QueueEventRequest</code> object.<p>
     *
     *  @param  driverDN The DN of the driver for which to generate the event.
     *  @param  xmlBytes An xml document that defines the requested event.
     */
    public QueueEventRequest( String driverDN, byte[] xmlBytes )
      throws LDAPException {
        // This uses the same submit base as the migrate request, differing only in the OID suffix.
        super( "27", driverDN, xmlBytes );
    }

}
