/*
 * Passes each mouse click to the given GenerateFilter's selectGeneratedText; other mouse events
 * keep MouseAdapter's empty defaults.
 */
package ldap.tools;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class FilterMouseListener extends MouseAdapter {

    final GenerateFilter filter;

    FilterMouseListener(GenerateFilter filter) {
        this.filter = filter;
    }

    @Override
    public void mouseClicked(MouseEvent evt) {//GEN-FIRST:event_selectGeneratedText
        filter.selectGeneratedText(evt);
    }//GEN-LAST:event_selectGeneratedText
}
