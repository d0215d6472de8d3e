package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends action events from the add button to the reciprocal window's add handler.
 */
class ReciprocalActionListener3 implements ActionListener {

    final Reciprocal recip;
    
    ReciprocalActionListener3(Reciprocal reciprocal) {
        this.recip = reciprocal;
    }
    
    @Override
		public void actionPerformed(ActionEvent evt) {
			recip.onAddClicked(evt);
		}
}
