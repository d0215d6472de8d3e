/*
 * Edits a distinguished name through a DnEditorPanel seeded with the original value's text. Change
 * detection and the written attribute both use the string form of the panel's value, and focus
 * goes to the panel's combo box.
 */
package fenvivel.valueeditors;

import com.novell.ldap.LDAPAttribute;

import gui.AttributeHolder;
import gui.DnEditorPanel;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import schema.Attribute;

public class DNEditor extends AbstractValueEditor {

    private static final Logger logger = LoggerFactory.getLogger(DNEditor.class);
    private final DnEditorPanel dn;

    public DNEditor(Attribute attributeBeingEdited, AttributeHolder originalValue) {

        super(attributeBeingEdited, originalValue);
        dn = new DnEditorPanel();

        if (originalValue != null) {
            // A null original leaves the panel at its initial value.
            dn.setValue(originalValue.toString());
        }
    }

    @Override
    public JComponent getEditorComponent() {
        return dn;
    }

    @Override
    public boolean isValueChanged() {

        if (!getOriginalValue().isPresent()) {
            return true;
        }

        final AttributeHolder originalValue = (AttributeHolder) this.getOriginalValue().get();
        // Plain String.equals: a DN that differs only in letter case or spacing counts as changed.
        return !originalValue.toString().equals(dn.getValue().toString());
    }

    @Override
    public Object getEditedValue() {
        return dn.getValue();
    }

    @Override
    public LDAPAttribute getAttributeToAdd() {
        LDAPAttribute attributeToAdd = new LDAPAttribute(getAttributeName(), dn.getValue().toString());
        logger.debug("Created new LDAPAttribute object to add: {}", attributeToAdd);
        return attributeToAdd;
    }

    @Override
    public JComponent getComponentToRequestFocusFor() {
        // Focus targets the combo box inside the panel, not the panel itself.
        return dn.getDnComboBox();
    }
}
