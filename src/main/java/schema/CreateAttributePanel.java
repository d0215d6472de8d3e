/*
 * Form panel that turns the typed fields into an LDAP attribute type definition and submits it.
 * loadSyntaxes must run first: it stores the connection and schema browser that the checks and the
 * submit use, and it fills the syntax chooser. Create runs buildAttributeDefinition, which
 * validates the fields against the loaded schema, writes the definition text into the area and
 * enables Submit only on success. Submit sends whatever text the area holds. Reset empties the
 * fields and disables Submit again.
 */
package schema;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.novell.ldap.LDAPAttributeSchema;
import com.novell.ldap.LDAPConnection;

/**
 * The "Create attribute" tab: a form that builds an attribute type definition, shows it for
 * review, and adds it to the subschema entry on Submit.
 */
public class CreateAttributePanel extends JPanel {

    private static final Logger LOG = LoggerFactory.getLogger("main.schema.CreateAttributePanel");

    /**
     * Both this and schemaContext are set by loadSyntaxes and stay null until then;
     * buildAttributeDefinition reads the schema through schemaContext.
     */
    private LDAPConnection connection;
    private SchemaBrowser schemaContext;

    JTextField nameField;
    JTextField oidField;
    JTextField descriptionField;
    JComboBox syntaxCombo;
    JCheckBox singleValueCheck;
    JComboBox usageCombo;
    JCheckBox showFlagsCheck;
    NdsFlagsPanel flagsPanel;
    JTextArea definitionArea;
    JButton createButton;
    JButton submitButton;
    JButton resetButton;

    public CreateAttributePanel() {
        initComponents();
    }

    /**
     * Fills the syntax chooser; called after the browser has loaded the schema.
     */
    void loadSyntaxes(LDAPConnection connection, SchemaBrowser schemaContext, Set<SyntaxDefinition> syntaxes) {
        this.connection = connection;
        this.schemaContext = schemaContext;
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        // A null set leaves the chooser with an empty model, so Create then stops at the syntax
        // check.
        if (syntaxes != null) {
            for (Iterator it = syntaxes.iterator(); it.hasNext();) {
                model.addElement(it.next());
            }
        }
        syntaxCombo.setModel(model);
    }

    /**
     * Builds the definition from the form and shows it in the definition area; false when the form
     * is incomplete or the name or OID is taken.
     */
    boolean buildAttributeDefinition() {
        // Cleared first, so a failed check leaves no earlier definition on show.
        definitionArea.setText(null);
        String name = nameField.getText();
        // Only the empty string or a single space counts as blank; other whitespace passes this
        // check.
        if (name.isEmpty() || (" ".equals(name))) {
            JOptionPane.showMessageDialog(null, "Name must not be empty");
            return false;
        } else if (SchemaHelper.hasName(name, schemaContext.getSchema(), 1)) {
            JOptionPane.showMessageDialog(null, "Name already exists in schema!");
            return false;
        }

        // A blank OID is generated from the name, as CreateClassPanel does.
        String oid = oidField.getText();
        // The "-oid" test also replaces an OID that was generated earlier, so renaming and
        // pressing Create again regenerates it: name "Foo" gives "foo-oid".
        if (oid.isEmpty() || (" ".equals(oid)) || oid.contains("-oid")) {
            oid = name.toLowerCase() + "-oid";
            oidField.setText(oid);
        }
        // Checked after generation, so a generated OID that matches an existing one is refused
        // too.
        if (SchemaHelper.hasId(oid, schemaContext.getSchema(), 1)) {
            JOptionPane.showMessageDialog(null, "OID already exists in schema!");
            return false;
        }

        SyntaxDefinition syntax = (SyntaxDefinition) syntaxCombo.getSelectedItem();
        if (syntax == null) {
            JOptionPane.showMessageDialog(null, "A syntax must be selected");
            return false;
        }

        String description = descriptionField.getText();
        // A blank description becomes null, so no description is passed to the definition.
        if (description.isEmpty() || (" ".equals(description))) {
            description = null;
        }

        // In the library constructor's order: names, OID, description, syntax OID, single-valued,
        // no superior, not obsolete, no equality, ordering or substring rule, not collective,
        // user-modifiable, and then the usage code of the chosen OperationType.
        LDAPAttributeSchema attribute = new LDAPAttributeSchema(new String[]{name}, oid, description,
                syntax.getOid(), singleValueCheck.isSelected(), null, false, null, null, null, false, true,
                ((OperationType) usageCombo.getSelectedItem()).getCode());
        if (showFlagsCheck.isSelected()) {
            Map flags = flagsPanel.collectFlags();
            // Each flag key becomes a qualifier that carries its value array; the casts require
            // the map to hold String keys and String[] values.
            for (Object key : flags.keySet()) {
                attribute.setQualifier((String) key, (String[]) flags.get(key));
            }
        }
        definitionArea.setText(attribute.toString());
        LOG.info("CreateAttribute create button generated the following definition:\n {}.", attribute);
        return true;
    }

