/*
 * Panel of schema flag controls: a grid of check boxes, two numeric spinners and a text field,
 * each given a component name equal to a flag key. initComponents creates, names and lays out the
 * controls once. collectFlags later reads their current state and returns only the flags that are
 * set, keyed by those names, each with a one-element String array as its value. Labels carry text
 * only and take no part in collection.
 */
package schema;

import com.novell.ldap.LDAPAttributeSchema;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerNumberModel;

public class NdsFlagsPanel extends JPanel {
    private JCheckBox filteredRequired;
    private JCheckBox bothManaged;
    private JCheckBox encryptedSync;
    private JCheckBox filteredOperational;
    private JCheckBox filteredRequiredCopy;
    private JCheckBox hidden;
    private JCheckBox nameValueAccess;
    private JCheckBox neverSync;
    private JCheckBox nonRemovable;
    private JCheckBox notSchedSyncImmediate;
    private JCheckBox publicRead;
    private JCheckBox readFiltered;
    private JCheckBox schedSyncNever;
    private JCheckBox serverRead;
    private JLabel nameLabel;
    private JLabel upperBoundLabel;
    private JLabel noteLabel;
    private JLabel lowerBoundLabel;
    private JSpinner lowerBound;
    private JSpinner upperBound;
    private JTextField nameField;

    public NdsFlagsPanel() {
        initComponents();

        new LDAPAttributeSchema();
    }

    /**
     * Builds a fresh map on each call from the panel's present state, so edits made after one call
     * show up in the next. Example: with X-NDS_PUBLIC_READ ticked, lower bound 5, upper bound -1
     * and name text abc, the map holds X-NDS_PUBLIC_READ → {"1"}, X-NDS_LOWER_BOUND → {"5"},
     * X-NDS_UPPER_BOUND → {"-1"} and X-NDS_NAME → {"abc"}. With nothing set, the map is empty.
     * HashMap gives no fixed key order.
     */
    protected Map collectFlags() {
        Map map = new HashMap();

        // Only direct children are walked; GroupLayout adds each control straight to this panel,
        // so all of them are reached, but a control placed inside a nested container would be
        // skipped.
        for (Component component : getComponents()) {
            if (component instanceof JCheckBox) {
                JCheckBox c = (JCheckBox)component;

                // An unticked box adds no key at all, rather than a "0" value.
                if (c.isSelected()) {
                    map.put(c.getName(), new String[]{ "1" });
                }
            } else if (component instanceof JSpinner) {
                JSpinner control = (JSpinner)component;

                SpinnerNumberModel model = (SpinnerNumberModel) control.getModel();

                // The cast holds because both models were built with Long values and
                // SpinnerNumberModel keeps the value's type when stepping; an Integer-based model
                // would throw ClassCastException here.
                Long value = (Long) model.getNumber();

                // Zero, the starting value of both spinners, counts as unset and is omitted.
                // lowerBound can only rise above it, while upperBound can also reach -1, which is
                // written out as "-1".
                if (value != 0) {
                    map.put(control.getName(), new String[]{ value.toString() });
                }
            } else if (component instanceof JTextField) {
                JTextField field = (JTextField)component;

                // Skips empty text and text that is exactly one space; other whitespace, such as
                // two spaces or leading and trailing blanks, is kept untrimmed.
                if (field.getText() != null
                        && !field.getText().isEmpty()
                        && !field.getText().equals(" ")) {
                    map.put(field.getName(), new String[] {field.getText()});
                }
            }
        }

        return map;
    }

