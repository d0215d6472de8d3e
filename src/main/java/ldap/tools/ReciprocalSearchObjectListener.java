/*
 * Keeps the Reciprocal window given at construction and forwards each action event from the
 * object's Search button to its onSearchObjectClicked.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReciprocalSearchObjectListener implements ActionListener {

    final Reciprocal recip;
    
    ReciprocalSearchObjectListener(Reciprocal reciprocal) {
        this.recip = reciprocal;
    }
    
    @Override
		public void actionPerformed(ActionEvent evt) {
			recip.onSearchObjectClicked(evt);
		}
}
