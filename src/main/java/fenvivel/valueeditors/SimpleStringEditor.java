package fenvivel.valueeditors;

import com.novell.ldap.LDAPAttribute;

import gui.AttributeEditorFactory;
import gui.AttributeHolder;
import gui.SimpleStringEditorPanel;

import java.nio.charset.Charset;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import schema.Attribute;

/**
 * Editor for attributes with String values.
 *
 */
//TODO: Make method getEditedValue(): boolean return edited (unparsed!) value

public class SimpleStringEditor extends AbstractValueEditor {

    private final static Logger logger = LoggerFactory.getLogger(SimpleStringEditor.class);

    private final boolean isPrintable;
    
    private final SimpleStringEditorPanel panel = new SimpleStringEditorPanel();

    @Override
    public JComponent getEditorComponent() {
        return panel;
    }

    /**
     * Constructor.
     *
     * @param attribute
     * @param value 
     */
    public SimpleStringEditor(Attribute attribute, AttributeHolder value) {
        super(attribute, value);
        // A syntax style is applied only for attribute names the factory knows; null means plain
        // text.
        String syntax = AttributeEditorFactory.getSyntaxHighlighterForAttribute(getAttributeName());
        
        if (syntax != null) {
            panel.setSyntaxStyle(syntax);
        }
        
        // Binary attributes, and a null attribute, set isPrintable true and are sent as a String;
        // textual ones go out as UTF-8 bytes.
        if (attribute == null || attribute.isBinary()) {
            this.isPrintable = true;
        } else {
            this.isPrintable = false;
        }

        if (value == null) {
            panel.setText("");
        } else {
            // The panel shows getStringValue(), and isValueChanged compares against that same
            // form.
            panel.setText(value.getStringValue());
        }
    }

    /**
     * Is value currently set on GUI the same as value stored on the LDAP
     * server?
     *
     * @return
     */
    @Override
    public boolean isValueChanged() {
        // Add mode always counts as changed.
        if (!getOriginalValue().isPresent()) {
            return true;
        }

        String oV = ((AttributeHolder) getOriginalValue().get()).getStringValue();

        // Compares exactly, so a whitespace-only edit counts as a change.
        return !oV.equals(panel.getText());
    }

    /**
     * Return current value as provided by GUI.
     *
     * @return
     */
    @Override
    public Object getEditedValue() {
        return panel.getText();
    }

    /**
     * Create an LDAPAttribute object that contains the new value. Non-printable
     * values are stored as UTF-8 bytes.
     *
     * @return
     */
    @Override
    public LDAPAttribute getAttributeToAdd() {

        if (this.isPrintable) {
            LDAPAttribute attr = new LDAPAttribute(getAttributeName(), panel.getText());
            logger.debug("Created new printable LDAPAttribute object to add: {}", attr);
            return attr;

        } else {
            // UTF-8 is fixed here, so the bytes do not depend on the platform's default charset.
            LDAPAttribute attr = new LDAPAttribute(getAttributeName(), panel.getText().getBytes(Charset.forName("UTF-8")));
            logger.debug("Created new non-printable LDAPAttribute object to add: {}", attr);
            return attr;
        }

    }

    /**
     * Return JComponent that should have focus on start-up. In this case, we
     * return the text area.
     *
     * @return
     */
    @Override
    public JComponent getComponentToRequestFocusFor() {
        return panel.getTextArea();
    }

}
