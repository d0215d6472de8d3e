package fenvivel.valueeditors;

import com.novell.ldap.LDAPAttribute;

import gui.AttributeHolder;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

import ldap.tools.Main;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import schema.Attribute;

/**
 * Editor for attributes with objectClass values.
 *
 */
public class ObjectClassEditor extends AbstractValueEditor {

    private final static Logger logger = LoggerFactory.getLogger(ObjectClassEditor.class);

    //TODO: Change this component to something containing more "intelligence", like a combo-box-popup with maybe a JTree embedded (replacing classic JTree-popup).

    //Combo box containing object classes
    private final JComboBox comboBox = new JComboBox(Main.session.getSchema().getObjectClassNames().toArray());

    //the panel
    private final JPanel panel = new JPanel();

    /**
     * Return instance of {@link #panel} for attaching to the GUI.
     *
     * @return
     */
    @Override
    public JComponent getEditorComponent() {
        return panel;
    }

    /**
     *
     * @param attribute
     * @param value
     */
    public ObjectClassEditor(Attribute attribute, AttributeHolder value) {
        super(attribute, value);

        //Configure combo box
        comboBox.setPreferredSize(new Dimension(300, 25));

        //Don't allow for resizing
        comboBox.setMaximumSize(new Dimension(Short.MAX_VALUE, 15));

        //Add combo box to panel
        panel.add(comboBox);

        //Fill GUI with value from attributeToEdit
        if (value != null) {
            String s = value.toString();

            // A name not among the schema's object classes leaves the selection as it was, so the
            // first item can end up shown as the value.
            comboBox.setSelectedItem(s);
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
        // getSelectedItem() is null for an empty schema list, and then toString() throws.
        String right = comboBox.getSelectedItem().toString();

        // The comparison is case sensitive, though the combo box shows names as the schema lists
        // them.
        return !left.equals(right);

    }

    /**
     * Return current value as provided by GUI.
     *
     * @return
     */
    @Override
    public Object getEditedValue() {
        return comboBox.getSelectedItem();
    }

    /**
     * Create an LDAPAttribute object that contains the new value.
     *
     * @return
     */
    @Override
    public LDAPAttribute getAttributeToAdd() {

        // Throws NullPointerException if nothing is selected.
        LDAPAttribute attr = new LDAPAttribute(getAttributeName(), comboBox.getSelectedItem().toString());
        logger.debug("Created new LDAPAttribute object to add: {}", attr);
        return attr;
    }

    /**
     * Return component that should have immediate focus, in this case this is
     * the combo box.
     *
     * @return
     */
    @Override
    public JComponent getComponentToRequestFocusFor() {
        return comboBox;
    }

}
