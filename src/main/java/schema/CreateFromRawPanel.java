/*
 * Panel where the user pastes one schema definition as text, picks an operation and a target type,
 * and submits. The perform button's listener calls onPerform, which ignores empty input and, for
 * Add, calls performAction. performAction dispatches on the target: attribute text goes straight
 * to SchemaHelper.createAttribute, while object class text is first parsed into an
 * LDAPObjectClassSchema, and a parse failure is logged and shown in an error dialog. setParent
 * must be called before any action, since both create paths read the browser's connection.
 */
package schema;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPObjectClassSchema;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.jdesktop.swingx.combobox.EnumComboBoxModel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides the functionality to create schema elements from raw LDIF data
 * TODO Support generation of multiple elements at once
 */
public class CreateFromRawPanel extends JPanel {
    //static members
    static final Logger logger = LoggerFactory.getLogger("main.schema.CreateFromRaw");
    //models
    private final EnumComboBoxModel<SchemaOperation> operationModel = new EnumComboBoxModel<>(SchemaOperation.class);
    /**
     * Both combo boxes are backed by enum models, so getSelectedItem returns the enum constants
     * that the casts in onPerform and performAction expect.
     */
    private final EnumComboBoxModel<SchemaElementType> targetModel = new EnumComboBoxModel<>(SchemaElementType.class);
    //fields
    private SchemaBrowser parent;
    //GUI components
    private JButton performButton;
    private JComboBox operationBox;
    private JComboBox targetBox;
    private JLabel targetLabel;
    private JScrollPane inputScroll;
    private JLabel actionLabel;
    private JLabel inputLabel;
    private JTextArea inputArea;

    /**
     * Creates new form CreateFromRawPanel
     */
    public CreateFromRawPanel() {
        initComponents();
    }

    /**
     * Must be called before the user performs an action, since performAction dereferences
     * parent.connection and passes parent on to SchemaHelper.
     */
    protected void setParent(SchemaBrowser parent) {
        this.parent = parent;
    }

    private void performAction() {
        switch ((SchemaElementType) targetBox.getSelectedItem()) {
            case ATTRIBUTE:
                // Attribute text is passed to SchemaHelper.createAttribute as it stands, together
                // with this panel and the browser; no parsing happens in this panel for this path.
                SchemaHelper.createAttribute(this.parent.connection, inputArea.getText(), this, parent);
                break;
            case OBJECTCLASS:
                //create object class from text
                LDAPObjectClassSchema objectClassSchema;
                try {
                    // Parsing here rejects malformed input before SchemaHelper is called; on
                    // failure the method returns and nothing else happens.
                    objectClassSchema = new LDAPObjectClassSchema(inputArea.getText());
                } catch (Exception exc) {
                    // The full stack trace goes to the log, and only the exception's toString goes
                    // into the dialog.
                    logger.error("Exception occured:", exc);
                    JOptionPane.showMessageDialog(this, "Couldn't generate class definition\n" + exc, "Failed to generate class", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                // Reached only when the parse above succeeded.
                SchemaHelper.createObjectClass(parent.connection, objectClassSchema, this, parent);
                break;
            // Any other target type does nothing.
            default:
                break;
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    //<editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        inputLabel = new JLabel();
        inputScroll = new JScrollPane();
        inputArea = new JTextArea();
        performButton = new JButton();
        actionLabel = new JLabel();
        operationBox = new JComboBox<>();
        targetLabel = new JLabel();
        targetBox = new JComboBox<>();

        setToolTipText("Use at own risk");
        setLayout(new GridBagLayout());

        inputLabel.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        inputLabel.setText("Enter LDIF fragment (One at a time!)");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Grid plan: the input label and area sit in column 0, the action label and box in column
        // 2, the target label and box in column 4, and the perform button in row 3 under the
        // input.
        add(inputLabel, gridBagConstraints);

        inputArea.setColumns(20);
        inputArea.setRows(5);
        inputArea.setWrapStyleWord(true);
        inputScroll.setViewportView(inputArea);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        // Weights of 1.0 give the input area all the spare space when the panel grows; the other
        // components keep their preferred sizes.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(inputScroll, gridBagConstraints);

        performButton.setIcon(IconLoader.getIcon("/gui/icons/apply.png")); // NOI18N
        performButton.setText("Perform action");
        performButton.setToolTipText("No sanity check is performed!");
        // A click reaches onPerform through CreateFromRawActionListener.
        performButton.addActionListener(new CreateFromRawActionListener(this));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(performButton, gridBagConstraints);

        actionLabel.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        actionLabel.setText("Action");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(actionLabel, gridBagConstraints);

        operationBox.setModel(operationModel);
        operationBox.setToolTipText("Only add support at the moment");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        // PAGE_START keeps the combo box at the top of its cell rather than centred in the tall
        // row that the input area creates.
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(operationBox, gridBagConstraints);

        targetLabel.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        targetLabel.setText("Target");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(targetLabel, gridBagConstraints);

        targetBox.setModel(targetModel);
        targetBox.setToolTipText("Does the operat affect object classes or attribute types?");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(targetBox, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Sanity check and perform selected action
     *
     * @param evt The triggered action event
     */
    void onPerform(ActionEvent evt) {
        String input;

        input = inputArea.getText();

        // Empty input returns without any message; text made only of whitespace is not empty and
        // goes on to the action.
        if (input == null || input.isEmpty()) {
            return;
        }

        // Add is the only operation in the enum, so default cannot be reached today; any operation
        // added later would do nothing until it gets a case here.
        switch ((SchemaOperation) operationBox.getSelectedItem()) {
            case Add:
                performAction();
                break;
            default:
                break;
        }
    }
}
