package fenvivel.valueeditors;

import com.novell.ldap.LDAPAttribute;

import gui.AttributeHolder;

import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.text.DefaultFormatter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import schema.Attribute;

/**
 * Editor for attributes that contain Long values.
 *
 */
public class LongEditor extends AbstractValueEditor {

    private final static Logger logger = LoggerFactory.getLogger(LongEditor.class);

    /**
     * The start value is only for construction; the constructor always replaces it with the parsed
     * value or 0.
     */
    private final Long val = Long.MAX_VALUE;
    private final Long min = Long.MIN_VALUE;
    private final Long max = Long.MAX_VALUE;
    private final Long step = 1L;

    private final SpinnerNumberModel model = new SpinnerNumberModel(val, min, max, step);
    private final JSpinner spinner = new JSpinner(model);
    private final JPanel panel = new JPanel();
    /**
     * The cast holds only while the spinner's editor is a NumberEditor, which a SpinnerNumberModel
     * gives by default.
     */
    private final JFormattedTextField jftf = ((JSpinner.NumberEditor) spinner.getEditor()).getTextField();

    /**
     * Construct object.
     *
     * @param attribute
     * @param value
     */
    public LongEditor(Attribute attribute, AttributeHolder value) {
        super(attribute, value);

        //Configure spinner and inner JFormattedTextField
        jftf.setColumns(25);

        //Add spinner to panel
        panel.add(spinner);

        //Fill GUI with value from attributeToEdit
        if (value != null) {
            String s = value.toString();
            logger.debug("Parsing {} as Long.", s);
            // A value that is not a valid long throws NumberFormatException out of the
            // constructor; nothing catches it.
            long l = Long.parseLong(s);
            spinner.setValue(l);
        } else {
            // Add mode starts at 0, not at the model's initial Long.MAX_VALUE.
            spinner.setValue(0L);
            logger.debug("originalValue is null");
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

        if (!getOriginalValue().isPresent()) {
            logger.debug("originalValue is null, return true");
            return true;
        }

        Long long1 = Long.valueOf(((AttributeHolder) getOriginalValue().get()).toString());
        logger.debug("originalValue is {}.", long1);

        // Long.equals is false for any non-Long, so this depends on the spinner holding a Long,
        // which the Long arguments to the model ensure.
        return !long1.equals(spinner.getValue());
    }

    /**
     * Return current value as provided by GUI.
     *
     * @return
     */
    @Override
    public Object getEditedValue() {
        return spinner.getValue();
    }

    /**
     * Create an LDAPAttribute object that contains the new value.
     *
     * @return
     */

    @Override
    public LDAPAttribute getAttributeToAdd() {

        // The value is sent as its decimal string, e.g. 42 becomes "42".
        LDAPAttribute attr = new LDAPAttribute(getAttributeName(), String.valueOf(spinner.getValue()));
        logger.debug("Created new LDAPAttribute object to add: {}", attr);
        return attr;
    }

    /**
     * Get instance of JSpinner currently in use.
     *
     * @return
     */
    protected JSpinner getSpinner() {
        return spinner;
    }

    /**
     * Should every valid edit be committed to the spinner's value right away?
     *
     * @param b
     */
    protected final void setCommitsOnValidEdit(boolean b) {
        ((DefaultFormatter) jftf.getFormatter()).setCommitsOnValidEdit(b);
    }

    @Override
    public JComponent getEditorComponent() {
        return panel;
    }

    /**
     * Return the spinner, which should have focus on start-up.
     *
     * @return
     */
    @Override
    public JComponent getComponentToRequestFocusFor() {
        return spinner;
    }

}
