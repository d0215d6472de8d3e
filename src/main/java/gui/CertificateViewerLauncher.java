/*
 * Builds a TrustedCertificateViewer on a fresh JFrame owner, attaches a listener that exits the
 * process when it closes, then shows it.
 */
package gui;

import javax.swing.JFrame;

class CertificateViewerLauncher implements Runnable {

    @Override
    public void run() {
        TrustedCertificateViewer viewer = new TrustedCertificateViewer(new JFrame(), true);
        viewer.addWindowListener(new CertificateViewerExitListener(this));
        viewer.setVisible(true);
    }

}
