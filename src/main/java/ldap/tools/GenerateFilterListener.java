/*
 * Adapts GenerateFilter's onGuidToggled handler to ActionListener by forwarding each action event
 * to the filter instance given at construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GenerateFilterListener implements ActionListener {

    final GenerateFilter filter;

    GenerateFilterListener(GenerateFilter filter) {
        this.filter = filter;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        filter.onGuidToggled(event);
    }
}
