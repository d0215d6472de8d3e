/*
 * Menu entry whose run hook does nothing by default; exitAfterRun tells Menu.run whether choosing
 * it ends the menu, true for the one-argument constructor and false for the no-argument one.
 */
package com.novell.nds.dirxml.util;

public class MenuItem implements Runnable {
    protected String displayString;
    protected boolean exit;

    protected MenuItem() {
        exit = false;
    }

    public MenuItem(String displayString) {
        this.displayString = displayString;
        exit = true;
    }

    public MenuItem(String displayString, boolean exitAfterSelect) {
        this.displayString = displayString;
        exit = exitAfterSelect;
    }

    public void run() {}

    public String getDisplayString() {
        return displayString;
    }

    public boolean exitAfterRun() {
        return exit;
    }
}
