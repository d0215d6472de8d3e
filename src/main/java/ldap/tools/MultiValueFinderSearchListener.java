/*
 * Keeps the finder given at construction and forwards every action event, unchanged, to its search
 * handler.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MultiValueFinderSearchListener implements ActionListener {

    final MultiValueFinder finder;

    MultiValueFinderSearchListener(MultiValueFinder finder) {
        this.finder = finder;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        finder.searchAction(e);
    }
}
