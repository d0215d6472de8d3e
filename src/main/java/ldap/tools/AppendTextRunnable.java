/*
 * When run, appends the stored string to the window's log area, prefixed with a newline so each
 * message gets its own line.
 */
package ldap.tools;

class AppendTextRunnable implements Runnable {

    final MultipleTreeCheck2 window;
    final String s;

    AppendTextRunnable(MultipleTreeCheck2 window, String s) {
        this.window = window;
        this.s = s;

    }

    @Override
    public void run() {
        window.logArea.append("\n" + s);
    }
}
