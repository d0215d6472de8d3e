/*
 * Extends WindowAdapter, so only windowClosing does anything; it hands the closing event to the
 * ReciprocalReport's onWindowClosing.
 */
package ldap.tools;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ReciprocalReportWindowListener extends WindowAdapter {

    final ReciprocalReport rr;

    ReciprocalReportWindowListener(ReciprocalReport rr) {
        this.rr = rr;
    }

    @Override
    public void windowClosing(WindowEvent evt) {
        rr.onWindowClosing(evt);
    }

}
