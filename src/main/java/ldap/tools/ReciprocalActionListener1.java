package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends action events from the set-attribute control to the reciprocal window's handler.
 */
class ReciprocalActionListener1 implements ActionListener {

    final Reciprocal recip;
    
    ReciprocalActionListener1(Reciprocal reciprocal) {
        this.recip = reciprocal;
    }
    
    @Override
		public void actionPerformed(ActionEvent evt) {
			recip.onSetAttributeChanged(evt);
		}
}
