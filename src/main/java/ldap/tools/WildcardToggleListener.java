/*
 * Keeps the GenerateFilter given at construction and hands it every action event unchanged, so the
 * handler method receives the original event and its source.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes wildcard check box actions on to GenerateFilter.onWildcardToggled.
 */
class WildcardToggleListener implements ActionListener {

    final GenerateFilter filter;

    WildcardToggleListener(GenerateFilter filter) {
        this.filter = filter;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        filter.onWildcardToggled(event);
    }
}
