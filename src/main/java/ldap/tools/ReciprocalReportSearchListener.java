/*
 * Forwards every action event, unchanged, to the ReciprocalReport given at construction by calling
 * its onSearchClicked method.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReciprocalReportSearchListener implements ActionListener {

    final ReciprocalReport rr;
    
    ReciprocalReportSearchListener(ReciprocalReport rr) {
        this.rr = rr;
    }
    
    @Override
		public void actionPerformed(ActionEvent evt) {
			rr.onSearchClicked(evt);
		}
}
