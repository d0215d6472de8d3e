package ldap.tools;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Answers the option-pane dialogs a window opens during a test: types the next answer into its
 * field or spinner and presses its first button (OK/Yes). The window's method is called off the
 * event thread so its modal dialogs don't block the test.
 */
final class AnswerDialogs implements AutoCloseable {

    final List<String> messages = new CopyOnWriteArrayList<>();
    private final Queue<String> answers = new ConcurrentLinkedQueue<>();
    /**
     * Identity sets track each pane instance, whatever its equals does.
     */
    private final Set<JOptionPane> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    /** Panes seen once: answered on the next look, after the dialog's own on-show reset of its value. */
    private final Set<JOptionPane> seen = Collections.newSetFromMap(new IdentityHashMap<>());
    private volatile boolean running = true;
    private final Thread thread = new Thread(this::run, "answer-dialogs");

    AnswerDialogs(String... answers) {
        this.answers.addAll(Arrays.asList(answers));
        thread.setDaemon(true);
        thread.start();
    }

    private void run() {
        try {
            while (running) {
                // Every 50 ms the windows are scanned on the event thread. Any exception,
                // including an interrupt, ends the loop.
                SwingUtilities.invokeAndWait(this::answer);
                Thread.sleep(50);
            }
        } catch (Exception e) {
            // test ended
        }
    }

    private void answer() {
        for (Window w : Window.getWindows()) {
            JOptionPane pane = w instanceof JDialog && w.isShowing() ? find(w, JOptionPane.class) : null;
            // A pane is answered on the second pass that sees it, and then only once.
            if (pane != null && !seen.add(pane) && answered.add(pane)) {
                // The message is kept so tests can show which dialogs came up.
                messages.add(pane.getMessage() instanceof Object[] ? Arrays.toString((Object[]) pane.getMessage())
                        : String.valueOf(pane.getMessage()));
                JSpinner spinner = find(pane, JSpinner.class);
                JTextField field = find(pane, JTextField.class);
                if (spinner != null) {
                    // Answers are used in queue order; a spinner answer must parse as a decimal
                    // integer.
                    spinner.setValue(Integer.valueOf(answers.poll()));
                } else if (field != null) {
                    field.setText(answers.poll());
                }
                // The first labelled button is taken as OK or Yes.
                find(pane, JButton.class).doClick();
            }
        }
    }

    /** First component of the type, depth first; buttons only with a label (not spinner arrows). */
    private static <T extends Component> T find(Component c, Class<T> type) {
        // Buttons with empty text, such as spinner arrows, are never returned.
        if (type.isInstance(c) && !(c instanceof AbstractButton && ((AbstractButton) c).getText().isEmpty())) {
            return type.cast(c);
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                T found = find(child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void close() throws InterruptedException {
        // The loop stops after its current pass, and join waits until it has.
        running = false;
        thread.join();
    }
}
