package com.novell.security.nmas.mgmt;

/**
 * Marks a transport of the GAMS operations (see GamsJLdapTransport). Nothing calls through it.
 */
public interface GamsTransport {
}
