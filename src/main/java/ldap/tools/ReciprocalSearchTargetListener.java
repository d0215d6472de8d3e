/*
 * Forwards every action event, unchanged, to the Reciprocal given at construction by calling its
 * onSearchTargetClicked method.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReciprocalSearchTargetListener implements ActionListener {

    final Reciprocal recip;
    
    ReciprocalSearchTargetListener(Reciprocal reciprocal) {
        this.recip = reciprocal;
    }
    
    @Override
		public void actionPerformed(ActionEvent evt) {
			recip.onSearchTargetClicked(evt);
		}
}
