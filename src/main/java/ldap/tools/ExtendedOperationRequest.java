/*
 * Extended LDAP operation request that, when the class loads, registers a response class looked up
 * by name under a fixed response OID, and answers every response with an fe object.
 */
package ldap.tools;

import com.novell.ldap.LDAPExtendedOperation;
import com.novell.ldap.LDAPExtendedResponse;

import javax.naming.ldap.ExtendedRequest;
import javax.naming.ldap.ExtendedResponse;

public class ExtendedOperationRequest extends LDAPExtendedOperation implements ExtendedRequest {

    static {
        // register the extended response class
        try {
            // If the class cannot be found, a message is printed and loading goes on; any other
            // failure prints a stack trace.
            LDAPExtendedResponse.register("1.3.18.0.2.12.59",
                    Class.forName("fenvivel.fe"));
        } catch (ClassNotFoundException e) {
            System.err.println("Could not register Extended Response - Class not found");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ExtendedOperationRequest() {
    }
    
    public ExtendedOperationRequest(byte[] value){
        super("1.3.18.0.2.12.58", value);
    }

    @Override
    public ExtendedResponse createExtendedResponse(String id, byte[] value, int offset, int length) {

        // The four-argument fe constructor keeps none of its arguments, so the id and bytes are
        // not carried over.
        return new fe(id, value, offset, length);
    }

    @Override
    public byte[] getEncodedValue() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
}
