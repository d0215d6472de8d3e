package biz.elnomex.c2.idm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableModel;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import biz.elnomex.c2.common.TableClipboardHandler;

import ldap.tools.IconCache;

import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rtextarea.RTextScrollPane;
import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.combobox.ListComboBoxModel;

/**
 * A window listing entries, with a table view and an XML view of the
 * selected entry.
 */
public class ConfigViewerFrame extends JFrame {

    private final DocumentBuilderFactory builderFactory =
            DocumentBuilderFactory.newInstance();
    /**
     * Created once and shared by every AssignmentModel built in the constructor.
     */
    private final DocumentBuilder documentBuilder;
    JList<AssignmentModel> entryList;
    private JScrollPane entryListScroll;
    private JScrollPane xmlScroll;
    private JScrollPane tableScroll;
    private JSplitPane splitPane;
    JTextArea xmlArea;
    JXTable table;

    /**
     * List holding {@link AssignmentModel}
     */
    private final List entries;

    /**
     * Creates new ConfigViewerFrame, initializes its model and populates the
     * list.
     * 
     * @param settings
     *            not null; each key maps to a set of strings, and one list
     *            entry is created for every string.
     */
    public ConfigViewerFrame(final Map settings) {

        // Each settings value must be a Set of Strings and each key a String, or the casts below
        // throw ClassCastException.
        assert settings != null;
        this.entries = new ArrayList();

        try {
            this.documentBuilder = this.builderFactory.newDocumentBuilder();
        } catch (final ParserConfigurationException e) {
            // Turned into an error because a default factory is expected to always produce a
            // builder.
            throw new AssertionError("Couldn't create a DocumentBuilder");
        }

        // Must run before the loop and the listener setup below, which use entryList and table.
        initComponents();

        // Two keys holding two strings each give four entries; a key with an empty set gives none.
        for (final Object name : settings.entrySet()) {
            for (final Object text : (Set) ((Map.Entry) name).getValue()) {
                this.entries.add(new AssignmentModel((String) ((Map.Entry) name)
                    .getKey(), (String) text, this.documentBuilder));
            }

        }
        final ListComboBoxModel model = new ListComboBoxModel(this.entries);
        this.entryList.setModel(model);

        this.table.getSelectionModel().addListSelectionListener(
            new RowSelectionListener(this));
        this.table.addKeyListener(new TableClipboardHandler(this.table));
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {
        this.xmlScroll = new RTextScrollPane();
        ((RTextScrollPane) this.xmlScroll).setLineNumbersEnabled(true);
        this.xmlArea = new RSyntaxTextArea();
        ((RSyntaxTextArea) this.xmlArea).setSyntaxEditingStyle("text/xml");
        this.splitPane = new JSplitPane();
        this.entryListScroll = new JScrollPane();
        this.entryList = new JList();
        this.tableScroll = new JScrollPane();
        this.table = new JXTable();

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setIconImages(IconCache.catImages());

        this.xmlArea.setColumns(20);
        this.xmlArea.setRows(5);
        this.xmlScroll.setViewportView(this.xmlArea);

        this.splitPane.setDividerLocation(250);
        this.splitPane.setResizeWeight(0.5);
        this.splitPane.setLastDividerLocation(230);

        this.entryList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.entryList.addListSelectionListener(new EntrySelectionListener(
            this));
        this.entryListScroll.setViewportView(this.entryList);

        this.splitPane.setLeftComponent(this.entryListScroll);

        this.table.setModel(new DefaultTableModel());
        this.table.setEditable(false);
        // With row selection off, the row listener added in the constructor may never fire from
        // user clicks.
        this.table.setRowSelectionAllowed(false);
        this.tableScroll.setViewportView(this.table);

        this.splitPane.setRightComponent(this.tableScroll);

        final javax.swing.GroupLayout layout =
                new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(
            GroupLayout.Alignment.LEADING).addGroup(
            layout
                .createSequentialGroup()
                .addContainerGap()
                .addGroup(
                    layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(this.xmlScroll)
                        .addComponent(this.splitPane, GroupLayout.DEFAULT_SIZE,
                            773, Short.MAX_VALUE)).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(
            GroupLayout.Alignment.LEADING).addGroup(
            layout
                .createSequentialGroup()
                .addContainerGap()
                .addComponent(this.splitPane, GroupLayout.DEFAULT_SIZE, 214,
                    Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(this.xmlScroll, GroupLayout.DEFAULT_SIZE, 212,
                    Short.MAX_VALUE).addContainerGap()));

        pack();
    }// </editor-fold>

    /**
     * Called when a list item is selected. See {@link EntrySelectionListener}.
     * 
     * @param event
     *            the selection event of the list on the left hand side. The
     *            selected value is an {@link AssignmentModel}, as added to
     *            the list in the constructor.
     */
    final void onEntrySelected(final ListSelectionEvent event) {
        // Also called when a selection is cleared; getSelectedValue is then null and nothing is
        // shown.
        final AssignmentModel model =
                this.entryList.getSelectedValue();
        if (model == null) {
            return;
        }
        setTitle(model.getName());
        this.table.setModel(model.getTableModel());
        this.xmlArea.setText(model.getDocumentXml());
    }

}
