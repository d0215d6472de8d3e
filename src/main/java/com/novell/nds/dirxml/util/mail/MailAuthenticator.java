package com.novell.nds.dirxml.util.mail;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/**
 * Extends <em>Authenticator</em>. Used to obtain username &
 * password to validate against the mail server.
 * 
 */

class MailAuthenticator extends Authenticator
{

    /**
     * Built once, so every authentication request returns the same credentials.
     */
    private PasswordAuthentication pwAuth;

    /**
     * Credentials are fixed at construction and cannot be changed later.
     */
    MailAuthenticator(String userName, String password)
    {
        this.pwAuth = new PasswordAuthentication(userName, password);
    }

    protected PasswordAuthentication getPasswordAuthentication()
    {
        return pwAuth;
    }

}