    /**
     * Creates all controls, then gives each check box the same string as its text and its
     * component name; collectFlags uses the name, not the text, as the key.
     */
    private void initComponents() {

        neverSync = new JCheckBox();
        notSchedSyncImmediate = new JCheckBox();
        publicRead = new JCheckBox();
        serverRead = new JCheckBox();
        filteredRequired = new JCheckBox();
        schedSyncNever = new JCheckBox();
        nameValueAccess = new JCheckBox();
        lowerBoundLabel = new JLabel();
        bothManaged = new JCheckBox();
        encryptedSync = new JCheckBox();
        hidden = new JCheckBox();
        filteredRequiredCopy = new JCheckBox();
        filteredOperational = new JCheckBox();
        nonRemovable = new JCheckBox();
        nameField = new JTextField();
        readFiltered = new JCheckBox();
        lowerBound = new JSpinner();
        nameLabel = new JLabel();
        upperBoundLabel = new JLabel();
        upperBound = new JSpinner();
        noteLabel = new JLabel();



        // One-pixel black line border around the whole panel.
        setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        neverSync.setText("X-NDS_NEVER_SYNC");
        neverSync.setName("X-NDS_NEVER_SYNC");

        notSchedSyncImmediate.setText("X-NDS_NOT_SCHED_SYNC_IMMEDIATE");
        notSchedSyncImmediate.setName("X-NDS_NOT_SCHED_SYNC_IMMEDIATE");

        publicRead.setText("X-NDS_PUBLIC_READ");
        publicRead.setName("X-NDS_PUBLIC_READ");

        serverRead.setText("X-NDS_SERVER_READ");
        serverRead.setName("X-NDS_SERVER_READ");

        filteredRequired.setText("X-NDS_FILTERED_REQUIRED");
        filteredRequired.setName("X-NDS_FILTERED_REQUIRED");

        schedSyncNever.setText("X-NDS_SCHED_SYNC_NEVER");
        schedSyncNever.setName("X-NDS_SCHED_SYNC_NEVER");

        nameValueAccess.setText("X-NDS_NAME_VALUE_ACCESS");
        nameValueAccess.setName("X-NDS_NAME_VALUE_ACCESS");

        lowerBoundLabel.setText("X-NDS_LOWER_BOUND");
        // Labels are skipped by collectFlags, so their names, empty here, have no effect on the
        // result.
        lowerBoundLabel.setName("");

        bothManaged.setText("X-NDS_BOTH_MANAGED");
        bothManaged.setName("X-NDS_BOTH_MANAGED");

        encryptedSync.setText("X-NDS_ENCRYPTED_SYNC");
        encryptedSync.setName("X-NDS_ENCRYPTED_SYNC");

        hidden.setText("X-NDS_HIDDEN");
        hidden.setName("X-NDS_HIDDEN");

        filteredRequiredCopy.setText("X-NDS_FILTERED_REQUIRED");
        filteredRequiredCopy.setName("X-NDS_FILTERED_REQUIRED");

        filteredOperational.setText("X-NDS_FILTERED_OPERATIONAL");
        filteredOperational.setName("X-NDS_FILTERED_OPERATIONAL");

        nonRemovable.setText("X-NDS_NONREMOVABLE");
        nonRemovable.setName("X-NDS_NONREMOVABLE");

        // Twenty columns is only a width hint; the horizontal layout below fixes the field's width
        // at 253 pixels.
        nameField.setColumns(20);
        nameField.setName("X-NDS_NAME");

        readFiltered.setText("X-NDS_READ_FILTERED");
        readFiltered.setName("X-NDS_READ_FILTERED");

        // Starts at 0, with minimum 0, no maximum (null) and step 1; the Long values here are what
        // collectFlags casts to.
        lowerBound.setModel(
                new SpinnerNumberModel(
                        Long.valueOf(0),
                        Long.valueOf(0),
                        null,
                        Long.valueOf(1)));
        lowerBound.setName("X-NDS_LOWER_BOUND");

        nameLabel.setText("X-NDS_NAME");
        nameLabel.setName("");

        upperBoundLabel.setText("X-NDS_UPPER_BOUND");

        // Same as lowerBound except the minimum is -1, so the value can be stepped below its 0
        // start to -1 and is then reported.
        upperBound.setModel(
                new SpinnerNumberModel(
                        Long.valueOf(0),
                        Long.valueOf(-1),
                        null,
                        Long.valueOf(1)));
        upperBound.setName("X-NDS_UPPER_BOUND");

        // Style 2 is Font.ITALIC, at 11 points, for the cautionary note.
        noteLabel.setFont(new Font("Tahoma", 2, 11));
        noteLabel.setText("Not all flags can be set, read the eDirectory documentation");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Horizontal layout: a left column puts the lower-bound label and a 108-pixel spinner
        // above six check boxes. After an 18-pixel gap, a right column holds four check boxes,
        // then two sub-columns 16 pixels apart that include the name label and field, then a row
        // with the upper-bound label, a 91-pixel spinner and the note. A trailing gap that can
        // grow absorbs any extra width.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                        .addComponent(lowerBoundLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(lowerBound, GroupLayout.PREFERRED_SIZE, 108, GroupLayout.PREFERRED_SIZE))
                                .addGroup(GroupLayout.Alignment.TRAILING, layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(neverSync)
                                        .addComponent(serverRead)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(notSchedSyncImmediate, GroupLayout.Alignment.TRAILING)
                                                .addComponent(publicRead))
                                        .addComponent(filteredRequired)
                                        .addComponent(encryptedSync)))
                        .addGap(18, 18, 18)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(nameValueAccess)
                                .addComponent(schedSyncNever)
                                .addComponent(nonRemovable)
                                .addComponent(hidden)
                                .addGroup(layout.createSequentialGroup()
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(filteredOperational)
                                                .addComponent(bothManaged))
                                        .addGap(16, 16, 16)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addComponent(filteredRequiredCopy)
                                                .addComponent(readFiltered)
                                                .addGroup(layout.createSequentialGroup()
                                                        .addComponent(nameLabel)
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addComponent(nameField, GroupLayout.PREFERRED_SIZE, 253, GroupLayout.PREFERRED_SIZE))))
                                .addGroup(layout.createSequentialGroup()
                                        .addComponent(upperBoundLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(upperBound, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(noteLabel)))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                );
        // Vertical layout: the left sequence starts 7 pixels down with one baseline-aligned row
        // holding both bound labels, both spinners and the note, followed after a stretchable gap
        // by six check boxes. The right sequence starts 30 pixels down and pairs check boxes on
        // shared baselines, with bothManaged aligned to the name label and field.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                .addGroup(layout.createSequentialGroup()
                                        .addGap(30, 30, 30)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(nameValueAccess)
                                                .addComponent(filteredRequiredCopy))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(schedSyncNever)
                                                .addComponent(readFiltered))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(nonRemovable)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(bothManaged)
                                                .addComponent(nameLabel)
                                                .addComponent(nameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(hidden)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(filteredOperational))
                                .addGroup(layout.createSequentialGroup()
                                        .addGap(7, 7, 7)
                                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(lowerBoundLabel)
                                                .addComponent(lowerBound, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(upperBoundLabel)
                                                .addComponent(upperBound, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(noteLabel))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(neverSync)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(notSchedSyncImmediate)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(publicRead)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(serverRead)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(encryptedSync)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(filteredRequired)))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                );
    }

}
