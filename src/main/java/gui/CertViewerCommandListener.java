/*
 * Routes every action event to the onDontTrust handler of the TrustedCertificateViewer that was
 * given at construction.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CertViewerCommandListener implements ActionListener {
    final TrustedCertificateViewer viewer;

    CertViewerCommandListener(TrustedCertificateViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        viewer.onDontTrust(evt);
    }
}
