/*
 * Ends the whole JVM with status 0 as soon as the watched window starts closing; the stored
 * launcher is never consulted.
 */
package gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CertificateViewerExitListener extends WindowAdapter {
    final CertificateViewerLauncher launcher;

    CertificateViewerExitListener(CertificateViewerLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        System.exit(0);
    }
}
