package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

import javax.naming.ldap.ExtendedRequest;

/**
  *  Accepts a keystore password value and returns the keystore. The keystore has
  *  been encrypted with the password passed in the request.<p>
  *
  *  Calls to this method should use SSL.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.GetKeystoreResponse
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class GetKeystoreRequest extends DirXMLRequest
  implements ExtendedRequest {


    /**
     *  Creates a <code>GetKeystoreRequest</code> object.
     *
     *  @param keyPairKmo  The KMO name for a KeyPair for the driver.
     *  @param kpAlias     The alias of a specific Key Pair to entrust.
     *  @param pkPassword  The private keystore password. This is used to retrieve the KMOs private key and the access
     *                     to the keystore itself.
     *  @param psPassword  The public keystore password. This is used to encrypt the keystore.
     *  @param timeout     Length of time to wait for execution of the operation to complete.
     *  @param version     The version of the GetKeystore interface to use.
     */
    public GetKeystoreRequest( String keyPairKmo, String kpAlias, String pkPassword, String psPassword, int timeout,
       int version ) throws LDAPException {
        // The six values are sent in the fixed order KMO name, alias, private password, public
        // password, timeout, version; the server reads them by position.
        super( DirXMLExtensions.getOID( "99" ),
          DirXMLExtensions.encodeData( new Object[] { keyPairKmo, kpAlias, pkPassword, psPassword,
            new Integer( timeout ), new Integer( version ) } ) );
    }

}
