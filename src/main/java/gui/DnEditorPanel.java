/*
 * A Swing panel for entering an LDAP distinguished name in an editable combo box, with Search,
 * Browse and Edit buttons below it. The combo box's choices come from AutoCompleteXml, looked up
 * by the combo's component name, and getValue appends the current entry back to that history. Each
 * button's small listener class calls back into this panel, which opens a browser frame, search
 * window or edit dialog. The combo box is handed to the browser and search windows, and confirmed
 * edit-dialog text replaces its selection. initComponents must run first, since every handler uses
 * the fields it creates.
 */
package gui;

import com.bulenkov.iconloader.IconLoader;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.RDN;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;

import ldap.tools.LdapUtil;
import ldap.tools.Main;
import ldap.tools.SearchWindow;
import xml.AutoCompleteXml;

import org.jdesktop.swingx.JXComboBox;
import org.jdesktop.swingx.combobox.ListComboBoxModel;

public class DnEditorPanel extends JPanel {
    private JButton browseButton;
    private JButton editButton;
    private JButton searchButton;
    /**
     * Editable, so the value may be typed text rather than a list entry; its component name also
     * serves as the history key.
     */
    private JXComboBox dnComboBox;

    public DnEditorPanel() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        dnComboBox = new JXComboBox();
        browseButton = new JButton();
        searchButton = new JButton();
        editButton = new JButton();
        dnComboBox.setBorder(BorderFactory.createCompoundBorder());
        dnComboBox.setEditable(true);
        // The name must be set before the AutoCompleteXml lookup below, because that lookup and
        // addToHistory both use it as the key.
        dnComboBox.setName("DNEditorPanel_DN");
        // Sizes the combo from this short sample instead of the longest history entry, so long DNs
        // do not widen the panel.
        dnComboBox.setPrototypeDisplayValue("cn=abc");
        List list = AutoCompleteXml.getValues(dnComboBox.getName());
        ListComboBoxModel model = new ListComboBoxModel(list);
        dnComboBox.setModel(model);
        // Clears any preselected history entry so the field starts blank; an empty model needs no
        // clearing.
        if (model.getSize() > 0) {
            dnComboBox.setSelectedIndex(-1);
        }
        browseButton.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
        browseButton.setMnemonic('B');
        browseButton.setText("Browse");
        browseButton.setToolTipText("Browse LDAP directory");
        browseButton.addActionListener(new DnEditorBrowseListener(this));
        searchButton.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
        searchButton.setMnemonic('B');
        searchButton.setText("Search");
        searchButton.setToolTipText("Search LDAP directory");
        searchButton.addActionListener(new DnEditorSearchListener(this));
        editButton.setIcon(IconLoader.getIcon("/gui/icons/edit.png"));
        editButton.setToolTipText("Edit in text editor");
        editButton.addActionListener(new EditListener(this));


