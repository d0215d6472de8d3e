/*
 * Relays every action event it receives to the onCancel handler of the CacheStatsPanel given at
 * construction.
 */
package fenvivel.jobpanels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionTargetForwarder implements ActionListener {
    final CacheStatsPanel target;
    ActionTargetForwarder(CacheStatsPanel t) { this.target = t; }

    @Override
    public void actionPerformed(ActionEvent e) {
        target.onCancel(e);
    }
}
