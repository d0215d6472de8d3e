package com.novell.security.nmas.mgmt;

/**
 * Thrown by the NMAS transports and managers. The code is -1681 for a local or transport
 * failure, -1643 for a null argument, -1639 when the server echoes the wrong GAMS operation;
 * other codes are the server's result codes, passed through unchanged.
 */
public class NMASLoginDataException extends Exception {

    private static final long serialVersionUID = 1L;

    public NMASLoginDataException(int code) {
        this("NMAS error", code);
    }

    public NMASLoginDataException(String message, int code) {
        // The code exists only inside the message, e.g. "NMAS error (-1643)". There is no field
        // for it.
        super(message + " (" + code + ")");
    }
}
