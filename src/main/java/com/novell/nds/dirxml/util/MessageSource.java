/*
 * Declares lookup of a message by identifier, formatted with parameters.
 */
package com.novell.nds.dirxml.util;

/**
 * @suppress from javadoc
 */
public interface MessageSource {

    public String getMessage(String msgID, Object[] parms);
}
