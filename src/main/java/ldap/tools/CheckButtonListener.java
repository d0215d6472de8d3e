/*
 * Routes button clicks to MultipleTreeCheck2.showEntry, identifying the entry by the name of the
 * clicked button's parent container.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

class CheckButtonListener implements ActionListener {
    final MultipleTreeCheck2 check;

    CheckButtonListener(final MultipleTreeCheck2 check) {
        this.check = check;
    }

    @Override
    public void actionPerformed(final ActionEvent evt) {
        // The cast assumes the event source is a JButton, and any other source throws
        // ClassCastException.
        check.showEntry(((JButton) evt.getSource()).getParent().getName());
    }
}
