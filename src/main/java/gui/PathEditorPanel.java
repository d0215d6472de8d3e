/*
 * Edits an association value made of a DN, a numeric nameSpace and a path, and keeps one combined
 * raw string in sync with these separate fields. Reference mode uses the raw form
 * DN#nameSpace#path; non-reference mode uses DN#path#nameSpace and normalizes the DN and the path.
 * setValue parses the raw string into the combo box, spinner and path editor, then attaches
 * listeners. An edit in either text editor reaches onDocumentChanged, which rebuilds or reparses
 * the other side, while updateInProgress suppresses the echo. getValue records the DN in the combo
 * box history and returns the rebuilt string.
 */
package gui;

import com.bulenkov.iconloader.IconLoader;
import com.novell.nds.dirxml.util.StringUtil;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.RDN;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Objects;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.text.Document;

import ldap.tools.LdapUtil;
import ldap.tools.Main;
import ldap.tools.SearchWindow;

import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rsyntaxtextarea.SyntaxConstants;
import org.fife.ui.rtextarea.RTextScrollPane;
import org.jdesktop.swingx.JXComboBox;
import org.jdesktop.swingx.combobox.ListComboBoxModel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import xml.AutoCompleteXml;

/**
 * Editor for Path syntax association values (DN, nameSpace and path).
 */
public class PathEditorPanel extends JPanel {
    static final Logger logger = LoggerFactory.getLogger(PathEditorPanel.class);
    /**
     * Set while one editor is being rewritten from the other, so the document events caused by
     * that rewrite are ignored instead of bouncing back.
     */
    private boolean updateInProgress = false;
    /**
     * Selects the field order and the DN/path normalization used by parsing and building; set it
     * before setValue, which parses with it immediately.
     */
    private boolean nonReference = false;
    private JButton browseButton;
    private JButton editButton;
    private JButton searchButton;
    private JLabel rawLabel;
    private JScrollPane scrollPane;
    private JTextArea valueTextArea;
    private JSpinner nameSpaceSpinner;
    private RSyntaxTextArea realEditor;
    private RTextScrollPane realEditorScrollPane;
    private RTextScrollPane rawScrollPane;
    private RSyntaxTextArea rawEditor;
    private JXComboBox dnComboBox;


    public PathEditorPanel() {
        this.initComponents();
    }

    private void initComponents() {

        this.scrollPane = new JScrollPane();
        this.valueTextArea = new JTextArea();
        this.dnComboBox = new JXComboBox();
        this.browseButton = new JButton();
        this.searchButton = new JButton();
        this.editButton = new JButton();
        this.nameSpaceSpinner = new JSpinner();
        this.rawLabel = new JLabel();
        this.realEditorScrollPane = new RTextScrollPane();
        this.realEditor = new RSyntaxTextArea();
        // The document's name property is what onDocumentChanged switches on to tell the editors
        // apart; these values must match its case labels "realEditor" and "raw".
        this.realEditor.getDocument().putProperty("name", "realEditor");
        this.rawScrollPane = new RTextScrollPane();
        this.rawEditor = new RSyntaxTextArea();
        this.rawEditor.getDocument().putProperty("name", "raw");

        this.valueTextArea.setColumns(20);
        this.valueTextArea.setRows(5);
        this.scrollPane.setViewportView(this.valueTextArea);

        this.dnComboBox.setEditable(true);
        this.dnComboBox.setToolTipText("Association driver DN (volume)");
        this.dnComboBox.setName("eDirPathEditorPanel_DN");

        // Suggestions are looked up by the combo box name, so setName above must come first;
        // addToHistory appends DNs under the same key.
        List<String> plugins = AutoCompleteXml.getValues(this.dnComboBox.getName());
        ListComboBoxModel<String> model = new ListComboBoxModel<>(plugins);
        this.dnComboBox.setModel(model);
        // Clears whatever the new model selected initially, so the box starts with no DN.
        if (model.getSize() > 0) {
            this.dnComboBox.setSelectedIndex(-1);
        }

        this.browseButton.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
        this.browseButton.setMnemonic('B');
        this.browseButton.setText("Browse");
        this.browseButton.setToolTipText("Browse LDAP directory");
        this.browseButton.addActionListener(new BrowseButtonListener(this));

        this.searchButton.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
        this.searchButton.setMnemonic('B');
        this.searchButton.setText("Search");
        this.searchButton.setToolTipText("Search LDAP directory");
        this.searchButton.addActionListener(new SearchButtonListener(this));

        this.editButton.setIcon(IconLoader.getIcon("/gui/icons/edit.png"));
        this.editButton.setToolTipText("Edit in text editor");
        this.editButton.addActionListener(new DelegatingActionListener(this));

        // nameSpace is held as a Long from 0 to 0xFFFFFFFF, the unsigned 32-bit range, with step
        // 1; parseRefValue relies on these values being Long when it compares them.
        this.nameSpaceSpinner.setModel(new SpinnerNumberModel(0L, 0L, 0xFFFFFFFFL, 1L));
        this.nameSpaceSpinner.setToolTipText("Association state (nameSpace)");

        this.rawLabel.setText("Raw value:");

        this.realEditor.setColumns(20);
        this.realEditor.setRows(5);
        this.realEditor.setToolTipText("Association value (path)");
        this.realEditor.setSyntaxEditingStyle(SyntaxConstants.SYNTAX_STYLE_XML);
        this.realEditorScrollPane.setViewportView(this.realEditor);

        this.rawEditor.setColumns(20);
        this.rawEditor.setRows(5);
        this.rawEditor.setToolTipText("If editing the raw value you must escape characters yourself.");
        this.rawEditor.setName("");
        this.rawEditor.setSyntaxEditingStyle(SyntaxConstants.SYNTAX_STYLE_XML);
        this.rawScrollPane.setViewportView(this.rawEditor);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addComponent(this.rawScrollPane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(this.realEditorScrollPane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(this.dnComboBox, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(this.nameSpaceSpinner, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 456, Short.MAX_VALUE)
                                        .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                .addGroup(layout.createSequentialGroup()
                                                                                .addComponent(this.searchButton)
                                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                                .addComponent(this.browseButton)
                                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                                .addComponent(this.editButton, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                                                )
                                                                .addComponent(this.rawLabel)
                                                )
                                                .addGap(0, 0, Short.MAX_VALUE)
                                        )
                                )
                                .addContainerGap()
                        )
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(this.dnComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(8, 8, 8)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                                .addComponent(this.searchButton)
                                                                .addComponent(this.browseButton)
                                                )
                                                .addComponent(this.editButton)
                                )
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(this.nameSpaceSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(this.realEditorScrollPane, GroupLayout.DEFAULT_SIZE, 122, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(this.rawLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(this.rawScrollPane, GroupLayout.DEFAULT_SIZE, 121, Short.MAX_VALUE)
                                .addContainerGap()
                        )
        );
    }