        // Horizontally, the combo box fills its own row up to 32767 pixels, and the three buttons
        // sit left-aligned on the row beneath.
        GroupLayout gl = new GroupLayout(this);
        setLayout(gl);
        gl.setHorizontalGroup(gl.createParallelGroup(GroupLayout.Alignment.LEADING).
                addGroup(gl.createSequentialGroup().
                        addContainerGap().
                        addGroup(gl.createParallelGroup(GroupLayout.Alignment.LEADING).
                                addGroup(gl.createSequentialGroup().
                                        addComponent(dnComboBox, -1, -1, 32767).
                                        addContainerGap()).
                                addGroup(gl.createSequentialGroup().
                                        addComponent(searchButton).
                                        addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                                        addComponent(browseButton).
                                        addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                                        addComponent(editButton).
                                        addContainerGap(-1, 32767)))));
        // Vertically: a 10-pixel top gap, then the combo at fixed preferred height (-2), then a
        // stretchable gap of at least 11. Search and Browse share a baseline, and Edit is
        // leading-aligned beside them.
        gl.setVerticalGroup(gl.createParallelGroup(GroupLayout.Alignment.LEADING).
                addGroup(gl.createSequentialGroup().
                        addGap(10, 10, 10).
                        addComponent(dnComboBox, -2, -1, -2).
                        addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 11, 32767).
                        addGroup(gl.createParallelGroup(GroupLayout.Alignment.LEADING).
                                addGroup(gl.createParallelGroup(GroupLayout.Alignment.BASELINE).
                                        addComponent(searchButton).
                                        addComponent(browseButton)).
                                addComponent(editButton)).
                        addContainerGap()));
    }

    /**
     * Opens a directory browser on the shared Main.connection and points it at the combo box as
     * its target.
     */
    private void browse(ActionEvent evt) {
        BrowserFrame browserFrame = new BrowserFrame(Main.connection);
        browserFrame.excludeFromModality();
        browserFrame.unblock();
        browserFrame.setTargetComponent(dnComboBox);
        browserFrame.setLocationRelativeTo(this);
        browserFrame.setVisible(true);
        // Navigation runs through invokeLater, after the frame has been shown, and only when a DN
        // is selected. The lambda reads the selection again when it runs.
        if (dnComboBox.getModel().getSelectedItem() != null) {
            SwingUtilities.invokeLater(() -> {
                browserFrame.navigateTo(dnComboBox.getSelectedItem().toString());
            });
        }
    }

    /**
     * Prefills the search attribute from the first RDN of the chosen DN, e.g.
     * "ou=people,dc=example,dc=com" gives RDN "ou=people" and attribute "ou". Typed text not in
     * the list (index -1) or any parse failure leaves attrName null.
     */
    final void search(ActionEvent evt) {
        String attrName = null;
        if (dnComboBox.getSelectedIndex() != -1) {
            String str = dnComboBox.getSelectedItem().toString();
            try {
                String rdn = DN.getRDNString(str);
                attrName = new RDN(rdn).getAttributeNames()[0];
            } catch (Exception ex) {
            }
        }
        // The search window gets the combo's history list, the combo itself, filter "*" and the
        // derived attribute.
        SearchWindow dlg = new SearchWindow(Main.mainFrame, null, AutoCompleteXml.getValues(dnComboBox.getName()), dnComboBox, "*", attrName, null);
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
    }
    
     /**
      * Opens an edit dialog seeded with the combo's current text; only a confirmed dialog replaces
      * the selection, so cancelling changes nothing.
      */
     final void edit(ActionEvent evt) {
        EditDialog dlg = new EditDialog(null, true, LdapUtil.getComboText(dnComboBox));
        dlg.setInfo("Edit DN");
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
        if (dlg.isConfirmed()) {
            dnComboBox.setSelectedItem(dlg.getText());
        }
    }

    /**
     * Resetting the caret to 0 keeps the start of a long DN visible. This assumes the combo's
     * editor component is a JTextField.
     */
    public void setValue(Object value) {
        dnComboBox.setSelectedItem(value);
        ((JTextField) dnComboBox.getEditor().getEditorComponent()).setCaretPosition(0);
    }

    /**
     * Reading the value also records it in the autocomplete history; null and empty values are not
     * recorded.
     */
    public Object getValue() {
        Object selected = dnComboBox.getSelectedItem();
        addToHistory(selected == null ? null : selected.toString(), dnComboBox);
        return dnComboBox.getSelectedItem();
    }

    public JComponent getDnComboBox() {
        return dnComboBox;
    }

    /**
     * Appends to the list AutoCompleteXml returns for the component's name, so it needs a named
     * component.
     */
    private void addToHistory(String value, JComponent combo) {
        if ((value != null) && !value.isEmpty()) {
            AutoCompleteXml.getValues(combo.getName()).add(value);
            return;
        }
    }

    // Lets the browse listener reach the private browse handler.
    static void doBrowse(DnEditorPanel panel, ActionEvent evt) {
        // Static bridge so DnEditorBrowseListener can reach the private browse method.
        panel.browse(evt);
    }
}
