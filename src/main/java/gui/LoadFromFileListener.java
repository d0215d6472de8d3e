/*
 * Forwards every action event to loadFromFile on the CertificatePanel that created this listener.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LoadFromFileListener implements ActionListener {

    final CertificatePanel panel;
    
    LoadFromFileListener(CertificatePanel panel) {
        this.panel = panel;
    }
    
    @Override
    public void actionPerformed(ActionEvent evt) {
        panel.loadFromFile(evt);
    }
    
}
