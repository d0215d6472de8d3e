/*
 * Forwards each action event to the given GenerateFilter's onGenerate handler, adding no logic of
 * its own.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FilterActionListener implements ActionListener{
    final GenerateFilter filter;
    FilterActionListener(GenerateFilter filter){
        this.filter = filter;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        filter.onGenerate(e);
    }
    
}
