/*
 * Forwards every action event, unchanged, to the ReciprocalReport given at construction by calling
 * its onCancel method.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReciprocalReportCancelListener implements ActionListener {

    final ReciprocalReport rr;
    
    ReciprocalReportCancelListener(ReciprocalReport rr) {
        this.rr = rr;
    }
    
    @Override
		public void actionPerformed(ActionEvent evt) {
			rr.onCancel(evt);
		}
}
