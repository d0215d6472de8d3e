package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

/**
  *  This class submits an XML migrate application document for processing by an
  *  Identity Manager Metadirectory server.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class MigrateAppRequest extends SubmitDocBase {


    /**
     *  Creates a <code>MigrateAppRequest</code> object.<p>
     *
     *  @param  driverDN The DN of the driver that processes the document.
     *  @param  xmlBytes An xml document that is to be migrated into the server.
     */
    public MigrateAppRequest( String driverDN, byte[] xmlBytes )
      throws LDAPException {
        // The shared submit base encodes the driver DN together with the XML bytes under this OID
        // suffix.
        super( "25", driverDN, xmlBytes );
    }

}
