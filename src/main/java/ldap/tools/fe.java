/*
 * Extended response whose getID always returns a fixed OID; the four-argument constructor keeps
 * none of its arguments, and getEncodedValue throws UnsupportedOperationException.
 */
package ldap.tools;

import com.novell.ldap.LDAPExtendedOperation;

import javax.naming.ldap.ExtendedResponse;

public class fe extends LDAPExtendedOperation implements ExtendedResponse{

    @Override
    public byte[] getEncodedValue() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    @Override
    public String getID() {
        return "1.3.18.0.2.12.59";
    }
    
    public fe(){
        
    }
    
    public fe(String id, byte[] value, int offset, int length){

        
    }

   
    
}
