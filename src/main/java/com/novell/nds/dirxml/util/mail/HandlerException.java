/*
 * A checked exception that carries only a message text.
 */
package com.novell.nds.dirxml.util.mail;

/**
 * An MailHandler exception.
 */

public class HandlerException extends Exception {
	public HandlerException(String s) {
		super(s);
	}
}
