/*
 * Renders LDAP entries in a Swing list as one line built from the first RDN value, the description
 * attribute and the full DN; any other value keeps the default rendering.
 */
package ldap.tools;

import com.novell.ldap.LDAPDN;
import com.novell.ldap.LDAPEntry;

public class EntryCellRenderer extends javax.swing.DefaultListCellRenderer{

    @Override
    public java.awt.Component getListCellRendererComponent(javax.swing.JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

        LDAPEntry entry;


        if (value instanceof LDAPEntry) {

            entry = (LDAPEntry)value;

            // explodeDN with true drops attribute types, so for cn=admin,ou=people the name shown
            // is admin.
            String name = LDAPDN.explodeDN(entry.getDN(), true)[0];
            String description = "";

            if (entry.getAttribute("description") != null){
                description = entry.getAttribute("description").getStringValue();
            }

            setText("NAME: "+name+" DESCRIPTION: "+description+" ("+entry.getDN()+")");
        }

        return this;
    }

}
