package com.novell.nds.dirxml.engine.gcv;

/**
 * An exception class for those situations when one or more arguments to a GCValue function is not valid.
 */
public class GCVArgumentException extends GCVException {
	/**
	 * The code selects the message of the exception. The variant that takes a value also names the
	 * offending value.
	 */
	public GCVArgumentException(int code) {
		super(code);
	}

	public GCVArgumentException(int code, GCValue value) {
		super(code, value);
	}
}