    /**
     * Opens a BrowserFrame on the shared connection that writes its chosen DN into the combo box;
     * if a DN is already selected, navigation to it is deferred with invokeLater until after the
     * frame has been shown.
     */
    void openBrowser(ActionEvent evt) {
        BrowserFrame browser = new BrowserFrame(Main.ldapConnection);
        browser.unblock();
        browser.setTargetComponent(this.dnComboBox);
        browser.setLocationRelativeTo(this);
        browser.setVisible(true);
        // navigate to selected DN
        if (this.dnComboBox.getModel().getSelectedItem() != null) {
            SwingUtilities.invokeLater(() -> browser.navigateTo(this.dnComboBox.getSelectedItem().toString()));
        }
    }

    /**
     * Opens a SearchWindow that fills the combo box, preselecting the attribute of the current
     * DN's first RDN; e.g. "cn=admin,o=org" gives RDN "cn=admin" and attribute "cn". A parse
     * failure leaves the default attribute null.
     */
    void openSearch(ActionEvent evt) {
        String defaultAttribute = null;
        // A typed DN that is not in the model has index -1, so it gets no default attribute.
        if (this.dnComboBox.getSelectedIndex() != -1) {
            String dn = this.dnComboBox.getSelectedItem().toString();
            try {
                dn = DN.getRDNString(dn);
                RDN rdn = new RDN(dn);
                defaultAttribute = rdn.getAttributeNames()[0];
            } catch (Exception ex) {
            }
        }
        SearchWindow w = new SearchWindow(Main.mainFrame, null, AutoCompleteXml.getValues(this.dnComboBox.getName()), this.dnComboBox, "*", defaultAttribute, null);
        w.setLocationRelativeTo(this);
        w.setVisible(true);
    }

    /**
     * Starts an edit dialog from the combo box's current text and reads the confirmation right
     * after setVisible returns; the text replaces the selection only when the dialog reports that
     * it was confirmed.
     */
    final void openEditDialog(ActionEvent evt) {
        EditDialog dialog = new EditDialog(null, true, LdapUtil.comboBoxText(this.dnComboBox));
        dialog.setInfo("Edit Path syntax attribute");
        dialog.setLocationRelativeTo(this);

        dialog.setVisible(true);
        if (dialog.isConfirmed()) {
            this.dnComboBox.setSelectedItem(dialog.getText());
        }
    }

    public void setNonReference(boolean nonReference) {
        this.nonReference = nonReference;
    }

