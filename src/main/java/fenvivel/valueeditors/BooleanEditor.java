/*
 * Edits a boolean-syntax attribute with a check box. The constructor selects the box only for the
 * exact, case-sensitive string "TRUE". Any other non-null value is logged as an error and leaves
 * the box unselected, as does a null original. Change detection compares the box with the original
 * parsed by Boolean.valueOf, and the written value is "TRUE" or "FALSE".
 */
package fenvivel.valueeditors;

import com.novell.ldap.LDAPAttribute;

import gui.AttributeHolder;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import schema.Attribute;

public class BooleanEditor extends AbstractValueEditor {

    private static final Logger logger = LoggerFactory.getLogger(BooleanEditor.class);

    private final JCheckBox checkBox;

    public BooleanEditor(Attribute attribute, AttributeHolder originalValue) {
        super(attribute, originalValue);
        checkBox = new JCheckBox();

        if (originalValue == null) {
            checkBox.setSelected(false);
            logger.debug("originalValue is null");
        } else {
            switch (originalValue.toString()) {
                case "TRUE":
                    checkBox.setSelected(true);
                    logger.debug("originalValue is TRUE");
                    break;
                case "FALSE":
                    checkBox.setSelected(false);
                    logger.debug("originalValue is FALSE");
                    break;
                default:
                    logger.error("originalValue is neither TRUE or FALSE: " + originalValue.getName() + ":" + originalValue.toString());
                    break;
            }
        }
    }

    @Override
    public JComponent getEditorComponent() {
        return checkBox;
    }

    @Override
    public boolean isValueChanged() {

        if (!this.getOriginalValue().isPresent()) {
            logger.debug("originalValue is null, return true");
            return true;
        }

        final AttributeHolder originalValue = (AttributeHolder) this.getOriginalValue().get();

        // Boolean.valueOf ignores case and yields false for anything but "true", so an
        // unrecognised original compares as false.
        final Boolean originalBooleanValue = Boolean.valueOf(originalValue.toString());
        logger.debug("originalBooleanValue is {}.", originalBooleanValue);
        // The Boolean is unboxed, so this compares values; for example, an original "TRUE" with
        // the box cleared gives true != false, which is a change.
        return originalBooleanValue != checkBox.isSelected();
    }

    @Override
    public Object getEditedValue() {
        return checkBox.isSelected();
    }

    @Override
    public LDAPAttribute getAttributeToAdd() {
        // Boolean syntax values are "TRUE" or "FALSE".
        LDAPAttribute attributeToAdd = new LDAPAttribute(getAttributeName(), String.valueOf(checkBox.isSelected()).toUpperCase());
        // For a selected box, String.valueOf gives "true", which is upper-cased to "TRUE".
        logger.debug("Created new LDAPAttribute object to add: {}", attributeToAdd);
        return attributeToAdd;
    }

    @Override
    public JComponent getComponentToRequestFocusFor() {
        return checkBox;
    }
}
