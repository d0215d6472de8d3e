package gui;

import com.bulenkov.iconloader.IconLoader;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.RDN;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;

import ldap.tools.LdapUtil;
import ldap.tools.Main;
import ldap.tools.SearchWindow;
import ldap.tools.SearchScope;

import org.jdesktop.swingx.combobox.EnumComboBoxModel;
import org.jdesktop.swingx.combobox.ListComboBoxModel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import xml.AutoCompleteXml;

/**
 * Text input for LDAP URL
 *
 */
public class LdapUrlPanel extends JPanel {

    private static Logger logger = LoggerFactory.getLogger(LdapUrlPanel.class);

    /**
     * Model behind scopeBox; getValue reads the chosen scope from this model, not from the box.
     */
    private final EnumComboBoxModel operatorModel = new EnumComboBoxModel(SearchScope.class);

    public LdapUrlPanel() {
        initComponents();
    }

    /**
     * Creates and configures all components, looks up both history lists, lays everything out with
     * GroupLayout, and finally selects the first filter in the history or, when the history is
     * empty, the inetOrgPerson filter.
     */
    private void initComponents() {

        browseButton = new JButton();
        searchButton = new JButton();
        filterLabel = new JLabel();
        baseBox = new JComboBox();
        baseLabel = new JLabel();
        filterBox = new JComboBox();
        scopeLabel = new JLabel();
        scopeBox = new JComboBox();
        editButton = new JButton();
        queryBuilderButton = new JButton();


        browseButton.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
        browseButton.setMnemonic('B');
        browseButton.setText("Browse");
        browseButton.setToolTipText("Browse LDAP directory");
        browseButton.addActionListener(new BrowseListener(this));


        searchButton.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
        searchButton.setMnemonic('B');
        searchButton.setText("Search");
        searchButton.setToolTipText("Search LDAP directory");
        searchButton.addActionListener(new SearchListener(this));


        filterLabel.setText("LDAP filter:");


        baseBox.setEditable(true);
        baseBox.setToolTipText("DN of the container where you want the search to begin. Optional.");
        // The component name is the key of the box's history list in AutoCompleteXml, and
        // addToHistory looks the list up again by that same name, so both places must keep the
        // same name.
        baseBox.setName("MemberQueryUrl_cmbSearchBase");
        List bases = AutoCompleteXml.getValues(baseBox.getName());
        ListComboBoxModel baseBoxModel = new ListComboBoxModel(bases);

        baseBox.setModel(baseBoxModel);

        // With history present the base still starts unselected, so getValue writes an empty base
        // until the user picks or types one.
        if (baseBoxModel.getSize() > 0)
            baseBox.setSelectedIndex(-1);


        baseLabel.setText("Base:");


        filterBox.setEditable(true);
        filterBox.setToolTipText("Enter a valid LDAP filter");
        filterBox.setName("MemberQueryUrl_cmbLdapFilter");


        scopeLabel.setText("Scope:");


        // The scope box shares operatorModel, so whatever is selected in the box is what getValue
        // writes.
        scopeBox.setModel(operatorModel);
        scopeBox.setToolTipText("Optional scope of the search.");

        editButton.setIcon(IconLoader.getIcon("/gui/icons/edit.png"));
        editButton.setToolTipText("Edit LDAP filter");
        editButton.addActionListener(new EditFilterListener(this));


        queryBuilderButton.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
        queryBuilderButton.setToolTipText("Query builder");
        queryBuilderButton.addActionListener(new QueryBuilderListener(this));



        // The same filter history list decides the initial selection at the end of this method.
        List filters = AutoCompleteXml.getValues(filterBox.getName());
        ListComboBoxModel filterBoxModel = new ListComboBoxModel(filters);
        filterBox.setModel(filterBoxModel);
        // The prototype value only sizes the box's preferred width; it is not added to the model.
        filterBox.setPrototypeDisplayValue("(objectClass=inetOrgPerson)");

        // Horizontally a labels column sits beside a column with three rows: the filter box at 586
        // wide, the edit button at 40 and a stretching query builder button; the scope box; and
        // the base box at 525, the search button, a flexible gap and the browse button. Vertically
        // these three rows stack with stretchable gaps between them.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);

        //@formatter:off
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(
                        layout.createSequentialGroup()
                            .addContainerGap()
                            .addGroup(
                                    layout.createParallelGroup(
                                    GroupLayout.Alignment.LEADING).addComponent(scopeLabel)
                                    .addGroup(
                                      layout.createSequentialGroup()
                                            .addGroup(
                                                layout.createParallelGroup(
                                                    GroupLayout.Alignment.LEADING)
                                                        .addComponent(filterLabel)
                                                        .addComponent(baseLabel)
                                            )
                                            .addPreferredGap(
                                                    LayoutStyle.ComponentPlacement.UNRELATED)
                                            .addGroup(
                                                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                    .addGroup(
                                                        layout.createSequentialGroup()
                                                            .addComponent(filterBox, GroupLayout.PREFERRED_SIZE,
                                                                    586,
                                                                    GroupLayout.PREFERRED_SIZE)
                                                            .addPreferredGap(
                                                                    LayoutStyle.ComponentPlacement.RELATED)
                                                            .addComponent(editButton,
                                                                    GroupLayout.PREFERRED_SIZE, 40,
                                                                    GroupLayout.PREFERRED_SIZE)
                                                            .addPreferredGap(
                                                                    LayoutStyle.ComponentPlacement.RELATED)
                                                            .addComponent(queryBuilderButton, GroupLayout.DEFAULT_SIZE,
                                                                    GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                            )
                                                    .addGroup(layout.createSequentialGroup()
                                                            .addComponent(scopeBox, GroupLayout.PREFERRED_SIZE,
                                                                    GroupLayout.DEFAULT_SIZE,
                                                                    GroupLayout.PREFERRED_SIZE)
                                                            .addGap(0, 0, Short.MAX_VALUE)
                                                            )


                                            .addGroup(
                                                    layout.createSequentialGroup()
                                                            .addComponent(baseBox,
                                                                    GroupLayout.PREFERRED_SIZE,
                                                                    525,
                                                                    GroupLayout.PREFERRED_SIZE)
                                                            .addPreferredGap(
                                                                    LayoutStyle.ComponentPlacement.RELATED)
                                                            .addComponent(searchButton)
                                                            .addPreferredGap(
                                                                    LayoutStyle.ComponentPlacement.RELATED,
                                                                    GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                            .addComponent(browseButton)
                                            )
                                        )
                                    )
                                )
                            .addContainerGap()
                )
        );
        //@formatter:on


        //@formatter:off
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(
                            layout.createSequentialGroup()
                            .addContainerGap()
                            .addGroup(
                                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                         .addGroup(
                                                 layout.createParallelGroup(
                                                    GroupLayout.Alignment.BASELINE
                                                    )
                                             .addComponent(filterLabel)
                                                 .addComponent(filterBox,
                                                         GroupLayout.PREFERRED_SIZE,
                                                         GroupLayout.DEFAULT_SIZE,
                                                         GroupLayout.PREFERRED_SIZE)
                                       )
                                            .addComponent(editButton)
                                            .addComponent(queryBuilderButton, GroupLayout.PREFERRED_SIZE, 20,
                                                    GroupLayout.PREFERRED_SIZE)
                                    )

                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED,
                                    GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                            .addComponent(scopeLabel)
                                            .addComponent(scopeBox,
                                                    GroupLayout.PREFERRED_SIZE,
                                                    GroupLayout.DEFAULT_SIZE,
                                                    GroupLayout.PREFERRED_SIZE)
                                    )
                            .addPreferredGap(
                                    LayoutStyle.ComponentPlacement.RELATED,
                                    GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(
                                    layout.createParallelGroup(
                                    GroupLayout.Alignment.BASELINE)
                                    .addComponent(baseLabel)
                                    .addComponent(baseBox,
                                            GroupLayout.PREFERRED_SIZE,
                                            GroupLayout.DEFAULT_SIZE,
                                            GroupLayout.PREFERRED_SIZE)
                                    .addComponent(searchButton)
                                    .addComponent(browseButton)
                                                    )
                    .addContainerGap()
                    )
        );
        //@formatter:on


        if (filters.size() > 0)
            filterBox.setSelectedIndex(0);
        else
            filterBox.setSelectedItem("(objectClass=inetOrgPerson)");


    }


