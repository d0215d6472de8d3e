/*
 * One row of a filter condition: an attribute combo, an operator combo and a value editor, laid
 * out left to right. Choosing objectClass as the attribute swaps the free-text value field for a
 * combo of object class names, and choosing a presence operator makes the text field read-only.
 * buildFilter reads the three current selections and passes them to FilterFactory.createFilter.
 */
package gui;

import com.unboundid.ldap.sdk.Filter;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;
import org.jdesktop.swingx.combobox.EnumComboBoxModel;
import org.jdesktop.swingx.combobox.ListComboBoxModel;

public class FilterRowPanel extends JPanel {

    private final List attributes;
    private final List objectClasses;
    /**
     * Set once objectClass is chosen, so later attribute changes know to swap the text field back.
     */
    private boolean objectClassSelected = false;
    private final ListComboBoxModel valueModel;
    private final JComboBox objectClassCombo;
    private final EnumComboBoxModel operatorModel = new EnumComboBoxModel(FilterOperator.class);
    private PlainComboBox attributeCombo;
    private FilterOperatorComboBox operatorCombo;
    private Box.Filler leftSpacer;
    private Box.Filler rightSpacer;
    private JTextField valueField;

    public FilterRowPanel(List attributes, List objectClasses) {
        this.attributes = attributes;
        this.objectClasses = objectClasses;
        // initComponents creates the combos, so models and decorators can only be attached
        // afterwards.
        initComponents();
        this.attributeCombo.setModel(new ListComboBoxModel(this.attributes));
        valueModel = new ListComboBoxModel(this.objectClasses);
        this.objectClassCombo = new JComboBox(valueModel);
        AutoCompleteDecorator.decorate(objectClassCombo);
        AutoCompleteDecorator.decorate(attributeCombo);
        AutoCompleteDecorator.decorate(operatorCombo);
        // The object class combo starts hidden and is only added to the row when objectClass is
        // selected; copying the text field's sizes keeps the row width unchanged when the two
        // swap.
        objectClassCombo.setVisible(false);
        objectClassCombo.setMaximumSize(valueField.getMaximumSize());
        objectClassCombo.setMinimumSize(valueField.getMinimumSize());
        objectClassCombo.setPreferredSize(valueField.getPreferredSize());
    }

    public Filter buildFilter() {
        FilterOperator op = (FilterOperator) operatorCombo.getItemAt(operatorCombo.getSelectedIndex());
        // The visible editor supplies the value. For example, attribute cn, operator CONTAINS and
        // text ab give (cn=*ab*); for objectClass, the chosen class name is used instead of the
        // hidden field's text.
        return FilterFactory.createFilter((String) attributeCombo.getItemAt(attributeCombo.getSelectedIndex()), op,
                valueField.isVisible() ? valueField.getText() : objectClassCombo.getSelectedItem().toString());
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        attributeCombo = new PlainComboBox();
        // Zero-size fillers occupy a slot in the row but add no space.
        leftSpacer = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(0, 0));
        operatorCombo = new FilterOperatorComboBox();
        rightSpacer = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(0, 0));
        valueField = new JTextField();

        // Row height is capped at 39 while the widgets are 26 high; a width of 32767 lets
        // stretchable widgets take spare width.
        setMaximumSize(new Dimension(32767, 39));
        setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));

        attributeCombo.setMaximumSize(new Dimension(32767, 26));
        attributeCombo.setMinimumSize(new Dimension(150, 26));
        attributeCombo.setName(""); // NOI18N
        attributeCombo.setPreferredSize(new Dimension(150, 26));
        attributeCombo.addActionListener(new AttributeListener(this));
        add(attributeCombo);
        add(leftSpacer);

        operatorCombo.setModel(operatorModel);
        operatorCombo.setMaximumSize(new Dimension(100, 26));
        operatorCombo.setMinimumSize(new Dimension(126, 26));
        operatorCombo.setPreferredSize(new Dimension(126, 26));
        operatorCombo.addActionListener(new OperatorListener(this));
        add(operatorCombo);
        add(rightSpacer);

        valueField.setMaximumSize(new Dimension(32767, 26));
        valueField.setMinimumSize(new Dimension(150, 26));
        valueField.setPreferredSize(new Dimension(150, 26));
        add(valueField);
    }

    void onOperatorChanged(ActionEvent evt) {
        FilterOperator o = (FilterOperator) operatorCombo.getItemAt(operatorCombo.getSelectedIndex());
        switch (o) {
            // Presence tests take no value, so the field becomes read-only; setEditable keeps it
            // visible, and its text is passed along but not read by the factory.
            case NOTPRESENT:
                setValueEditable(false);
                break;
            case PRESENT:
                setValueEditable(false);
                break;
            default:
                setValueEditable(true);
        }
    }

    final void onAttributeChanged(ActionEvent evt) {
        // Adding objectClassCombo again is allowed, because AWT removes a component from its
        // current parent before re-adding it.
        if (((String) ((JComboBox) evt.getSource()).getSelectedItem()).equals("objectClass")) {
            valueField.setEnabled(false);
            valueField.setVisible(false);
            add(objectClassCombo);
            objectClassCombo.setVisible(true);
            revalidate();
            repaint();
            objectClassSelected = true;
        } else if (objectClassSelected) {
            objectClassCombo.setVisible(false);
            valueField.setEnabled(true);
            valueField.setVisible(true);
        }
    }

    private void setValueEditable(boolean b) {
        valueField.setEditable(b);
    }
}
