/*
 * Forwards every action event, unchanged, to the Reciprocal given at construction by calling its
 * onTargetAttributeChanged method.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReciprocalTargetAttributeListener implements ActionListener {

    final Reciprocal recip;
    
    ReciprocalTargetAttributeListener(Reciprocal reciprocal) {
        this.recip = reciprocal;
    }
    
    @Override
		public void actionPerformed(ActionEvent evt) {
			recip.onTargetAttributeChanged(evt);
		}
}
