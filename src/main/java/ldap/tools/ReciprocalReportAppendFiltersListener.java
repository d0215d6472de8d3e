/*
 * Forwards every action event, unchanged, to the ReciprocalReport given at construction by calling
 * its onAppendFiltersToggled method.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReciprocalReportAppendFiltersListener implements ActionListener {

    final ReciprocalReport rr;
    
    ReciprocalReportAppendFiltersListener(ReciprocalReport rr) {
        this.rr = rr;
    }
    
    @Override
		public void actionPerformed(ActionEvent evt) {
			rr.onAppendFiltersToggled(evt);
		}
}
