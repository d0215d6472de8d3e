// Stand-in for the workflow runtime's checked fault (the real runtime can't be had).
package com.novell.soa.af.impl.soap;

public class AdminException extends Exception {
    public AdminException(String message) {
        super(message);
    }
}
