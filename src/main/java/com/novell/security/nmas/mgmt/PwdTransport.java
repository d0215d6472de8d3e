package com.novell.security.nmas.mgmt;

/**
 * The universal password operations, as sent by a transport (see PwdJLdapTransport). The
 * loginConfig argument names the object the operation is about (its DN).
 */
public interface PwdTransport {

    /**
     * In every method, loginConfig carries the DN of the object concerned.
     * NMASPwdMgr.getPwdStatus, for example, passes objectDN there.
     */
    void setPwd(String loginMethodId, String loginConfig, String pwdValue) throws NMASPwdException;

    String getPwd(String loginMethodId, String loginConfig) throws NMASPwdException;

    void deletePwd(String loginMethodID, String loginConfig) throws NMASPwdException;

    void changePwd(String loginMethodID, String loginConfig, String oldPwdValue, String newPwdValue)
            throws NMASPwdException;

    int pwdPolicyCheck(String loginMethodID, String loginConfig, String pwdString) throws NMASPwdException;

    NMASPwdStatus getPwdStatus(String loginMethodID, String loginConfig) throws NMASPwdException;

    String getPwdPolicyDN(String loginMethodID, String loginConfig) throws NMASPwdException;

    String dnsToX500DN(String dotName) throws NMASPwdException;
}
