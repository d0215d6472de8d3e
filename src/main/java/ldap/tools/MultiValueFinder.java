/*
 * Builds a window where the user lists attributes with a minimum value count, one "name,count" per
 * line, plus an optional static filter and base DN, and starts a background search for entries
 * that carry them. The constructor takes a connection from ConnectionFactory, lifts its result
 * limit and builds the form. On a search, generateFilter parses the lines into attributeList,
 * attributeNames and valueCounts, joins one presence filter per attribute with AND, adds the
 * static filter if one is given, and hands this frame and the finished filter to a
 * MultiValueLdifWorker. The parsed fields are cleared and refilled on every search, so they hold
 * only the latest request.
 */
package ldap.tools;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPSearchConstraints;
import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPException;

import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import gui.EntryPopupMenu;
import gui.ErrorDialog;
import ldap.tool.connection.ConnectionFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MultiValueFinder extends JFrame {
    
    static final Logger LOG = LoggerFactory.getLogger(MultiValueFinder.class);
    final Main app;
    final LDAPConnection connection;
    /**
     * Array copy of attributeList, rebuilt after each parse; null until the first search.
     */
    String[] attributeNames;
    /**
     * Attribute names in the order their lines appear; a name entered on two lines appears twice.
     */
    final List<String> attributeList = new ArrayList<>();
    /**
     * Minimum value count per attribute name, e.g. the line sn,4 stores sn -> 4; a repeated name
     * keeps the count from its last line.
     */
    final Map<String, Integer> valueCounts = new HashMap<>();
    /**
     * Shown as the first line of resultArea at the start of every search.
     */
    private final String logFileName;
    /**
     * Pattern uses underscores between hour, minute and second instead of colons; SimpleDateFormat
     * keeps internal state, so calls sharing this instance must not overlap across threads.
     */
    final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH_mm_ss");
    
    /**
     * Shown by showHelp in an information dialog.
     */
    private final String helpText = "Enter an attribute name to look for on each line.\n"
    + "Each attribute MUST have a comma (,) and a number after the comma.\n"
    + "The number is the minimum amount of values the attribute should contain.\n"
    + "For example if you enter: cn,2 then a search will be performed for all objects\n"
    + "that contain at least two values in their cn attribute.\n"
    + "The results will be displayed on screen as well in an LDIF file.\n"
    + "The search can take a long time if there are many objects with that attribute to examine.";

    /**
     * Fails on any call, so the frame can only be built through the constructor that supplies a
     * connection.
     */
    MultiValueFinder() {

        throw new AssertionError();
    }

    public MultiValueFinder(LDAPConnection connection, String log, Main mainFrame, String baseDN) {
        this.logFileName = log;
        this.app = mainFrame;
        // The frame keeps the connection obtained from ConnectionFactory for the given one, not
        // the argument itself; the constraint changes below apply to that kept connection.
        this.connection = ConnectionFactory.getConnectionFromLdap(connection).getNoLimitConnection();
        LDAPSearchConstraints cons = this.connection.getSearchConstraints();
        // 0 lifts the cap on the number of returned entries and batch size 1 asks for results one
        // at a time, so a search over many entries is not cut short.
        cons.setMaxResults(0);
        cons.setBatchSize(1);
        this.connection.setConstraints(cons);
        // The form must exist before baseDnField can be filled, so initComponents runs first; a
        // null baseDN leaves the field empty.
        initComponents();
        if (baseDN != null) {
            baseDnField.setText(baseDN);
        }
    }

    private void initComponents() {
        popupMenu = new EntryPopupMenu();
        attributeScroll = new JScrollPane();
        attributeArea = new JTextArea();
        attributeLabel = new JLabel();
        descriptionLabel = new JLabel();
        searchButton = new JButton();
        resultScroll = new JScrollPane();
        resultArea = new JTextArea();
        statusLabel = new JLabel();
        helpButton = new JButton();
        staticFilterField = new JTextField();
        staticFilterLabel = new JLabel();
        baseDnLabel = new JLabel();
        baseDnField = new JTextField();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Multi value finder");
        setIconImages(IconCache.catImages());

        attributeArea.setColumns(20);
        attributeArea.setRows(5);
        // Default content, parsed by generateFilter as attribute sn with a minimum of 4 values.
        attributeArea.setText("sn,4");
        attributeArea.setComponentPopupMenu(popupMenu);
        attributeScroll.setViewportView(attributeArea);

        attributeLabel.setText("Attribute list, one attribute per line with the value count after a comma. Example: sn,4");

        descriptionLabel.setText("A search will be performed looking for objects that have all the attributes above with the minimum value count.");

        searchButton.setMnemonic('P');
        searchButton.setText("Perform search");
        // The listener is given this frame, which is how a click reaches the search code.
        searchButton.addActionListener(new MultiValueFinderSearchListener(this));

        resultArea.setColumns(20);
        resultArea.setRows(5);
        resultArea.setComponentPopupMenu(popupMenu);
        resultScroll.setViewportView(resultArea);

        statusLabel.setText("Status:");

        helpButton.setIcon(IconLoader.getIcon("/fenvivel/images/help_about.png"));

        helpButton.addActionListener(new MultiValueFinderHelpListener(this));

        staticFilterField.setComponentPopupMenu(popupMenu);

        staticFilterLabel.setDisplayedMnemonic('L');
        staticFilterLabel.setLabelFor(staticFilterField);
        staticFilterLabel.setText("Static LDAP filter (optional)");

        baseDnLabel.setDisplayedMnemonic('B');
        baseDnLabel.setLabelFor(baseDnField);
        baseDnLabel.setText("Base DN (optional)");

        baseDnField.setComponentPopupMenu(popupMenu);
        baseDnField.setCursor(new Cursor(Cursor.TEXT_CURSOR));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(attributeScroll)
                    .addComponent(resultScroll)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(staticFilterLabel)
                            .addComponent(baseDnLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(staticFilterField)
                            .addComponent(baseDnField)))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(searchButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(statusLabel))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(attributeLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(descriptionLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 749, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(2, 2, 2)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(attributeLabel)
                    .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(attributeScroll, GroupLayout.DEFAULT_SIZE, 164, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(staticFilterField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(staticFilterLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(baseDnLabel)
                    .addComponent(baseDnField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(descriptionLabel)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(17, 17, 17)
                        .addComponent(statusLabel))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(searchButton)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(resultScroll, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        pack();
    }

    /**
     * Ignores the event; every input is read from the form fields instead.
     */
    final void searchAction(ActionEvent evt) {
        generateFilter();
    }

    final void showHelp(ActionEvent evt) {
        new ErrorDialog("Help", helpText, "Instructions", JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Validates the static filter before touching any state, then parses the attribute lines and
     * starts the worker. Example: lines sn,4 and cn,2 with static filter (objectClass=person) give
     * valueCounts {sn=4, cn=2}, attributeNames [sn, cn] and the filter
     * (&(&(sn=*)(cn=*))(objectClass=person)).
     */
    private void generateFilter() {
        LOG.debug("Inside generateFilter");
        String staticFilterString = staticFilterField.getText();
        Filter staticFilter = null;

        // An empty field means no static filter; only non-empty text is parsed.
        if (!staticFilterString.isEmpty()) {
            try {
                staticFilter = Filter.create(staticFilterString);
            } catch (LDAPException ex) {
                LOG.error("Invalid static LDAP filter", ex);
                JOptionPane.showMessageDialog(this, "Invalid LDAP filter:\n" + ex, "Invalid LDAP filter", JOptionPane.ERROR_MESSAGE);
                // Returns before any field or resultArea is changed, so the previous request and
                // its output stay as they were.
                return;
            }
        }

        // setText replaces earlier output, so each search starts with a fresh result area.
        resultArea.setText("C2 log file: " + logFileName);
        this.attributeList.clear();
        valueCounts.clear();
        List<Filter> filterList = new ArrayList<>();
        String attributeEntries = attributeArea.getText();
        // One entry per line; blank lines and lines without a comma are skipped below.
        String[] entryArray = attributeEntries.split("\n");
        LOG.debug("Number of elements in String array: {}.", entryArray.length);
        for (String s : entryArray) {
            LOG.debug("Current line: {}.", s);
            if (s != null && !s.isEmpty() && s.contains(",")) {
                // With the comma delimiter, next() returns the text before the first comma and
                // nextInt() the number after it, so cn,2 yields cn and 2 and anything after a
                // second comma is ignored. A missing or non-numeric count makes nextInt throw,
                // which is not caught here, so no worker starts.
                Scanner sc = new Scanner(s);
                sc.useDelimiter(",");
                String name = sc.next();
                LOG.debug("Attribute name: {}.", name);
                int count = sc.nextInt();
                LOG.debug("Value count: {}.", count);
                valueCounts.put(name, count);
                attributeList.add(name);
                // The filter only tests presence; the minimum count is not part of it and is kept
                // in valueCounts instead.
                filterList.add(Filter.createPresenceFilter(name));
            }
        }

        attributeNames = new String[attributeList.size()];
        // toArray fills the presized array, which has exactly attributeList.size() slots.
        attributeNames = attributeList.toArray(attributeNames);
        // With no valid lines the list is empty and the result is an AND with no elements.
        Filter finalFilter = Filter.createANDFilter(filterList);
        if (staticFilter != null) {
            // The static filter wraps the whole attribute filter in a second AND rather than
            // joining the list, giving the nested form shown above.
            finalFilter = Filter.createANDFilter(finalFilter, staticFilter);
        }
        resultArea.append("\nPresence filter: " + finalFilter.toNormalizedString());
        resultArea.append("\nBe patient, this can take a long time if there are many\nobjects that contain these attributes.");
        LOG.debug("Calling SwingWorker");
        MultiValueLdifWorker sw = new MultiValueLdifWorker(this, finalFilter);
        
        // Disabled before execute so a second click cannot start another worker; this class never
        // enables it again.
        searchButton.setEnabled(false);
        sw.execute();
    }
  
// Variables declaration - do not modify                     
    private JButton helpButton;
    JButton searchButton;
    private JLabel attributeLabel;
    private JLabel descriptionLabel;
    private JLabel statusLabel;
    private JLabel staticFilterLabel;
    private JLabel baseDnLabel;
    private JScrollPane attributeScroll;
    private JScrollPane resultScroll;
    private EntryPopupMenu popupMenu;
    private JTextArea attributeArea;
    /**
     * Filled from the constructor's baseDN; generateFilter does not read it.
     */
    JTextField baseDnField;
    JTextArea resultArea;
    private JTextField staticFilterField;
    // End of variables declaration                   


    public static void main(String[] args) {
        // Swing components must be created on the event dispatch thread, so startup is queued
        // there.
        EventQueue.invokeLater(new MultiValueFinderLauncher());
    }
}