    /**
     * Opens a directory browser on the connection held in Main, whose target component is the base
     * box, and, when a base is already selected, sends the browser to that DN.
     */
    void browseDirectory(ActionEvent event) {
        final BrowserFrame browser = new BrowserFrame(Main.connection);
        browser.excludeFromModality();
        browser.unblock();
        browser.setTargetComponent(baseBox);
        browser.setLocationRelativeTo(this);
        browser.setVisible(true);

        // invokeLater runs the navigation after the events already queued by showing the frame,
        // and the base is read again at that moment rather than now.
        if (baseBox.getModel().getSelectedItem() != null)
            SwingUtilities.invokeLater(() -> browser.navigateTo(baseBox.getSelectedItem().toString()));
    }


    /**
     * Derives an attribute name from the selected base's leftmost RDN and opens a SearchWindow
     * with the base history, the base box, "*" and that attribute. Example: base
     * "ou=people,dc=example,dc=com" gives RDN "ou=people" and attribute "ou".
     */
    final void onSearchClicked(ActionEvent event) {
        String attribute = null;

        // getSelectedIndex is -1 when nothing is selected and also when the selected text was
        // typed rather than taken from the list, so a typed base leaves attribute null.
        if (baseBox.getSelectedIndex() != -1) {
            String dn = baseBox.getSelectedItem().toString();

            // A base that does not parse as a DN or RDN leaves attribute null; the exception is
            // swallowed and the search window still opens.
            try {
                String rdn = DN.getRDNString(dn);

                RDN rdnObject = new RDN(rdn);

                attribute = rdnObject.getAttributeNames()[0];
            } catch (Exception ex) {
            }

        }


        SearchWindow dialog = new SearchWindow(Main.mainFrame, null, AutoCompleteXml.getValues(baseBox.getName()), baseBox, "*", attribute, null);
        dialog.setLocationRelativeTo(this);
        dialog.setVisible(true);
    }