    /**
     * Fills the raw editor first, then parses it into the fields in the current mode, and attaches
     * listeners only afterward, so this initial fill triggers no sync. A null value throws
     * NullPointerException at the first toString.
     */
    public void setValue(Object value) {
        this.rawEditor.setText(value.toString());
        String valueString = value.toString();
        if (this.nonReference) {
            this.parseNonRefValue(valueString);
        } else {
            this.parseRefValue(valueString);
        }

        ((JTextField) this.dnComboBox.getEditor().getEditorComponent()).setCaretPosition(0);

        // Attach listeners on DN combobox, path text box, raw text box and nameSpace spinner.
        this.dnComboBox.addActionListener((ActionEvent evt) -> {
            // Any combo box action, such as a selection or a committed edit, first reformats the
            // DN (in non-reference mode only) and then rewrites the raw editor from the fields.
            this.normalizeDn();
            this.syncRawEditorFromRealEditor();
        });
        // Both editors share one listener type; onDocumentChanged tells them apart by the
        // document's name property.
        this.realEditor.getDocument().addDocumentListener(new DocumentChangeListener(this));
        this.rawEditor.getDocument().addDocumentListener(new DocumentChangeListener(this));

        this.nameSpaceSpinner.addChangeListener(new DelegatingChangeListener(this));
    }

    /**
     * Only in non-reference mode, reparses the selected DN with the UnboundID parser and replaces
     * it with LdapUtil's display form for the active connection; a null selection or an unparsable
     * DN is caught and logged, and the box is left unchanged.
     */
    private void normalizeDn() {
        if (this.nonReference) {
            try {
                DN dn = new DN(this.dnComboBox.getModel().getSelectedItem().toString());
                String displayValue = LdapUtil.toDisplayDn(dn.toString(), Main.getActiveConnection());
                this.dnComboBox.setSelectedItem(displayValue);
            } catch (Exception e) {
                logger.error("Exception occured:", e);
            }
        }
    }

    /**
     * Splits on '#', with '\\' as the escape character, into DN, path and nameSpace in that order;
     * e.g. "cn=a,o=b#data#3" gives DN "cn=a,o=b", path "data" and nameSpace 3. With fewer than
     * three parts it throws IndexOutOfBoundsException, and a non-numeric third part throws
     * NumberFormatException; both propagate to the caller. When called from syncRealEditorFromRaw,
     * updateInProgress is already set, so the listeners that these setters trigger return early.
     */
    private void parseNonRefValue(String value) {
        Objects.requireNonNull(value);
        logger.debug("unparsed no-ref association: {}", value);
        List<String> values = StringUtil.splitStringWithEscapedDelimiter(value, '#', '\\');
        values.forEach(logger::error);
        this.dnComboBox.setSelectedItem(values.get(0));
        this.nameSpaceSpinner.setValue(Long.parseLong(values.get(2)));
        this.realEditor.setText(values.get(1));
    }

    /**
     * Splits into DN, nameSpace and path, rejoining everything after the second part with '#' so
     * that a path containing '#' survives; e.g. "cn=a#5#x#y" gives DN "cn=a", nameSpace 5 and path
     * "x#y". Exactly two parts give an empty path, and fewer throw IndexOutOfBoundsException. The
     * spinner and path editor are set only when their values differ, which avoids needless
     * document events.
     */
    private void parseRefValue(String value) {
        Objects.requireNonNull(value);
        List<String> components = StringUtil.splitStringWithEscapedDelimiter(value, '#', '\\');

        String dn = components.get(0);
        String nameSpace = components.get(1);
        String v = String.join("#", components.subList(2, components.size()));
        // do not update anything already set correctly
        if (!this.dnComboBox.equals(dn)) {
            this.dnComboBox.setSelectedItem(dn);
        }

        // A non-numeric nameSpace is logged and the method returns, leaving the path editor
        // untouched even though the DN has already been set.
        try {
            long ns = Long.parseLong(nameSpace);
            // The spinner holds Long values, so equals against the autoboxed long compares the
            // numbers.
            if (!this.nameSpaceSpinner.getValue().equals(ns)) {
                this.nameSpaceSpinner.setValue(ns);
            }
        } catch (NumberFormatException ex) {
            logger.debug("Invalid nameSpace", ex);
            return;
        }
        if (!this.realEditor.getText().equals(v)) {
            this.realEditor.setText(v);
        }
    }

    /**
     * @return Updated text value
     */
    public Object getValue() {
        // Save value to history
        this.addToHistory(this.dnComboBox.getSelectedItem().toString(), this.dnComboBox);
        // Built from the fields, not read from the raw editor, so a raw edit counts only once it
        // has been parsed back into the fields.
        return buildValue();
    }

