/*
 * Lets a user pick two connection profiles, show the attribute or object-class definitions of each
 * directory's schema side by side, and copy selected definitions from one directory to the other.
 * Choosing a profile in either server combo opens a bound connection for that side, builds a
 * SchemaHelper from it and fills that side's list according to the mode combo. Once both sides are
 * loaded, changing the mode refreshes both lists. The copy buttons add missing definitions to the
 * other side's directory or replace existing ones, then rebuild the destination side and ask the
 * optional SchemaBrowser to reload. Small listener classes route each button and combo event to
 * the matching on... method here.
 */
package schema;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPAttributeSchema;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPModification;
import com.novell.ldap.LDAPObjectClassSchema;
import com.novell.ldap.LDAPSchema;
import com.novell.ldap.LDAPSchemaElement;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ldap.tools.ProfileManager;
import ldap.tool.connection.Connection;
import ldap.tool.connection.FenvivelException;

import org.jdesktop.swingx.combobox.EnumComboBoxModel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CopySchemaPanel extends JPanel {

    static final Logger logger = LoggerFactory.getLogger("main.schema.CopySchema");

    /**
     * Typed enum model shared with modeCombo, so modeCombo.getSelectedItem() and
     * modeModel.getSelectedItem() yield the same SchemaElementType constant, which decides whether
     * the lists show attributes or object classes.
     */
    private final EnumComboBoxModel<SchemaElementType> modeModel = new EnumComboBoxModel<SchemaElementType>(SchemaElementType.class);
    /**
     * The source fields always belong to the left side and the target fields to the right,
     * whatever the copy direction. Each connection is stored before its SchemaHelper is built from
     * it, and all four fields stay null until that side's profile is chosen.
     */
    private LDAPConnection sourceConnection = null;
    private LDAPConnection targetConnection = null;
    private SchemaHelper sourceSchema = null;
    private SchemaHelper targetSchema = null;
    /**
     * Told to reload after each copy batch; when it is null that step is skipped.
     */
    private SchemaBrowser callback = null;

    //UI Components
    private JButton diffButton;
    private JButton copyRightButton;
    private JButton copyLeftButton;
    private JComboBox server1Combo;
    private JComboBox server2Combo;
    private JComboBox modeCombo;
    private JScrollPane server1Scroll;
    private JScrollPane server2Scroll;
    private JLabel server1Label;
    private JLabel server2Label;
    private JLabel targetLabel;
    private JList leftList;
    private JList rightList;

    public CopySchemaPanel() {
        initComponents();
    }

    /**
     * If this is never called, copies still run, but only this panel's own lists are refreshed
     * afterwards.
     */
    protected void setCallback(SchemaBrowser callback) {
        this.callback = callback;
    }

    private void initComponents() {
        targetLabel = new JLabel();
        modeCombo = new JComboBox<String>();
        server1Label = new JLabel();
        server1Combo = new JComboBox<String>();
        server1Scroll = new JScrollPane();
        leftList = new JList<String>();
        server2Label = new JLabel();
        server2Combo = new JComboBox<String>();
        server2Scroll = new JScrollPane();
        rightList = new JList<String>();
        copyRightButton = new JButton();
        copyLeftButton = new JButton();
        diffButton = new JButton();

        // Row 0 holds the mode selector and row 2 the two profile combos, in columns 0-1 and 6-7.
        // Row 3 holds the two lists, with all three buttons sharing column 4 between them.
        setLayout(new GridBagLayout());

        targetLabel.setIcon(IconLoader.getIcon("/fenvivel/images/exec.png"));
        targetLabel.setText("Target");
        GridBagConstraints gbc_targetLabel = new GridBagConstraints();
        gbc_targetLabel.gridx = 0;
        gbc_targetLabel.gridy = 0;
        gbc_targetLabel.insets = new Insets(5, 5, 5, 5);
        add(targetLabel, gbc_targetLabel);

        modeCombo.setModel(modeModel);

        modeCombo.addActionListener(new ModeComboListener(this));

        GridBagConstraints gbc_modeCombo = new GridBagConstraints();
        gbc_modeCombo.gridx = 1;
        gbc_modeCombo.gridy = 0;
        gbc_modeCombo.anchor = GridBagConstraints.LINE_START;
        gbc_modeCombo.insets = new Insets(5, 5, 5, 5);
        add(modeCombo, gbc_modeCombo);

        server1Label.setText("Server 1");
        GridBagConstraints gbc_server1Label = new GridBagConstraints();
        gbc_server1Label.gridx = 0;
        gbc_server1Label.gridy = 2;
        gbc_server1Label.insets = new Insets(5, 5, 5, 5);
        add(server1Label, gbc_server1Label);

        server1Combo.setModel(ProfileManager.listProfileNames());

        // Every selection change here runs connectServer for the left side, opening a new
        // connection and replacing the left schema.
        server1Combo.addActionListener(new LeftServerListener(this));

        GridBagConstraints gbc_server1Combo = new GridBagConstraints();
        gbc_server1Combo.gridx = 1;
        gbc_server1Combo.gridy = 2;
        gbc_server1Combo.anchor = GridBagConstraints.LINE_START;
        gbc_server1Combo.insets = new Insets(5, 5, 5, 5);
        add(server1Combo, gbc_server1Combo);

        server1Scroll.setViewportView(leftList);

        GridBagConstraints gbc_server1Scroll = new GridBagConstraints();
        gbc_server1Scroll.gridx = 0;
        gbc_server1Scroll.gridy = 3;
        gbc_server1Scroll.gridwidth = 3;
        gbc_server1Scroll.fill = GridBagConstraints.BOTH;
        // With weightx 1.2 against the right list's 1.0, spare width is split 1.2 to 1; for
        // example, 220 extra pixels give the left list 120 and the right list 100.
        gbc_server1Scroll.weightx = 1.2;
        gbc_server1Scroll.weighty = 1.0;
        gbc_server1Scroll.insets = new Insets(5, 5, 5, 5);
        add(server1Scroll, gbc_server1Scroll);

        server2Label.setText("Server 2");
        GridBagConstraints gbc_server2Label = new GridBagConstraints();
        gbc_server2Label.gridx = 6;
        gbc_server2Label.gridy = 2;
        gbc_server2Label.insets = new Insets(5, 5, 5, 5);
        add(server2Label, gbc_server2Label);

        server2Combo.setModel(ProfileManager.listProfileNames());

        server2Combo.addActionListener(new RightServerListener(this));

        GridBagConstraints gbc_server2Combo = new GridBagConstraints();
        gbc_server2Combo.gridx = 7;
        gbc_server2Combo.gridy = 2;
        gbc_server2Combo.anchor = GridBagConstraints.LINE_START;
        gbc_server2Combo.insets = new Insets(5, 5, 5, 5);
        add(server2Combo, gbc_server2Combo);

        server2Scroll.setViewportView(rightList);

        GridBagConstraints gbc_server2Scroll = new GridBagConstraints();
        gbc_server2Scroll.gridx = 6;
        gbc_server2Scroll.gridy = 3;
        gbc_server2Scroll.gridwidth = 2;
        gbc_server2Scroll.fill = GridBagConstraints.BOTH;
        gbc_server2Scroll.weightx = 1.0;
        gbc_server2Scroll.weighty = 1.0;
        gbc_server2Scroll.insets = new Insets(5, 5, 5, 5);
        add(server2Scroll, gbc_server2Scroll);

        copyRightButton.setIcon(IconLoader.getIcon("/gui/icons/2rightarrow.png"));
        copyRightButton.setText("Copy");
        copyRightButton.setToolTipText("Copy left to right");

        copyRightButton.addActionListener(new CopyLeftToRightListener(this));

        GridBagConstraints gbc_copyLeftButton = new GridBagConstraints();
        gbc_copyLeftButton.gridx = 4;
        gbc_copyLeftButton.gridy = 3;
        gbc_copyLeftButton.anchor = GridBagConstraints.PAGE_START;
        gbc_copyLeftButton.insets = new Insets(5, 5, 5, 5);
        add(copyRightButton, gbc_copyLeftButton);

        copyLeftButton.setIcon(IconLoader.getIcon("/gui/icons/2leftarrow.png"));
        copyLeftButton.setText("Copy");
        copyLeftButton.setToolTipText("Copy right to left");

        copyLeftButton.addActionListener(new CopyRightToLeftListener(this));

        // This constraint places copyLeftButton at the bottom of that same cell.
        GridBagConstraints gbc_copyRightButton = new GridBagConstraints();
        gbc_copyRightButton.gridx = 4;
        gbc_copyRightButton.gridy = 3;
        gbc_copyRightButton.anchor = GridBagConstraints.SOUTH;
        gbc_copyRightButton.insets = new Insets(5, 5, 5, 5);
        add(copyLeftButton, gbc_copyRightButton);

        diffButton.setText("Diff");

        diffButton.addActionListener(new DiffListener(this));

        // No anchor is set, so the Diff button takes the default CENTER and sits between the two
        // copy buttons in the shared cell.
        GridBagConstraints gbc_diffButton = new GridBagConstraints();
        gbc_diffButton.gridx = 4;
        gbc_diffButton.gridy = 3;
        add(diffButton, gbc_diffButton);

    }

    /**
     * Loads the profile named by the combo's selected item and opens a bound connection, which it
     * stores for the given side. It then builds that side's schema and list and refreshes both
     * lists if the other side is ready. The asserts only run when assertions are enabled with -ea.
     * A null profile or a FenvivelException shows an "Unable to connect" dialog; an LDAPException
     * is only logged.
     */
    private void connectServer(JComboBox server, JList list, SchemaSide operation) {
        //Sanity checks
        assert (server != null);
        assert (list != null);
        assert (operation != null);

        //Open a new profile
        String profileName = server.getSelectedItem().toString();
        Connection profile = ProfileManager.loadProfile(profileName);

        //Check if the connection was opened successfully
        if (profile == null) {
            JOptionPane.showMessageDialog(this, "Unable to connect.");
        } else {
            try {
                LDAPConnection connection = profile.getConnectedAndBoundConnection();

                // The connection field must be set before loadSchema, which builds the helper from
                // the field rather than from this local variable.
                if (operation == SchemaSide.LEFT) {
                    this.sourceConnection = connection;
                } else if (operation == SchemaSide.RIGHT) {
                    this.targetConnection = connection;
                } else {
                    throw new IllegalArgumentException("You must specify a correct parameter");
                }

                loadSchema(operation);
                // Returns at once until both sides are loaded, so the first connection fills only
                // its own list.
                updateIfReady();

            } catch (LDAPException ex) {
                logger.error("Exception occured:", ex);
            } catch (FenvivelException ex) {
                logger.error("Exception occured:", ex);
                JOptionPane.showMessageDialog(this, "Unable to connect.");
            }

        }
    }

    /**
     * Replaces the side's SchemaHelper with a fresh one built from that side's current connection,
     * so the same call also serves as the refresh after a copy. The matching connection field must
     * already be set.
     */
    private void loadSchema(SchemaSide operation) {

        if (operation == SchemaSide.LEFT) {
            sourceSchema = new SchemaHelper(this.sourceConnection, false);
        } else if (operation == SchemaSide.RIGHT) {
            targetSchema = new SchemaHelper(this.targetConnection, false);

        } else {
            throw new IllegalArgumentException("You must specify a correct parameter");
        }

        updateList(operation);
    }

    /**
     * Precondition: the helper for the given side is non-null, because the list model is taken
     * from it unchecked. loadSchema sets the helper just before calling this, and updateIfReady
     * calls it only when both helpers exist.
     */
    private void updateList(SchemaSide operation) {
        assert operation != null;

        JList list = null;
        SchemaHelper schemaHelper = null;

        switch (operation) {
            case LEFT:
                list = leftList;
                schemaHelper = sourceSchema;
                break;
            case RIGHT:
                list = rightList;
                schemaHelper = targetSchema;
                break;
        }

        // The mode picks the model shown; for example, OBJECTCLASS with RIGHT gives rightList the
        // object-class model of targetSchema.
        switch ((SchemaElementType) modeCombo.getSelectedItem()) {
            case ATTRIBUTE:
                list.setModel(schemaHelper.getAttributeModel());
                break;
            case OBJECTCLASS:
                list.setModel(schemaHelper.getObjectClassModel());
                break;
        }

    }

    /**
     * Protects mode changes made before both profiles are connected: only when all four fields are
     * set does it redraw both lists in the current mode.
     */
    private void updateIfReady() {
        if (sourceConnection == null || targetConnection == null || sourceSchema == null || targetSchema == null) {
            return;
        }

        updateList(SchemaSide.LEFT);
        updateList(SchemaSide.RIGHT);
    }

    /**
     * Copies every attribute the named class requires, then every optional one, each through
     * copyAttribute. A class absent from the source schema is logged and nothing is copied.
     */
    private void copyClassAttributes(String elementName, SchemaHelper from, SchemaHelper to) {
        assert from != null;
        assert elementName != null;
        assert to != null;

        //Trying to load the set of attributes for this class
        LDAPObjectClassSchema objectSchema = from.getSchema().getObjectClassSchema(elementName);

        if (objectSchema == null) {
            logger.error("Couldn't find {} to copy.", elementName);
            return;
        }

        logger.error("Trying to copy attributes belonging to class {}.", elementName);
        // The null checks below treat a null array as a class having no attributes of that kind.
        String[] attributes = objectSchema.getRequiredAttributes();
        String[] optionalAttributes = objectSchema.getOptionalAttributes();

        //Copying required attributes
        if (attributes != null) {
            for (String attribute : attributes) {
                logger.error("Trying to copy required attribute {}.", attribute);
                copyAttribute(attribute, from, to);
            }
        }

        //Copying optional attributes
        if (optionalAttributes != null) {
            for (String attribute : optionalAttributes) {
                logger.error("Trying to copy optional attribute {}.", attribute);
                copyAttribute(attribute, from, to);
            }
        }

    }

    /**
     * Takes the attribute definition from the source. When isSameDefinition says both sides match,
     * nothing is sent; otherwise the definition is added to the target if absent there, or
     * replaced through modifySchemaElement if present. Each real copy or failure opens its own
     * dialog, so a class with three differing attributes yields three dialogs before the class
     * itself is handled. An attribute absent from the source is only logged.
     */
    private void copyAttribute(String elementName, SchemaHelper from, SchemaHelper to) {

        assert elementName != null;
        assert from != null;
        assert to != null;

        logger.debug("Trying to copy attribute {}.", elementName);


        //Try to copy
        LDAPAttributeSchema newObject = from.getAttributeSchema(elementName);

        if (newObject != null) {
            boolean isEqual = SchemaHelper.isSameDefinition(elementName, from, to, SchemaElementType.ATTRIBUTE);

            if (!isEqual) {
                LDAPAttributeSchema existingSchema = to.getAttributeSchema(elementName);

                try {

                    // The attribute does not yet exist in the destination directory.
                    if (existingSchema == null) {
                        logger.error("{} doesn't exist in the target directory, trying to create it.", elementName);
                        SchemaHelper.addToSchema(to.getConnection(), newObject);
                    } else {
                        logger.error("{} already exists in the target directory, trying to modify it.", elementName);
                        SchemaHelper.modifySchemaElement(existingSchema, newObject, to.getConnection());
                    }

                    JOptionPane.showMessageDialog(this, "Copied " + elementName,
                            "Success!",
                            JOptionPane.INFORMATION_MESSAGE);


                } catch (LDAPException ex) {
                    logger.error("An error occured trying to copy " + elementName, ex);
                    JOptionPane.showMessageDialog(this, "Unable to perform copy for " + elementName + "\n" + ex,
                            "Copy failed",
                            JOptionPane.ERROR_MESSAGE);
                }
            } else {
                //It's not different. Skipping the copy
                logger.error("{} is the same in both the source and the target directory. Skipping copy!", elementName);
            }
        } else {
            logger.error("Something bad happened trying to copy {}. The object is null!", elementName);
        }

    }

    /**
     * Walks the names selected in list and copies each definition of the current mode from the
     * from side to the to side. For each element it sends an add when the destination lacks it,
     * and otherwise a modify that deletes and then adds. A failure is reported for that element
     * and the loop continues. The mode and both LDAPSchema objects are read once, before the loop.
     */
    private void copySelected(JList list, SchemaHelper from, SchemaHelper to, SchemaSide operation) {
        assert from != null;
        assert list != null;
        assert to != null;

        SchemaElementType mode = this.modeModel.getSelectedItem();

        //Generating selected elements list
        List selected = list.getSelectedValuesList();

        String name = null;
        LDAPSchemaElement sourceObject = null;
        LDAPSchemaElement destinationObject = null;

        //LDAP Schema for from and to
        LDAPSchema fromSchema = from.getSchema();
        LDAPSchema toSchema = to.getSchema();

        for (Object object : selected) {
            name = (String) object;

            //Check if we want to copy schema for class attributes
            if (mode.equals(SchemaElementType.OBJECTCLASS)) {
                // The dialog offers Yes, No and Cancel, and OK_OPTION has the same value as
                // YES_OPTION. Only Yes copies the class's attributes first; No, Cancel or closing
                // the dialog still copies the class itself.
                int response = JOptionPane.showConfirmDialog(this,
                        "You have selected " + name + ".\nDo you want to copy all attributes belonging to this class first?");
                if (response == JOptionPane.OK_OPTION) {
                    copyClassAttributes(name, from, to);
                }
            }

            // Both lookups use the kind chosen by the mode, and a null destinationObject means the
            // element does not yet exist on the destination.
            sourceObject = (mode.equals(SchemaElementType.ATTRIBUTE)) ? fromSchema.getAttributeSchema(name) : fromSchema.getObjectClassSchema(name);
            destinationObject = (mode.equals(SchemaElementType.ATTRIBUTE)) ? toSchema.getAttributeSchema(name) : toSchema.getObjectClassSchema(name);

            if (destinationObject == null) {
                try {
                    SchemaHelper.addToSchema(to.getConnection(), sourceObject);
                    JOptionPane.showMessageDialog(this, "Copied " + name,
                            "Success!",
                            JOptionPane.INFORMATION_MESSAGE);
                } catch (LDAPException ex) {
                    logger.error("Exception occured:", ex);
                    JOptionPane.showMessageDialog(this, "Unable to perform copy for " + name + "\n" + ex,
                            "Copy failed",
                            JOptionPane.ERROR_MESSAGE);
                }
            } else {
                try {
                    // Both changes go in one modify request, which LDAP applies together or not at
                    // all. The old definition value is removed and the source one added in array
                    // order, delete first.
                    LDAPModification oldModification = new LDAPModification(LDAPModification.DELETE, destinationObject);
                    LDAPModification newModification = new LDAPModification(LDAPModification.ADD, sourceObject);

                    logger.error("Trying to modify schema.");
                    logger.error("Old: " + oldModification);
                    logger.error("New: " + newModification);

                    LDAPModification modifications[] = new LDAPModification[2];
                    modifications[0] = oldModification;
                    modifications[1] = newModification;

                    logger.error("Sending modify to directory");

                    // The request targets the DN of the destination's schema entry, where the
                    // definitions are stored as attribute values.
                    to.getConnection().modify(toSchema.getDN(), modifications);

                    JOptionPane.showMessageDialog(this, "Copied " + name,
                            "Success!",
                            JOptionPane.INFORMATION_MESSAGE);

                } catch (LDAPException ex) {
                    JOptionPane.showMessageDialog(null, "Update failed for: " + name
                            + "\n" + ex.toString() + "\nSome operations are not allowed.", "Unable to update attribute/class definition",
                            JOptionPane.ERROR_MESSAGE);
                    logger.error("Unable to modify schema with {}: {}.", name, ex);
                }

            }
        }

        //Refresh the schema browser and the target side
        if (callback != null) {
            // After the whole batch, the browser reloads and the destination's helper and list are
            // rebuilt; operation names the destination side, for example RIGHT for a left-to-right
            // copy.
            callback.reloadSchema();
        }
        loadSchema(operation);
    }

    private void reloadSchemas() {
        // Runs for the Diff button and dereferences both helpers, so both sides must be connected
        // first or a NullPointerException is thrown.
        sourceSchema.getObjectClassNames();
        targetSchema.getObjectClassNames();
    }

    //Listeners
    final void onServer1Changed(ActionEvent evt) {
        connectServer(server1Combo, leftList, SchemaSide.LEFT);
    }

    final void onServer2Changed(ActionEvent evt) {
        connectServer(server2Combo, rightList, SchemaSide.RIGHT);
    }

    final void onModeChanged(ActionEvent evt) {
        updateIfReady();
    }

    final void onCopyRight(ActionEvent evt) {
        // Left to right: the left list's names are copied from sourceSchema into the right
        // directory, and the RIGHT side is then rebuilt. Both sides must already be loaded.
        copySelected(leftList, sourceSchema, targetSchema, SchemaSide.RIGHT);
    }

    final void onCopyLeft(ActionEvent evt) {
        // Right to left: the right list's names are copied from targetSchema into the left
        // directory, and the LEFT side is then rebuilt.
        copySelected(rightList, targetSchema, sourceSchema, SchemaSide.LEFT);
    }

    final void onDiff(ActionEvent evt) {
        reloadSchemas();
    }
}
