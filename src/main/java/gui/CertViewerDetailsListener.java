/*
 * Routes every action event to the onExpiredChanged handler of the TrustedCertificateViewer that
 * was given at construction.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CertViewerDetailsListener implements ActionListener {
    final TrustedCertificateViewer viewer;

    CertViewerDetailsListener(TrustedCertificateViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        viewer.onExpiredChanged(evt);
    }
}
