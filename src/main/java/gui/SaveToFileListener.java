/*
 * Forwards every action event to saveToFile on the CertificatePanel that created this listener.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveToFileListener implements ActionListener {

    final CertificatePanel panel;
    
    SaveToFileListener(CertificatePanel panel) {
        this.panel = panel;
    }
    
    @Override
    public void actionPerformed(ActionEvent evt) {
        panel.saveToFile(evt);
    }
    
}
