/*
 * Edits one Path syntax value in a PathEditorPanel and returns it as an LDAP attribute. The
 * constructor chooses the field order from the attribute name, then loads either the original
 * value or an empty template. isValueChanged compares the panel's text with the original's, and
 * getAttributeToAdd wraps the panel's value under the edited attribute's name.
 */
package fenvivel.valueeditors;

import com.novell.ldap.LDAPAttribute;

import gui.AttributeHolder;
import gui.PathEditorPanel;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import schema.Attribute;

/**
 * Editor for Path syntax values, "dn#nameSpace#path"; the DirXML-AssociationsLite attribute
 * holds them in the non-reference form "dn#path#nameSpace".
 */
public class eDirPathEditor extends AbstractValueEditor {

    private static final Logger logger = LoggerFactory.getLogger(eDirPathEditor.class);
    private final PathEditorPanel panel;

    public eDirPathEditor(Attribute attributeBeingEdited, AttributeHolder originalValue) {

        super(attributeBeingEdited, originalValue);
        panel = new PathEditorPanel();
        // Matched without regard to case; only this attribute switches the panel to the
        // dn#path#nameSpace order.
        boolean nonReference = "DirXML-AssociationsLite".equalsIgnoreCase(getAttributeName());
        panel.setNonReference(nonReference);
        // A new value starts from an empty DN and path with nameSpace 0.
        if (originalValue != null) {
            panel.setValue(originalValue.toString());
        } else {
            panel.setValue(nonReference ? "##0" : "#0#");
        }
    }

    @Override
    public JComponent getEditorComponent() {
        return panel;
    }

    @Override
    public boolean isValueChanged() {

        // With no original value, whatever the panel holds counts as a change.
        if (!getOriginalValue().isPresent()) {
            return true;
        }

        final AttributeHolder originalValue = (AttributeHolder) this.getOriginalValue().get();
        // Compares the string forms of both values exactly, so any difference in case or spacing
        // counts as a change.
        return !originalValue.toString().equals(panel.getValue().toString());
    }

    @Override
    public Object getEditedValue() {
        return panel.getValue();
    }

    @Override
    public LDAPAttribute getAttributeToAdd() {
        // The attribute carries a single value, the string form of the panel's value.
        LDAPAttribute attributeToAdd = new LDAPAttribute(getAttributeName(), panel.getValue().toString());
        logger.debug("Created new LDAPAttribute object to add: {}", attributeToAdd);
        return attributeToAdd;
    }

    @Override
    public JComponent getComponentToRequestFocusFor() {
        // Focus goes to the panel's combo box, not to the panel itself.
        return panel.getComboBox();
    }
}
