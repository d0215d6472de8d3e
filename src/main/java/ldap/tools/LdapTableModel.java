package ldap.tools;

import gui.AttributeHolder;

import javax.swing.table.DefaultTableModel;

/**
 * Custom TableModel class for the JTable that holds the LDAP record's attribute names and values
 */
class LdapTableModel extends DefaultTableModel {
     
    final LdapViewer viewer;
        
    LdapTableModel(LdapViewer viewer) {
        super();
        this.viewer = viewer;
    }

     /**
     * Returns the class of each column in the Table, thereby setting the class
     * and in effect its renderer. This has to extend DefaultTableModel
     * so we can use column 1 for both Strings (when not viewing an LDAP record) and
     * AttributeHolder objects (when viewing an LDAP record).
     * @param col the column to be checked
     * @return the class type for the column
     */
    @Override
    @SuppressWarnings("unchecked")
    public Class getColumnClass(int col) {
        // Column 1 switches between AttributeHolder and String depending on whether an entry is
        // loaded, so its renderer changes as well.
        if (col == 0) {
            return String.class;
        }
        if (col == 1 && viewer.entry != null) {
            return AttributeHolder.class;
        }
        if (col == 1 && viewer.entry == null) {
            return String.class;
        }
        // Any column past 1 uses the default Object renderer.
        return Object.class;
    }
} // end class LdapTableModel
// end file LdapTableModel.java
