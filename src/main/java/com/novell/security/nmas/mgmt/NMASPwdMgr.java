package com.novell.security.nmas.mgmt;

/**
 * Password management through a PwdTransport.
 */
public class NMASPwdMgr {

    private final PwdTransport transport;

    public NMASPwdMgr(PwdTransport transport) {
        this.transport = transport;
    }

    /**
     * Status of the universal and simple passwords of the object objectDN.
     */
    public NMASPwdStatus getPwdStatus(String loginMethodID, String objectDN) throws NMASPwdException {
        // objectDN goes in as the transport's loginConfig argument, which names the object.
        return transport.getPwdStatus(loginMethodID, objectDN);
    }
}
