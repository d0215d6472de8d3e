/*
 * Builds a Swing window that links two directory entries both ways. The user enters or searches
 * for an object DN and a target DN and picks an attribute for each; Add then writes each DN into
 * the other entry's attribute over the shared active connection. The two attribute boxes stay a
 * known pair through PAIRS: each box's listener calls pairFrom, and the updating flag stops the
 * echo when a box is set from code. Small listener classes forward button and box events to the
 * package-visible on... methods. Results and errors go to the status area, not to dialogs.
 */
package ldap.tools;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPModification;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sets reciprocal DN values on an object and a target: the object's attribute gets the target's
 * DN and the target's reciprocal attribute gets the object's DN.
 */
public class Reciprocal extends JFrame {

    private static final Logger log = LoggerFactory.getLogger(Reciprocal.class);

    /** Known attribute pairs, both ways. */
    static final Map<String, String> PAIRS = new LinkedHashMap<>();

    static {
        // Each pair is stored under both names, so looking up either side gives the other.
        // LinkedHashMap keeps this order in the boxes: member, groupMembership, equivalentToMe,
        // and so on.
        String[][] pairs = {
            {"member", "groupMembership"},
            {"equivalentToMe", "securityEquals"},
            {"manager", "directReports"},
        };
        for (String[] pair : pairs) {
            PAIRS.put(pair[0], pair[1]);
            PAIRS.put(pair[1], pair[0]);
        }
    }

    /**
     * Both boxes list the same names. Because they are made editable below, they also accept any
     * typed attribute, and PAIRS gives no reciprocal for such a name.
     */
    final JComboBox setAttributeBox = new JComboBox(PAIRS.keySet().toArray());
    final JComboBox targetAttributeBox = new JComboBox(PAIRS.keySet().toArray());
    final JTextField objectField = new JTextField(40);
    final JTextField targetField = new JTextField(40);
    final JTextArea statusArea = new JTextArea(8, 60);
    /** Set while one box is updated from the other, so the other's handler does not answer. */
    private boolean updating = false;