    public JComponent getComboBox() {
        return this.dnComboBox;
    }

    /**
     * Add text to recent items in dropdown (combobox).
     *
     * @param value Value to add
     * @param comboBox JComboBox to modify
     */
    private void addToHistory(String value, JComponent comboBox) {
        // Null or empty DNs are never recorded.
        if (value == null || value.isEmpty()) {
            return;
        }
        // Save value to history
        List<String> endpoints = AutoCompleteXml.getValues(comboBox.getName());
        // No duplicate check is made, so the same DN is appended again on every getValue.
        endpoints.add(value);
    }

    /**
     * Dispatches on the name property set in initComponents: raw edits are parsed into the fields,
     * and path edits rebuild the raw text. Any other name matches no case and is ignored; a
     * document without the property gives a null name, which a String switch rejects with
     * NullPointerException.
     */
    void onDocumentChanged(DocumentEvent evt) {
        logger.debug("Inside updateValueCheckFromDocumentEvent");
        Document doc = evt.getDocument();
        logger.debug("raw: {}", this.rawEditor.getText());

        String name = (String) doc.getProperty("name");
        switch (name) {
            case "raw":
                this.syncRealEditorFromRaw();
                break;
            case "realEditor":
                this.syncRawEditorFromRealEditor();
                break;
        }
    }

    /**
     * Raw textarea updating real textarea -
     * In case the update was not triggered by our own syncRawEditorFromRealEditor.
     */
    private void syncRealEditorFromRaw() {
        // avoid multiple update events..
        if (this.updateInProgress) {
            return;
        }
        // Set before parsing, so that the setters' own events, which reach
        // syncRawEditorFromRealEditor, are ignored.
        this.updateInProgress = true;
        logger.debug("Inside updateRealEditorFromRawEditor");
        String tmp = this.buildValue();
        // Skips parsing when the raw text already equals what the fields would build, so no field
        // is rewritten for a no-op edit; the flag must be cleared on this early return too.
        if (tmp.equals(this.rawEditor.getText())) {
            logger.debug("Raw and real editor values are the same");
            this.updateInProgress = false;
            return;
        }
        // Raw editor supposedly updated, split value
        try {
            if (this.nonReference) {
                this.parseNonRefValue(this.rawEditor.getText());
            } else {
                this.parseRefValue(this.rawEditor.getText());
            }
        } finally {
            // Reset in a finally block, so an exception while parsing does not block later
            // syncs.
            this.updateInProgress = false;
        }
    }

    /**
     * Real textarea updating raw textarea -
     * In case the update was not triggered by our own syncRealEditorFromRaw.
     */
    final void syncRawEditorFromRealEditor() {
        // avoid multiple update events..
        if (this.updateInProgress) {
            return;
        }
        // setText replaces the text with a remove followed by an insert, each firing an event; the
        // flag stops the briefly emptied raw document from being parsed back into the fields.
        this.updateInProgress = true;
        logger.debug("Inside updateRawEditorFromRealEditor");
        String updatedValue = this.buildValue();
        logger.debug("updatedValue: {}", updatedValue);
        if (!this.rawEditor.getText().equals(updatedValue)) {
            logger.debug("Update raw textarea");
            this.rawEditor.setText(updatedValue);
        } else {
            logger.debug("Will not update raw textarea - value already updated");
        }
        this.updateInProgress = false;
    }


    /**
     * Joins the fields with '#'. Reference mode gives DN#nameSpace#path, e.g. "cn=a", 5, "x"
     * becomes "cn=a#5#x". Non-reference mode first passes the DN and path through
     * LdapUtil.normalizeValue, then gives DN#path#nameSpace. A null selection becomes an empty DN,
     * giving e.g. "#5#x".
     */
    private String buildValue() {
        String dn = "";
        Object selectedItem = this.dnComboBox.getModel().getSelectedItem();
        if (selectedItem != null) {
            dn = selectedItem.toString();
        }
        String nameSpace = this.nameSpaceSpinner.getValue().toString();
        String path = this.realEditor.getText();
        String finalValue = "";
        if (this.nonReference) {
            logger.debug("Non-ref association DN pre processing: {}", dn);
            dn = LdapUtil.normalizeValue(dn);
            logger.debug("Non-ref association DN post processing: {}", dn);
            logger.debug("Non-ref association value pre processing: {}", path);
            path = LdapUtil.normalizeValue(path);
            logger.debug("Non-ref association value post processing: {}", path);
            finalValue = dn + "#" + path + "#" + nameSpace;
        } else {
            finalValue = dn + "#" + nameSpace + "#" + path;
        }
        logger.debug("Inside getUpdatedValueFromRealEditor: {}", finalValue);
        return finalValue;
    }
}
