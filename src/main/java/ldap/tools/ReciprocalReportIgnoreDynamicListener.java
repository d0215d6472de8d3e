/*
 * Forwards every action event, unchanged, to the ReciprocalReport given at construction by calling
 * its onIgnoreDynamicToggled method.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReciprocalReportIgnoreDynamicListener implements ActionListener {

    final ReciprocalReport rr;
    
    ReciprocalReportIgnoreDynamicListener(ReciprocalReport rr) {
        this.rr = rr;
    }
    
    @Override
		public void actionPerformed(ActionEvent evt) {
			rr.onIgnoreDynamicToggled(evt);
		}
}
