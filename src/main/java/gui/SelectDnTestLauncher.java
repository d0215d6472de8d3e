/*
 * Shows a SelectDN dialog titled Test on a fresh JFrame, with an adapter that exits the JVM when
 * it closes.
 */
package gui;

import javax.swing.JFrame;

@SuppressWarnings("FinalClass")
class SelectDnTestLauncher implements Runnable {

    @Override
    public void run() {
        SelectDN dialog = new SelectDN(new JFrame(), true, "Test");
        dialog.addWindowListener(new ExitOnCloseAdapter(this));
        dialog.setVisible(true);
    }

}
