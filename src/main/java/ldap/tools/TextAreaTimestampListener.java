/*
 * On each action event, appends the current Date.toString() followed by a newline to the wrapped
 * TextAreaFIFO.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

class TextAreaTimestampListener implements ActionListener {

    final TextAreaFIFO fifo;

    TextAreaTimestampListener(TextAreaFIFO fifo) {
        this.fifo = fifo;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        fifo.append(new Date().toString() + "\n");
    }
}
