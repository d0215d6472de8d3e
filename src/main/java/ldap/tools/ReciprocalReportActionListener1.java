package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends action events from the search button to the reciprocal report window's handler.
 */
class ReciprocalReportActionListener1 implements ActionListener {

    final ReciprocalReport rr;
    
    ReciprocalReportActionListener1(ReciprocalReport rr) {
        this.rr = rr;
    }
    
    @Override
		public void actionPerformed(ActionEvent evt) {
			rr.onSearchClicked(evt);
		}
}
