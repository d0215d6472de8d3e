/*
 * Terminates the JVM with exit status 0 as soon as the window it watches begins closing, so
 * closing that dialog ends the program.
 */
package gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

@SuppressWarnings("FinalClass")
class ExitOnCloseAdapter extends WindowAdapter {

    final SelectDnTestLauncher launcher;

    ExitOnCloseAdapter(SelectDnTestLauncher testLauncher) {
        super();
        launcher = testLauncher;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        System.exit(0);
    }

}
