/*
 * Edits GeneralizedTime attribute values with a date spinner. The constructor parses the original
 * string with the Apache Directory GeneralizedTime class and puts its Date into the spinner.
 * isValueChanged parses the original again and compares Dates, and getAttributeToAdd formats the
 * spinner's Date back into a GeneralizedTime string. An original that cannot be parsed raises
 * IllegalStateException both at construction and during change detection.
 */
package fenvivel.valueeditors;

import com.novell.ldap.LDAPAttribute;

import gui.AttributeHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

import org.apache.directory.api.util.GeneralizedTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import schema.Attribute;

/**
 * Attributes of type "GeneralizedTime*" can use this editor.
 *
 */
public class DateTimeEditor extends AbstractValueEditor {

    private static final Logger logger = LoggerFactory.getLogger(DateTimeEditor.class);

    /**
     * The spinner's lower bound is the Unix epoch; earlier instants cannot be chosen.
     */
    private final Date from = Date.from(Instant.EPOCH);
    private final Date now = new Date(System.currentTimeMillis());

    /**
     * Starts at the construction time, has no upper bound and steps one day per arrow click.
     */
    private final SpinnerDateModel model = new SpinnerDateModel(now, from, null, Calendar.DAY_OF_MONTH);
    private final JSpinner spinner = new JSpinner(model);
    private final JPanel panel = new JPanel();
    // "X" stands for ISO 8601 time zone
    private final String dateTimeFormat = "yyyy-MM-dd HH:mm:ss X";
    /**
     * Used only to format the edited date for the debug log; the value written does not depend on
     * it.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat(dateTimeFormat);

    @Override
    public JComponent getEditorComponent() {
        return panel;
    }

    public DateTimeEditor(Attribute attribute, AttributeHolder originalValue) {
        super(attribute, originalValue);
        // The DateEditor shows the pattern above, including the ISO 8601 zone, in the spinner's
        // text field.
        spinner.setEditor(new JSpinner.DateEditor(spinner, dateTimeFormat));
        panel.add(spinner);

        if (originalValue != null) {
            final String val = originalValue.toString();
            logger.debug("Parsing {} as GeneralizedTime.", val);
            try {
                GeneralizedTime generalizedTime = new GeneralizedTime(val);
                logger.debug("Setting spinner to Date value");
                spinner.setValue(generalizedTime.getDate());
            } catch (ParseException ex) {
                logger.error("Error parsing LDAP attribute value {}.", val);
                
                // A parse failure aborts construction, so no editor is created for the value.
                throw new IllegalStateException(ex);
            }
        } else {
            logger.debug("originalValue is null");
        }
    }

    @Override
    public boolean isValueChanged() {

        if (!this.getOriginalValue().isPresent()) {
            logger.debug("originalValue is null, return true");
            // With no original there is nothing to compare, so a value is always written.
            return true;
        }

        final String originalAttributeValue = ((AttributeHolder) this.getOriginalValue().get()).toString();
        logger.debug("originalValue is {}.", originalAttributeValue);

        final Date editedDateValue = (Date)spinner.getValue();
        logger.debug("Edited date is: {}",sdf.format(editedDateValue));

        try {
            final GeneralizedTime originalGeneralizedTime = new GeneralizedTime(originalAttributeValue);
            logger.debug("GeneralizedTime: {}", originalGeneralizedTime);
            // Date.equals is exact to the millisecond, so only identical instants count as
            // unchanged.
            final boolean valuesAreEqual = originalGeneralizedTime.getDate().equals(editedDateValue);
            logger.debug("Do the Date values match: {}",valuesAreEqual);

            return !valuesAreEqual;
        } catch (final ParseException ex) {
            logger.error("Error parsing LDAP attribute value {}.", originalAttributeValue);
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public Object getEditedValue() {
        return spinner.getValue();
    }

    @Override
    public LDAPAttribute getAttributeToAdd() {

        final Date editedDate = (Date)spinner.getValue();
        // The written string comes from GeneralizedTime.toGeneralizedTime, not from the spinner's
        // display pattern.
        final GeneralizedTime editedGeneralizedTime = new GeneralizedTime(editedDate);

        LDAPAttribute attributeToAdd = new LDAPAttribute(getAttributeName(), editedGeneralizedTime.toGeneralizedTime());
        logger.debug("Created new LDAPAttribute object to add: {}", attributeToAdd);
        return attributeToAdd;
    }

    @Override
    public JComponent getComponentToRequestFocusFor() {
        return spinner;
    }
}
