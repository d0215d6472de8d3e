/*
 * Forwards every action event, unchanged, to the Reciprocal given at construction by calling its
 * onAddClicked method.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReciprocalAddListener implements ActionListener {

    final Reciprocal recip;
    
    ReciprocalAddListener(Reciprocal reciprocal) {
        this.recip = reciprocal;
    }
    
    @Override
		public void actionPerformed(ActionEvent evt) {
			recip.onAddClicked(evt);
		}
}
