/*
 * Routes every action event to the onTrust handler of the TrustedCertificateViewer that was given
 * at construction.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CertViewerSecondaryListener implements ActionListener {
    final TrustedCertificateViewer viewer;

    CertViewerSecondaryListener(TrustedCertificateViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        viewer.onTrust(evt);
    }
}
