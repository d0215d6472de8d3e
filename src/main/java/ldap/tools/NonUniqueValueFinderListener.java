/*
 * Forwards each action event to NonUniqueValueFinder.searchClicked on the finder given at
 * construction.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NonUniqueValueFinderListener implements ActionListener {
    final NonUniqueValueFinder finder;
    NonUniqueValueFinderListener(final NonUniqueValueFinder finder) {
        this.finder = finder;
    }
    @Override
    public void actionPerformed(final ActionEvent evt) {
        finder.searchClicked(evt);
    }
}