    /**
     * Opens an EditDialog seeded with the filter text from LdapUtil.toFilterText; only a confirmed
     * dialog replaces the filter selection, and cancelling leaves filterBox unchanged.
     */
    final void onEditFilterClicked(ActionEvent event) {
        EditDialog e = new EditDialog(null, true, LdapUtil.toFilterText(filterBox));
        e.setInfo("Edit LDAP filter");
        e.setLocationRelativeTo(this);
        e.setVisible(true);

        if (e.isConfirmed()) filterBox.setSelectedItem(e.getText());
    }


    /**
     * Despite its variable name, the list passed is the filter history, looked up by the filter
     * box's name.
     */
    final void onQueryBuilderClicked(ActionEvent event) {
        List attributes = AutoCompleteXml.getValues(filterBox.getName());

        Main.controller.openQueryBuilder(attributes, filterBox);
    }


    public void setValue(Object value) {
        logger.info("Parsing {}", value);

        // The host part must be empty and the attributes part between the first "??" must be
        // blank; the filter must be parenthesised. The base is optional, as getValue writes it.
        Pattern p = Pattern.compile("ldap:///(.*)\\?\\?(.+)\\?(\\(.+\\))");

        // A null value throws NullPointerException here.
        Matcher m = p.matcher(value.toString());

        // A value of another form, e.g. with a host part or without a filter, is shown as an error
        // and refused with IllegalArgumentException, as getValue does with a filter it cannot parse.
        boolean r = m.matches();

        logger.debug("Matches regex {} : {}", p.pattern(), r);

        if (!r) {
            // The error dialog blocks until closed, and only then is the exception thrown to the
            // caller.
            new ErrorDialog("LDAP URL error", value.toString(), "Could not parse LDAP URL", JOptionPane.ERROR_MESSAGE);
            throw new IllegalArgumentException("Not an LDAP URL of the form ldap:///base??scope?(filter): " + value);
        }

        String dn = m.group(1);
        String scope = m.group(2);
        String filter = m.group(3);

        logger.debug("dn: {}", dn);
        logger.debug("scope: {}", scope);
        logger.debug("filter: {}", filter);

        baseBox.setSelectedItem(dn);

        filterBox.setSelectedItem(filter);

        // fromLabel turns the scope text into a SearchScope; getValue writes the selected
        // constant's getLabel in this same position.
        scopeBox.setSelectedItem(SearchScope.fromLabel(scope));

        // Moving the caret to the start makes a long DN show its leftmost part instead of its end.
        JTextField baseBoxTextField = (JTextField) baseBox.getEditor().getEditorComponent();
        baseBoxTextField.setCaretPosition(0);
    }


