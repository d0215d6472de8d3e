package com.novell.security.nmas.mgmt;

/**
 * Login configuration and login secret management through a LoginDataTransport.
 */
public class NMASLoginDataMgr {

    private final LoginDataTransport transport;

    public NMASLoginDataMgr(LoginDataTransport transport) {
        this.transport = transport;
    }

    /**
     * Stores the login secret data of the object dn for the sequence sequenceName.
     */
    public void putLoginSecret(String sequenceName, String dn, int[] requiredMethods, String optionalMethod,
            byte[] data) throws NMASLoginDataException {
        // The transport takes dn before sequenceName, hence the swapped order of the first two
        // arguments.
        transport.putLoginSecret(dn, sequenceName, requiredMethods, optionalMethod, data);
    }
}
