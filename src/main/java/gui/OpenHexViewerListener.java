/*
 * Forwards every action event to openHexViewer on the CertificatePanel that created this listener.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenHexViewerListener implements ActionListener {

    final CertificatePanel panel;
    
    OpenHexViewerListener(CertificatePanel panel) {
        this.panel = panel;
    }
    
    @Override
    public void actionPerformed(ActionEvent evt) {
        panel.openHexViewer(evt);
    }
    
}
