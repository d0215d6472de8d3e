package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPException;

/**
 * Sets the named password
 *
 */
public class SetNamedPasswordRequest extends SetPasswordRequest
{
    /**
     * Construct the request.
     *
     * @param   passwordID        ID of the password to set
     * @param   passwordName      Name of the password
     * @param   passwordDesc      Description of the password
     * @param   passwordValue     Value of the password
     * @throws  LDAPException     Thrown if the password cannot be encoded.
     */
    public SetNamedPasswordRequest(String passwordID,
                                   String passwordName,
                                   String passwordDesc,
                                   char[] passwordValue)
    throws LDAPException
    {
        // This uses the OID-only base constructor because this payload has four fields rather than
        // the base class's DN and password pair.
        super("75");

        // Set the value through _setValue, not setValue, so that zero() can later wipe the buffer
        // holding the password.
        _setValue(DirXMLExtensions.encodeData(new Object[]
            {
                passwordID,
                passwordName,
                passwordDesc,
                passwordValue
            }));
    }
}
