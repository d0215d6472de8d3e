/*
 * Copies a "progress" property change into the report's progress bar and ignores changes to any
 * other property. The new value must be an Integer, or the cast fails.
 */
package ldap.tools;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ReciprocalReportProgressListener implements PropertyChangeListener {

    final ReciprocalReport report;

    ReciprocalReportProgressListener(ReciprocalReport report) {
        this.report = report;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if ("progress".equals(evt.getPropertyName())) {
            report.progressBar.setValue((Integer) evt.getNewValue());
        }
    }
    
}
