/*
 * Forwards each action event unchanged to onAttributeChanged of the FilterRowPanel passed in at
 * construction.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AttributeListener implements ActionListener {

    final FilterRowPanel owner;

    AttributeListener(FilterRowPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.onAttributeChanged(evt);
    }
}