    void onCreateClicked(ActionEvent evt) {
        // Submit follows the outcome, so it stays off after a failed build.
        submitButton.setEnabled(buildAttributeDefinition());
    }

    void onSubmitClicked(ActionEvent evt) {
        // The area may have been edited by hand after Create; its text is what is submitted.
        SchemaHelper.createAttribute(connection, definitionArea.getText(), this, schemaContext);
    }

    void onResetClicked(ActionEvent evt) {
        nameField.setText(null);
        oidField.setText(null);
        descriptionField.setText(null);
        singleValueCheck.setSelected(false);
        // Index 0 is the first OperationType constant, the order in which the usage chooser was
        // filled.
        usageCombo.setSelectedIndex(0);
        showFlagsCheck.setSelected(false);
        definitionArea.setText(null);
        submitButton.setEnabled(false);
    }

    void onShowFlagsChanged(ItemEvent evt) {
        // revalidate lays the panel out again, because showing or hiding the flags changes the
        // space it needs.
        flagsPanel.setVisible(evt.getStateChange() == ItemEvent.SELECTED);
        revalidate();
    }

    private void initComponents() {
        setName("Create attribute ");
        nameField = new JTextField();
        nameField.setName("attributeName");
        oidField = new JTextField();
        oidField.setName("attributeOid");
        descriptionField = new JTextField();
        descriptionField.setName("attributeDescription");
        syntaxCombo = new JComboBox();
        syntaxCombo.setName("attributeSyntax");
        singleValueCheck = new JCheckBox("SINGLE-VALUE");
        singleValueCheck.setName("attributeSingleValue");
        // Filled from OperationType.values(), and buildAttributeDefinition casts the selection
        // back to OperationType.
        usageCombo = new JComboBox(OperationType.values());
        usageCombo.setName("attributeUsage");
        showFlagsCheck = new JCheckBox("Show eDirectory flags");
        showFlagsCheck.setName("attributeShowFlags");
        showFlagsCheck.addItemListener(new ShowFlagsListener(this));

        // Zero rows with two columns: labels and fields pair up row by row, and the two check
        // boxes share the last row.
        JPanel form = new JPanel(new GridLayout(0, 2, 4, 4));
        form.add(new JLabel("Name"));
        form.add(nameField);
        form.add(new JLabel("OID (blank: generated from the name)"));
        form.add(oidField);
        form.add(new JLabel("Description"));
        form.add(descriptionField);
        form.add(new JLabel("Syntax"));
        form.add(syntaxCombo);
        form.add(new JLabel("Usage"));
        form.add(usageCombo);
        form.add(singleValueCheck);
        form.add(showFlagsCheck);

        flagsPanel = new NdsFlagsPanel();
        flagsPanel.setVisible(false);

        definitionArea = new JTextArea(5, 40);
        definitionArea.setName("attributeDefinition");
        definitionArea.setLineWrap(true);

        createButton = new JButton("Create");
        createButton.addActionListener(new CreateAttributeButtonListener(this));
        submitButton = new JButton("Submit");
        // Off until a Create succeeds.
        submitButton.setEnabled(false);
        submitButton.addActionListener(new SubmitAttributeButtonListener(this));
        resetButton = new JButton("Reset");
        resetButton.addActionListener(new ResetAttributeButtonListener(this));
        JPanel buttons = new JPanel();
        buttons.add(createButton);
        buttons.add(submitButton);
        buttons.add(resetButton);

        JPanel top = new JPanel(new BorderLayout());
        top.add(form, BorderLayout.NORTH);
        // The flags panel sits below the form and stays hidden until its check box is ticked.
        top.add(flagsPanel, BorderLayout.CENTER);

        setLayout(new BorderLayout());
        add(top, BorderLayout.NORTH);
        add(new JScrollPane(definitionArea), BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
    }
}
