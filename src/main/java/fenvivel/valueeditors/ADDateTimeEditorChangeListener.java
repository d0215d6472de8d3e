package fenvivel.valueeditors;

import java.util.Date;

import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ldap.tools.FileTimeUtil;

/**
 * Copies a change from one spinner of an ADDateTimeEditor to the other, converting between Long
 * ticks and Date.
 */
class ADDateTimeEditorChangeListener implements ChangeListener {

    private final JSpinner targetSpinner;
    final ADDateTimeEditor editor;

    public ADDateTimeEditorChangeListener(ADDateTimeEditor editor, JSpinner targetSpinner) {

        this.editor = editor;
        this.targetSpinner = targetSpinner;
    }

    @Override
    public void stateChanged(ChangeEvent e) {

        // Long values are turned into a Date and Dates into a Long tick count; any other type is only
        // logged and no sync happens.
        Object value = ((JSpinner) e.getSource()).getValue();
        if (value instanceof Long) {
            ADDateTimeEditor.logger.debug("Value is \"Long\" {}", value);

            // Show the Long value of the source spinner as a Date in #targetSpinner.
            targetSpinner.setValue(FileTimeUtil.fromFileTimeString(Long.toString(((Long) value).longValue())));
        } else if (value instanceof Date) {
            ADDateTimeEditor.logger.debug("Value is \"Date\" {}", value);
            targetSpinner.setValue(Long.valueOf(FileTimeUtil.toFileTimeString(((Date) value))));
        } else {
            // Throws NullPointerException if the source spinner's value is null.
            ADDateTimeEditor.logger.debug("Value is {} {}", value.getClass().getName(), value);
        }
    }
}