    public Reciprocal() {
        setTitle("Reciprocal attributes");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setIconImages(IconCache.catImages());
        setAttributeBox.setEditable(true);
        targetAttributeBox.setEditable(true);
        // This runs before the listeners are added, so it only sets the starting pair: member on
        // the object and groupMembership on the target.
        targetAttributeBox.setSelectedItem(PAIRS.get(setAttributeBox.getSelectedItem()));
        statusArea.setEditable(false);

        JButton objectSearch = new JButton("Search...");
        JButton targetSearch = new JButton("Search...");
        JButton swapButton = new JButton("Swap");
        JButton addButton = new JButton("Add");
        // Each listener forwards its event to one on... method of this window.
        setAttributeBox.addActionListener(new ReciprocalSetAttributeListener(this));
        targetAttributeBox.addActionListener(new ReciprocalTargetAttributeListener(this));
        addButton.addActionListener(new ReciprocalAddListener(this));
        swapButton.addActionListener(new ReciprocalSwapListener(this));
        objectSearch.addActionListener(new ReciprocalSearchObjectListener(this));
        targetSearch.addActionListener(new ReciprocalSearchTargetListener(this));

        JPanel fields = new JPanel(new GridLayout(4, 1));
        fields.add(row("Object DN:", objectField, objectSearch));
        fields.add(row("Attribute on object:", setAttributeBox, null));
        fields.add(row("Target DN:", targetField, targetSearch));
        fields.add(row("Attribute on target:", targetAttributeBox, null));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(swapButton);
        buttons.add(addButton);
        getContentPane().add(fields, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(statusArea), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
    }

    private static JPanel row(String label, java.awt.Component field, JButton button) {
        JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JLabel jLabel = new JLabel(label);
        // A fixed label width of 140 pixels lines the fields up across rows; the height stays the
        // label's own.
        jLabel.setPreferredSize(new java.awt.Dimension(140, jLabel.getPreferredSize().height));
        row.add(jLabel);
        row.add(field);
        if (button != null) {
            row.add(button);
        }
        return row;
    }

    private LDAPConnection connection() {
        // The connection is read on every use, so a connection made or closed after the window
        // opened is seen.
        return Main.getActiveConnection();
    }

    /** Picks the known reciprocal of the object's attribute. */
    final void onSetAttributeChanged(ActionEvent evt) {
        pairFrom(setAttributeBox, targetAttributeBox);
    }

    final void onTargetAttributeChanged(ActionEvent evt) {
        pairFrom(targetAttributeBox, setAttributeBox);
    }

    private void pairFrom(JComboBox source, JComboBox other) {
        // Setting the other box fires its action listener, which would call back here and reset
        // this box; the flag ends that echo. For example, picking manager sets the target to
        // directReports without the target's handler touching the object box.
        if (updating) {
            return;
        }
        // A name not in PAIRS leaves the other box as it is.
        String reciprocal = PAIRS.get(LdapUtil.comboText(source));
        if (reciprocal != null) {
            updating = true;
            other.setSelectedItem(reciprocal);
            updating = false;
        }
    }

    /** Swaps object and target, with their attributes. */
    final void onSwapClicked(ActionEvent evt) {
        String object = objectField.getText();
        objectField.setText(targetField.getText());
        targetField.setText(object);
        String attribute = LdapUtil.comboText(setAttributeBox);
        // Without the flag, the handler for the second setSelectedItem would overwrite the object
        // box with the reciprocal of the old object attribute. For example, member and a typed
        // custom name would end up as groupMembership and member instead of swapped.
        updating = true;
        setAttributeBox.setSelectedItem(LdapUtil.comboText(targetAttributeBox));
        targetAttributeBox.setSelectedItem(attribute);
        updating = false;
    }

    final void onSearchObjectClicked(ActionEvent evt) {
        openSearch(objectField);
    }

    final void onSearchTargetClicked(ActionEvent evt) {
        openSearch(targetField);
    }

    private void openSearch(JTextField field) {
        // This stops early with a status line, so SearchWindow is only built when there is a live
        // connection.
        if (connection() == null) {
            statusArea.append("Not connected.\n");
            return;
        }
        SearchWindow window = new SearchWindow(connection(), field, null, null, null, "cn", null);
        window.setLocationRelativeTo(this);
        window.setVisible(true);
    }

    /** Adds the target's DN on the object and the object's DN on the target. */
    final void onAddClicked(ActionEvent evt) {
        String object = objectField.getText().trim();
        String target = targetField.getText().trim();
        String setAttribute = LdapUtil.comboText(setAttributeBox).trim();
        String targetAttribute = LdapUtil.comboText(targetAttributeBox).trim();
        // The values are trimmed first, so input made only of blanks counts as empty.
        if (object.isEmpty() || target.isEmpty() || setAttribute.isEmpty() || targetAttribute.isEmpty()) {
            statusArea.append("Enter both DNs and both attributes.\n");
            return;
        }
        if (connection() == null) {
            statusArea.append("Not connected.\n");
            return;
        }
        // The target is written only once the object holds its value. If the target's add then
        // fails, the object's new value stays in place.
        if (addValue(object, setAttribute, target)) {
            addValue(target, targetAttribute, object);
        }
    }

    /** True if the entry holds the value afterwards. */
    boolean addValue(String dn, String attribute, String value) {
        try {
            // An LDAP ADD of one value keeps the attribute's other values.
            connection().modify(dn, new LDAPModification(LDAPModification.ADD, new LDAPAttribute(attribute, value)));
            statusArea.append("Added " + attribute + "=" + value + " on " + dn + "\n");
            return true;
        } catch (LDAPException e) {
            // A value that is already present counts as success, so running Add twice on the same
            // pair still goes on to the target.
            if (e.getResultCode() == LDAPException.ATTRIBUTE_OR_VALUE_EXISTS) {
                statusArea.append(attribute + " of " + dn + " already holds " + value + "\n");
                return true;
            }
            // Passing the exception as the last argument makes SLF4J log its stack trace. The
            // status line shows the result code name and the server's message.
            log.error("Could not add {} to {}", attribute, dn, e);
            statusArea.append("Could not add " + attribute + " on " + dn + ": " + e.resultCodeToString() + " "
                    + e.getLDAPErrorMessage() + "\n");
            return false;
        }
    }

    public static void main(String args[]) {
        // Start-up is handed to ReciprocalLauncher on the Swing event dispatch thread.
        EventQueue.invokeLater(new ReciprocalLauncher());
    }
}
