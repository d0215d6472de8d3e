/*
 * Keeps the Reciprocal window given at construction and forwards each action event of the object's
 * attribute box to onSetAttributeChanged, which then pairs the target box.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReciprocalSetAttributeListener implements ActionListener {

    final Reciprocal recip;
    
    ReciprocalSetAttributeListener(Reciprocal reciprocal) {
        this.recip = reciprocal;
    }
    
    @Override
		public void actionPerformed(ActionEvent evt) {
			recip.onSetAttributeChanged(evt);
		}
}
