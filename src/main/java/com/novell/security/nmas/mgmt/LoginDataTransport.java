/*
 * Declares the five login-data operations a transport carries out on an object DN. Each is keyed
 * by the sequence name, the required method IDs and the optional method, and any failure surfaces
 * as NMASLoginDataException.
 */
package com.novell.security.nmas.mgmt;

/**
 * The login configuration and login secret operations, as sent by a transport (see
 * LoginDataJLdapTransport).
 */
public interface LoginDataTransport {

    void putLoginConfig(String dn, String sequenceName, int[] requiredMethods, String optionalMethod, byte[] data)
            throws NMASLoginDataException;

    byte[] getLoginConfig(String dn, String sequenceName, int[] requiredMethods, String optionalMethod)
            throws NMASLoginDataException;

    void deleteLoginConfig(String dn, String sequenceName, int[] requiredMethods, String optionalMethod)
            throws NMASLoginDataException;

    /**
     * The DN comes first here, while NMASLoginDataMgr.putLoginSecret takes the sequence name first
     * and swaps the two when it calls this.
     */
    void putLoginSecret(String dn, String sequenceName, int[] requiredMethods, String optionalMethod, byte[] data)
            throws NMASLoginDataException;

    void deleteLoginSecret(String dn, String sequenceName, int[] requiredMethods, String optionalMethod)
            throws NMASLoginDataException;
}
