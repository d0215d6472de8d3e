package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

/**
  *  This class is used to set an application password used as an authentication mechanism.<p>
  *
  *  Calls to this method should use SSL.<p>
  *
  *  @see com.novell.nds.dirxml.ldap.SetPasswordRequest
  *  @see com.novell.nds.dirxml.ldap.DirXMLRequest
  */
public class SetAppPasswordRequest extends SetPasswordRequest {


    /**
     *  Creates a <code>SetAppPasswordRequest</code> object.<p>
     *
     *  @param appDN The Distinguished Name ( DN ) of the object whose application password is set.
     *  @param password The new value for the application password.
     */
    public SetAppPasswordRequest( String appDN, char[] password )
      throws LDAPException {
        // The password encoding is left to the superclass; this class only supplies the OID suffix
        // for application passwords.
        super( appDN, password, "67" );
    }

}
