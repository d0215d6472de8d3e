package com.novell.nds.dirxml.engine.gcv;

/**
 * errIndex is the character position in the parsed text where parsing failed, or -1 when the error
 * has no position.
 */
public class GCValueParseException extends GCVException {

    /**
     * Convenience constructor providing an index of -1 (no error index).
     */
    public GCValueParseException(final int code) {
        super(code);
        // A non-indexable error, as documented on getErrIndex.
        this.errIndex = -1;
    }

    /**
     * Convenience constructor providing an index of -1 (no error index).
     */
    public GCValueParseException(final int code, final GCValue gcv) {
        super(code, gcv);
        this.errIndex = -1;
    }

    /**
     * Constructor setting erroneous character index.
     */
	public GCValueParseException(final int code, final int errIndex) {
        super(code);
        this.errIndex = errIndex;
    }

    /**
     * Constructor setting erroneous character index.
     */
    public GCValueParseException(final int code, final int errIndex, final GCValue gcv) {
        super(code, gcv);
        this.errIndex = errIndex;
    }

    /**
     * Returns location of error; normally this is the position in the
     * value which could not be parsed into its scope/type. If the
     * error condition is not indexable, the error index is -1.
     *
     * @return Error index, or -1 if the error isn't indexable.
     */
    public int getErrIndex() {
        return this.errIndex;
    }

    private int errIndex;
}
