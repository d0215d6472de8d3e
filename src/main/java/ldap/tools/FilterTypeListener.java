/*
 * Forwards every action event it receives, unchanged, to the owning GenerateFilter's
 * onFilterTypeChanged, so the owner keeps all of the handling logic.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FilterTypeListener implements ActionListener {

    final GenerateFilter owner;

    FilterTypeListener(GenerateFilter source) {
        owner = source;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.onFilterTypeChanged(evt);
    }
}
