package ldap.tools;

import gui.AttributeHolder;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

class AttributeCellRenderer extends DefaultTableCellRenderer {
    Font plainFont = null;
    Font boldFont = null;
    Font italicFont = null;
    Font boldItalicFont = null;

     final LdapViewer viewer;
     AttributeCellRenderer(LdapViewer viewer) {
         super();
        this.viewer = viewer;
    }
     
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
        // Get default renderer for cell
        Component cell = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
        
        // Fonts are derived lazily from the first rendered cell, so they follow the table's look
        // and feel; later calls reuse them.
        if (plainFont == null) {
            // Only do this once; retrieve the TableCellRenderer's font and create
            // the derived bold and italic fonts
            plainFont = cell.getFont();
            boldFont = plainFont.deriveFont(Font.BOLD);
            italicFont = plainFont.deriveFont(Font.ITALIC);
            boldItalicFont = new Font(this.plainFont.getName(), Font.ITALIC | Font.BOLD, this.plainFont.getSize());
        }
        
        // With no entry loaded, column values are plain Strings (see LdapTableModel), so only the
        // default look applies.
        if (viewer.entry == null) {
            // If entry == null, we're not displaying an entry, so the value
            // is not an AttributeHolder object and we cannot call isMatched()
            // or isSchemaFlag(); just apply the default renderer
            return cell;
        }

        // Non-AttributeHolder values keep whatever font the default renderer set.
        if (value instanceof AttributeHolder) {
            AttributeHolder ah = (AttributeHolder) value;

            if (ah.isMatched()) {
                // Search returned a match
                cell.setFont(this.boldFont);
            }
            if (!ah.isSchemaFlag()) {
                // Attribute's name does not match the name in the server's schema
                cell.setFont(this.italicFont);
            }            
            // This check must come last so that it overrides the single bold or italic font chosen
            // above.
            if (!ah.isSchemaFlag() && ah.isMatched()) {
                // Search returned a match AND attribute's name does not match the
                // name in the server's schema
                cell.setFont(this.boldItalicFont);
            }
         }

        return cell;
    }
} // end class AttributeCellRenderer
