/*
 * Edits an attribute value stored as a tick count through two stacked spinners: a date spinner and
 * the spinner of an embedded LongEditor. The constructor registers a change listener on each
 * spinner that converts the value and writes it into the other spinner. It then seeds the date
 * spinner from the original value with FileTimeUtil.fromWindowsTicks, so the seed also reaches the
 * long spinner. isValueChanged compares the date spinner with the original value converted the
 * same way. getAttributeToAdd takes its value from the LongEditor, so it relies on the two
 * spinners staying in sync.
 */
package fenvivel.valueeditors;

import com.novell.ldap.LDAPAttribute;

import gui.AttributeHolder;

import java.awt.Dimension;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.text.DefaultFormatter;

import ldap.tools.FileTimeUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import schema.Attribute;

/**
 * Shows Long values as Dates in format
 * "yyyy-MM-dd HH:mm:ss X" and offers editing both as Date with
 * {@link SpinnerDateModel} and as Long.
 *
 */
public final class ADDateTimeEditor extends AbstractValueEditor {

    final static Logger logger = LoggerFactory.getLogger(ADDateTimeEditor.class);
    /**
     * Lower bound of the date spinner; earlier dates cannot be selected.
     */
    private final Date from = new Date(FileTimeUtil.WINDOWS_EPOCH_MILLIS);
    private final Date now = new Date(System.currentTimeMillis());

    /**
     * Starts at the construction time, is bounded below by from and unbounded above (null
     * maximum), and the arrows step one day at a time.
     */
    private final SpinnerDateModel model = new SpinnerDateModel(now, from, null, Calendar.DAY_OF_MONTH);
    private final JSpinner spinner = new JSpinner(model);
    private final JPanel panel = new JPanel();
    // "X" stands for ISO 8601 time zone
    private final String dateTimeFormat = "yyyy-MM-dd HH:mm:ss X";
    private final SimpleDateFormat sdf = new SimpleDateFormat(dateTimeFormat);
    private final Dimension pSize = new Dimension(230, 30);
    private final Dimension maxSize = new Dimension(Integer.MAX_VALUE, 30);
    private final JFormattedTextField jftf;
    private final LongEditor le;

    @Override
    public JComponent getEditorComponent() {
        return panel;
    }

    public ADDateTimeEditor(Attribute attribute, AttributeHolder originalValue) {
        super(attribute, originalValue);

        spinner.setEditor(new JSpinner.DateEditor(spinner, dateTimeFormat));
        // Must follow setEditor: the text field belongs to the DateEditor just installed, and
        // setCommitsOnValidEdit works on this field.
        jftf = ((JSpinner.DateEditor) spinner.getEditor()).getTextField();

        spinner.setPreferredSize(pSize);
        spinner.setMaximumSize(maxSize);

        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.add(spinner);

        // The LongEditor gets the same original value; only its spinner is placed in this panel,
        // and the LongEditor later builds the attribute to write.
        le = new LongEditor(attribute, originalValue);
        le.getSpinner().setPreferredSize(pSize);
        le.getSpinner().setMaximumSize(maxSize);

        panel.add(Box.createRigidArea(new Dimension(0,10)));
        panel.add(le.getSpinner());

        // Commit the text of both spinners as soon as it is valid
        setCommitsOnValidEdit(true);
        le.setCommitsOnValidEdit(true);

        // Keep the Date spinner and the Long spinner in sync
        spinner.addChangeListener(new ADDateTimeEditorChangeListener(this, le.getSpinner()));
        le.getSpinner().addChangeListener(new ADDateTimeEditorChangeListener(this, spinner));

        // The listeners are already attached at this point, so setting the date spinner below also
        // updates the long spinner.
        if (originalValue != null) {
            final String val = originalValue.toString();
            logger.debug("Parsing {} as Date.", val);

            Date fromFileTime = FileTimeUtil.fromWindowsTicks(val);

            logger.debug("Setting spinner to Date value: {}", fromFileTime);
            spinner.setValue(fromFileTime);
        }
        else {
            logger.debug("originalValue is null");
        }
    }

    @Override
    public boolean isValueChanged() {

        // With no original value the attribute is new, so there is always something to write.
        if (!this.getOriginalValue().isPresent()) {
            logger.debug("originalValue is null, return true");
            return true;
        }

        final String originalAttributeValue = ((AttributeHolder) this.getOriginalValue().get()).toString();
        logger.debug("originalValue is {}.", originalAttributeValue);

        final Date editedDateValue = (Date)spinner.getValue();
        logger.debug("Edited date is: {}",sdf.format(editedDateValue));

        final Date dateFromOriginalValue = FileTimeUtil.fromWindowsTicks(originalAttributeValue);
        // Date.equals compares milliseconds, so a difference of one millisecond counts as a
        // change.
        final boolean valuesAreEqual = dateFromOriginalValue.equals(editedDateValue);
        logger.debug("Do the Date values match: {}",valuesAreEqual);

        return !valuesAreEqual;
    }

    @Override
    public Object getEditedValue() {

        // Returns a Date, whereas the attribute built by getAttributeToAdd holds the long value of
        // the other spinner.
        return spinner.getValue();
    }

    @Override
    public LDAPAttribute getAttributeToAdd() {

        final LDAPAttribute attributeToAdd = le.getAttributeToAdd();

        logger.debug("Created new LDAPAttribute object to add: {}", attributeToAdd);
        return attributeToAdd;
    }

    /**
     * Sets whether the formatter of the date text field commits its value
     * on every valid edit.
     *
     * @param commitsOnValidEdit Whether to commit on valid edit.
     */
    protected final void setCommitsOnValidEdit(boolean commitsOnValidEdit) {

        ((DefaultFormatter) jftf.getFormatter()).setCommitsOnValidEdit(commitsOnValidEdit);
    }

    @Override
    public JComponent getComponentToRequestFocusFor() {
        return spinner;
    }
}
