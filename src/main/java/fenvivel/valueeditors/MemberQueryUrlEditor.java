package fenvivel.valueeditors;

import com.novell.ldap.LDAPAttribute;

import gui.AttributeHolder;
import gui.LdapUrlPanel;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import schema.Attribute;

/**
 * An editor for memberQueryUrl (ldapUrl) values.
 *
 */
//TODO: Make use of EditableJList here.
public class MemberQueryUrlEditor extends AbstractValueEditor {

    private final static Logger logger = LoggerFactory.getLogger(MemberQueryUrlEditor.class);

    private final LdapUrlPanel memberQueryUrlPanel = new LdapUrlPanel();
    
    @Override
    public JComponent getEditorComponent() {
        return memberQueryUrlPanel;
    }

    /**
     * Constructor.
     *
     * @param attribute
     * @param value
     */
    public MemberQueryUrlEditor(Attribute attribute, AttributeHolder value) {
        super(attribute, value);
        // A null value means add mode, and the URL panel stays at its defaults.
        if (value != null) {
          memberQueryUrlPanel.setValue(value.toString());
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

        String left = ((AttributeHolder) getOriginalValue().get()).toString();
        String right = memberQueryUrlPanel.getValue().toString();

        // Plain string comparison, so a URL written another way but meaning the same still counts
        // as changed.
        return !left.equals(right);

    }

    /**
     * Return current value as provided by GUI.
     *
     * @return
     */
    @Override
    public Object getEditedValue() {
        return memberQueryUrlPanel.getValue();
    }

    /**
     * Create an LDAPAttribute object that contains the new value.
     *
     * @return
     */
    @Override
    public LDAPAttribute getAttributeToAdd() {

        // Sent as the panel value's string form, the same form isValueChanged compares.
        LDAPAttribute attr = new LDAPAttribute(getAttributeName(), memberQueryUrlPanel.getValue().toString());
        logger.debug("Created new LDAPAttribute object to add: {}", attr);
        return attr;
    }

    /**
     * Return JComponent that has focus for fast editing by user. In this case,
     * return the base component of the URL panel.
     *
     * @return
     */
    @Override
    public JComponent getComponentToRequestFocusFor() {
        return memberQueryUrlPanel.getBaseComponent();
    }

}
