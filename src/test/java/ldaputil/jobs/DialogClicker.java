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
 * {@link #answer} in each showing dialog and records the dialog's title and texts.
 */
public final class DialogClicker implements AutoCloseable {

    public final List<String> seen = new CopyOnWriteArrayList<>();
    public volatile String answer = "OK";
    private final Set<Window> handled = Collections.newSetFromMap(new IdentityHashMap<>());
    private volatile boolean running = true;

    public DialogClicker() {
        Thread t = new Thread(this::watch, "dialog-clicker");
        t.setDaemon(true);
        t.start();
    }

    private void watch() {
        while (running) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && !handled.contains(w)) {
                    AbstractButton b = find(w, answer);
                    if (b != null) {
                        handled.add(w);
                        StringBuilder text = new StringBuilder(((JDialog) w).getTitle()).append(':');
                        texts(w, text);
                        seen.add(text.toString());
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
        return String.join("\n", seen);
    }

    @Override
    public void close() {
        running = false;
    }
}
