/*
 * Routes every action event to the onSaveToFile handler of the TrustedCertificateViewer that was
 * given at construction.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CertViewerExportListener implements ActionListener {
    final TrustedCertificateViewer viewer;

    CertViewerExportListener(TrustedCertificateViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        viewer.onSaveToFile(evt);
    }
}
