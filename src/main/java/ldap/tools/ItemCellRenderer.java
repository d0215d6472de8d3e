/*
 * Renders list cells with the default look, but shows NamedPassword.toString() as the text for
 * NamedPassword values. Other values keep the text the superclass set, and the same component is
 * returned for every cell.
 */
package ldap.tools;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class ItemCellRenderer extends DefaultListCellRenderer {

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if (value instanceof NamedPassword) {
            setText(((NamedPassword) value).toString());
        }
        return this;
    }
}
