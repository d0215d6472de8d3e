/*
 * Forwards every action event, unchanged, to the Reciprocal given at construction by calling its
 * onSwapClicked method.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReciprocalSwapListener implements ActionListener {

    final Reciprocal recip;
    
    ReciprocalSwapListener(Reciprocal reciprocal) {
        this.recip = reciprocal;
    }
    
    @Override
		public void actionPerformed(ActionEvent evt) {
			recip.onSwapClicked(evt);
		}
}
