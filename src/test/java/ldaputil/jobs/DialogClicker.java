/*
 * Runs a daemon thread that polls every 50 ms for showing JDialogs and answers each one, for tests
 * that must get past the program's modal dialogs. A dialog holding a JFileChooser gets file
 * selected and approved when file is set; any other dialog gets the first button whose text
 * matches an entry of answers, tried in order, clicked on the event thread. A dialog is acted on
 * only on the second pass that finds it showing, and once handled it is skipped until it stops
 * showing. Each answer adds one line to seen, which all() joins and close() ends.
 */
package ldaputil.jobs;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Answers the modal dialogs the program shows while a test runs: clicks the button labelled
 * one of {@link #answers} in each showing dialog and records the dialog's title and texts.
 */
public final class DialogClicker implements AutoCloseable {

    /**
     * One entry per answered dialog; it is written by the watcher thread and read by the test
     * thread through all(), hence the thread-safe list.
     */
    public final List<String> seen = new CopyOnWriteArrayList<>();
    /** Labels of the buttons clicked, the first one found wins. */
    public volatile String[] answers = {"OK", "Yes", "Source"};
    /** File given to a file chooser dialog, which is then approved. */
    public volatile java.io.File file;
    /**
     * Dialogs already answered, compared by identity; only the watcher thread touches this set and
     * ready.
     */
    private final Set<Window> handled = Collections.newSetFromMap(new IdentityHashMap<>());
    /** Dialogs seen showing once; they are answered on the next look, when they are ready. */
    private final Set<Window> ready = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Volatile so that close(), called on the test thread, is seen by the watcher loop.
     */
    private volatile boolean running = true;

    /**
     * Watching starts at once; the daemon flag keeps a clicker that is never closed from holding
     * the JVM open.
     */
    public DialogClicker() {
        Thread t = new Thread(this::watch, "dialog-clicker");
        t.setDaemon(true);
        t.start();
    }

    private void watch() {
        while (running) {
            // a dialog shown again (kept and reused by its window) is answered again
            handled.removeIf(w -> !w.isShowing());
            // A dialog hidden before it was answered must again be seen on two passes when it
            // shows next.
            ready.removeIf(w -> !w.isShowing());
            for (Window w : Window.getWindows()) {
                // ready.add returns false only if the dialog was already added on an earlier pass,
                // so a dialog is answered on its second pass at the earliest, about 50 ms after it
                // first showed.
                if (w instanceof JDialog && w.isShowing() && !handled.contains(w) && !ready.add(w)) {
                    javax.swing.JFileChooser chooser = chooser(w);
                    // With file null, a chooser dialog falls through to the button search below.
                    if (chooser != null && file != null) {
                        handled.add(w);
                        // Local copy, so the file recorded and the file applied are the same even
                        // if file changes meanwhile.
                        java.io.File f = file;
                        seen.add(((JDialog) w).getTitle() + ": " + f);
                        // Swing components are changed on the event thread; the watcher does not
                        // wait for this to run.
                        SwingUtilities.invokeLater(() -> {
                            chooser.setSelectedFile(f);
                            chooser.approveSelection();
                        });
                        // Skips the button search for a dialog already answered through its
                        // chooser.
                        continue;
                    }
                    AbstractButton b = null;
                    // Earlier labels win regardless of where the buttons sit: with answers {"OK",
                    // "Yes", "Source"}, a dialog showing both Yes and OK gets OK clicked.
                    for (String answer : answers) {
                        b = b != null ? b : find(w, answer);
                    }
                    // With no matching button the dialog stays unhandled and is tried again on
                    // every pass.
                    if (b != null) {
                        handled.add(w);
                        // The record is the title, a colon, then each label and text component's
                        // text after a space, such as "Title: some label".
                        StringBuilder text = new StringBuilder(((JDialog) w).getTitle()).append(':');
                        texts(w, text);
                        seen.add(text.toString());
                        // The click is queued; a dialog that stays open after it is not answered
                        // again while it keeps showing.
                        SwingUtilities.invokeLater(b::doClick);
                    }
                }
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Depth-first over the component tree, matching the whole text exactly; the first match in
     * component order is returned, null if none.
     */
    private static AbstractButton find(Component c, String label) {
        if (c instanceof AbstractButton && label.equals(((AbstractButton) c).getText())) {
            return (AbstractButton) c;
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                AbstractButton b = find(child, label);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /**
     * Same depth-first walk as find, returning the first JFileChooser met or null.
     */
    private static javax.swing.JFileChooser chooser(Component c) {
        if (c instanceof javax.swing.JFileChooser) {
            return (javax.swing.JFileChooser) c;
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                javax.swing.JFileChooser found = chooser(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Labels with null text are skipped; the walk also descends into each matched component's
     * children, in depth-first order.
     */
    private static void texts(Component c, StringBuilder sb) {
        if (c instanceof JLabel && ((JLabel) c).getText() != null) {
            sb.append(' ').append(((JLabel) c).getText());
        } else if (c instanceof JTextComponent) {
            sb.append(' ').append(((JTextComponent) c).getText());
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                texts(child, sb);
            }
        }
    }

    /** The texts recorded so far, joined. */
    public String all() {
        // Empty when no dialog was answered; the tests pass it as assertion messages.
        return String.join("\n", seen);
    }

    @Override
    public void close() {
        // The loop stops at its next check of running; clicks and selections already queued still
        // run.
        running = false;
    }
}
