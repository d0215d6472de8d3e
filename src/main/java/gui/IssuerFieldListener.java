/*
 * Forwards every action event to onIssuerAction on the CertificatePanel that created this
 * listener.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IssuerFieldListener implements ActionListener {

    final CertificatePanel panel;
    
    IssuerFieldListener(CertificatePanel panel) {
        this.panel = panel;
    }
    
    @Override
    public void actionPerformed(ActionEvent evt) {
        panel.onIssuerAction(evt);
    }
    
}
