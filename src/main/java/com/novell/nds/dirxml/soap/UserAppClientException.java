/*
 * Checked exception through which the role client reports each failure, keeping the cause.
 */
package com.novell.nds.dirxml.soap;

public class UserAppClientException extends Exception {
	public UserAppClientException() {
		super();
	}
	
	public UserAppClientException(Throwable cause) {
		super(cause);
	}
	
	public UserAppClientException(String message) {
		super(message);
	}
}