    public Object getValue() {

        // Store the data in history before it's taken.

        // The base is optional; with none selected the URL gets an empty base.
        addToHistory(Objects.toString(baseBox.getSelectedItem(), ""), baseBox);


        // A null filter selection throws NullPointerException here.
        addToHistory(filterBox.getSelectedItem().toString(), filterBox);


        // The parts are appended in the order that the pattern in setValue reads them back: base,
        // "??", scope, "?", filter.
        StringBuilder url = new StringBuilder();

        url.append("ldap:///");

        // The base is read from the box again, so typed text not in the list is used as it stands.
        url.append(Objects.toString(baseBox.getSelectedItem(), ""));

        url.append("??");

        // A null scope selection throws NullPointerException here.
        url.append(((SearchScope)operatorModel.getSelectedItem()).getLabel());

        url.append("?");

        // Filter.create parses the text, and the parsed filter's own string form is appended,
        // which can differ from the typed text; any exception is shown in a blocking ErrorDialog,
        // logged and rethrown wrapped in IllegalArgumentException, as setValue does for a bad URL.
        try {
            // Validate filter
            url.append(Filter.create(filterBox.getSelectedItem().toString()));
        } catch (Exception e) {
            new ErrorDialog("Filter error", e.toString(), "Could not create filter", JOptionPane.ERROR_MESSAGE);
            logger.error("Could not parse LDAP filter", e);
            throw new IllegalArgumentException(e);
        }

        logger.debug("Updated value: {}", url.toString());


        return url.toString();
    }


    /**
     * Returns the base combo box itself, so callers can read or change the selected base directly.
     */
    public JComponent getBaseComponent() {
        return baseBox;
    }


    /**
     * Appends a non-empty text to the history list held under the component's name; null or empty
     * text is dropped, and nothing here checks for duplicates, so an unchanged base is added again
     * on each getValue.
     */
    private void addToHistory(String query, JComponent component) {
        if (query == null || query.isEmpty())
            return;

        List l = AutoCompleteXml.getValues(component.getName());

        l.add(query);
    }


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton browseButton;
    private JButton editButton;
    private JButton searchButton;
    private JButton queryBuilderButton;
    /**
     * The filter and base boxes are editable, so their selected item may be typed text that is not
     * in the model.
     */
    private JComboBox filterBox;
    private JComboBox baseBox;
    private JComboBox scopeBox;
    private JLabel filterLabel;
    private JLabel baseLabel;
    private JLabel scopeLabel;
    // End of variables declaration//GEN-END:variables

}
