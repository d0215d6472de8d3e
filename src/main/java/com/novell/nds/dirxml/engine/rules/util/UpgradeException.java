/*
 * Checked exception for a failed upgrade: empty, from a message, or wrapping a cause.
 */
package com.novell.nds.dirxml.engine.rules.util;

public class UpgradeException extends Exception {

	UpgradeException() {
		super();
	}

	UpgradeException(String s) {
		super(s);
	}

	UpgradeException(Throwable t) {
		super(t);
	}
}
