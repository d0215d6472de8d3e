/*
 * Keeps the finder passed in at construction and hands every action event, as is, to its help
 * handler.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MultiValueFinderHelpListener implements ActionListener {

    final MultiValueFinder finder;

    MultiValueFinderHelpListener(MultiValueFinder finder) {
        this.finder = finder;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        finder.showHelp(e);
    }

}
