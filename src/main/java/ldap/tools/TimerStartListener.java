/*
 * Starts the wrapped Swing Timer whenever an action event arrives, so any action source can switch
 * it on.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

class TimerStartListener implements ActionListener {

    final Timer timer;

    TimerStartListener(Timer timer) {
        this.timer = timer;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        timer.start();
    }
}
