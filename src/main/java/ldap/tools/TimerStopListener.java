/*
 * Stops the wrapped Swing Timer whenever an action event arrives, so any action source can switch
 * it off.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

class TimerStopListener implements ActionListener {

    final Timer timer;

    TimerStopListener(Timer timer) {
        this.timer = timer;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        timer.stop();
    }
}
