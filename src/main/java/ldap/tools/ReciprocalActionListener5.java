package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends action events from the object search button to the reciprocal window's handler.
 */
class ReciprocalActionListener5 implements ActionListener {

    final Reciprocal recip;
    
    ReciprocalActionListener5(Reciprocal reciprocal) {
        this.recip = reciprocal;
    }
    
    @Override
		public void actionPerformed(ActionEvent evt) {
			recip.onSearchObjectClicked(evt);
		}
}
