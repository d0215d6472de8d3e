/*
 * Moves a progress bar according to "progress" property changes. The bar is reset to zero on
 * construction, and indeterminate mode is switched off on each update.
 */
package ldap.tools;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JProgressBar;

class ResyncProgressListener implements PropertyChangeListener {
    private JProgressBar progressBar;
    final ResyncWindow window;


    ResyncProgressListener(final ResyncWindow window, final JProgressBar progressBar) {
        this.window = window;
        this.progressBar = progressBar;
        this.progressBar.setValue(0);
    }


    @Override
    public void propertyChange(final PropertyChangeEvent evt) {
        if ("progress".equals(evt.getPropertyName())) {
            this.progressBar.setIndeterminate(false);
            // The new value is unboxed as Integer. A value of another type throws
            // ClassCastException, and a null value throws NullPointerException.
            int progress = (Integer) evt.getNewValue();
            this.progressBar.setValue(progress);
        }
    }
}
