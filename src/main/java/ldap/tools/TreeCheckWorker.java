/*
 * Runs one account check against a single directory server on a SwingWorker thread and reports the
 * outcome in a status label. runCheck first obtains a bound admin connection. It then searches for
 * the entry whose attribute matches the frame's user field and caches that entry in the frame
 * under entryKey. Finally it binds as that entry with the frame's password and refreshes the
 * status check boxes from the cached entry. Each step records its outcome in statusMessage and
 * errorDetail, and done reads both to set the label's text and colors before disconnecting the
 * user connection.
 */
package ldap.tools;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPReferralException;
import com.novell.ldap.LDAPSearchResults;
import com.unboundid.ldap.sdk.Filter;

import java.awt.Color;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingWorker;

import ldap.tool.connection.Connection;
import ldap.tool.connection.ConnectionFactory;
import ldap.tool.connection.ConnectionSettings;
import ldap.tool.connection.FenvivelException;

class TreeCheckWorker extends SwingWorker {

    /**
     * Starts as an empty string rather than null, so the comparison in done never fails. If no
     * step sets it, the label shows empty text on red.
     */
    String statusMessage = "";
    /**
     * Set only when an LDAPException is caught. When it stays null, done leaves the label's
     * tooltip unchanged.
     */
    String errorDetail;
    /**
     * Set only by connectToLDAPAdmin2. While it is null, runCheck skips the search and the user
     * bind.
     */
    LDAPConnection adminConnection;
    /**
     * Assigned before connect and bind are tried, so done can disconnect it even when the bind
     * failed.
     */
    LDAPConnection userConnection;
    final Connection adminHandle;
    final ConnectionSettings settings;
    final JLabel statusLabel;
    final String attributeName;
    final JButton checkButton;
    /**
     * Only JCheckBox entries named Disabled, Expired, Locked or PWExpired are updated, and every
     * other element is skipped.
     */
    final List checkBoxes;
    /**
     * Key under which performLDAPSearch stores the found entry in frame.entryCache, and from which
     * connectToLDAPUser reads it back for the check boxes.
     */
    final String entryKey;
    final MultipleTreeCheck2 frame;

    /**
     * Only stores references; no connection is opened until doInBackground runs.
     */
    TreeCheckWorker(final MultipleTreeCheck2 check, final Connection adminHandle,
            final ConnectionSettings settings, final JLabel statusLabel, final String attributeName,
            final JButton checkButton, final List checkBoxes, final String entryKey) {
        this.frame = check;
        this.adminHandle = adminHandle;
        this.settings = settings;
        this.statusLabel = statusLabel;
        this.attributeName = attributeName;
        this.checkButton = checkButton;
        this.checkBoxes = checkBoxes;
        this.entryKey = entryKey;
    }

    /**
     * On LDAPException a log line is written and statusMessage and errorDetail record the failure;
     * adminConnection stays as it was. An FenvivelException hands control back to the frame's
     * logon flow with the same arguments.
     */
    private void connectToLDAPAdmin2() {
        try {
            adminConnection = adminHandle.getConnectedAndBoundConnection();
        }
        catch (LDAPException e) {
            statusMessage = "Failure during connectToLDAPAdmin";
            errorDetail = e.toString();
            frame.appendLog("Error inside connectToLDAPAdmin(): " + e.toString());
        }
        catch(FenvivelException ex) {
            // When runLogon returns, this worker carries on with adminConnection unchanged. If it
            // is still null, no search runs and statusMessage stays empty.
            frame.runLogon(adminHandle, settings, statusLabel, attributeName, checkButton, checkBoxes, entryKey);
        }
    }

    /**
     * Returns the DN of the single matching entry and caches that entry, or returns null after
     * setting statusMessage for no match, several matches or an LDAP failure.
     */
    private String performLDAPSearch() {
        try {
            String[] asearchAttr = { "defaultNamingContext" };
            String baseDN = "";

            // Only for system type id 1 is the search base read from the root DSE's
            // defaultNamingContext.
            if (settings.getSysTypeId() == 1) {
                LDAPSearchResults results = LdapUtil.searchRootDse(adminConnection);

                if (results.hasMore()) {
                    LDAPEntry rootDSE = results.next();
                    if (rootDSE.getAttribute(asearchAttr[0]).getStringValue() != null) {
                        baseDN = rootDSE.getAttribute(asearchAttr[0]).getStringValue();
                    }
                }
            }

            // Falls back to the connection's configured base DN when the root DSE gave nothing or
            // was not consulted. If both are empty, the search base stays "".
            if (baseDN.isEmpty() && !adminHandle.getBaseDn().isEmpty()) {
                baseDN = adminHandle.getBaseDn();
            }

            String searchFilter = "";
            // The user text is escaped by Filter.encodeValue. For example, attribute cn and input
            // a*b give (cn=a\2ab), or (&(cn=a\2ab)(!(objectClass=aliasObject))) when aliases are
            // ignored.
            if (frame.ignoreAliasBox.isSelected()) {
                searchFilter = "(&(" + attributeName + "=" + Filter.encodeValue(frame.userField.getText()) + ")(!(objectClass=aliasObject)))";
            }
            else {
                searchFilter = "(" + attributeName + "=" + Filter.encodeValue(frame.userField.getText()) + ")";
            }

            // Searches the whole subtree below baseDN, asking for LdapUtil.SEARCH_ATTRIBUTES with
            // their values.
            LDAPSearchResults searchResults = adminConnection.search(baseDN, LDAPConnection.SCOPE_SUB, searchFilter, LdapUtil.SEARCH_ATTRIBUTES, false);
            frame.appendLog(settings.getHost() + " : Performing search using filter: " + searchFilter + "\nAuthenticated: "
                    + adminConnection.isBound());
            if (searchResults.hasMore()) {
                // Exactly one result is the normal case: that entry is cached and its DN returned.
                if (searchResults.getCount() == 1) {
                    LDAPEntry entry = searchResults.next();
                    MultipleTreeCheck2.LOG.debug(entry.getDN());
                    frame.entryCache.put(entryKey, entry);
                    return entry.getDN();
                }
                else {
                    // For system type id 1, several results do not stop the check. The first entry
                    // is cached and used, and the rest are not read.
                    if (settings.getSysTypeId() == 1 && searchResults.getCount() > 1) {
                        MultipleTreeCheck2.LOG.debug("Count: " + searchResults.getCount());
                        if (searchResults.getCount() == 3) {
                            MultipleTreeCheck2.LOG.error("System type is AD and getCount is 3, most probably referrals");
                        }
                        LDAPEntry entry = searchResults.next();
                        MultipleTreeCheck2.LOG.error(entry.getDN());
                        frame.entryCache.put(entryKey, entry);
                        return entry.getDN();
                    }
                    else if (searchResults.getCount() > 1) {
                        MultipleTreeCheck2.LOG.error(settings.getHost() + " : Found more than one object! Cannot continue!");
                        statusMessage = "Found more than one object!";
                        frame.appendLog(settings.getHost() + " : Found more than one object! Cannot continue!\n");
                        while (searchResults.hasMore()) {
                            LDAPEntry entry2 = searchResults.next();
                            frame.appendLog(settings.getHost() + " : Found: " + entry2.getDN() + "\n");
                        }
                        return null;
                    }
                    // Reached only when hasMore was true but getCount is zero or less, and
                    // statusMessage is left unchanged.
                    return null;
                }
            }
            else {
                // No entry matched, so the check ends here without a user bind.
                MultipleTreeCheck2.LOG.error(settings.getHost() + " : Found no objects!");
                statusMessage = "Found no objects!";
                frame.appendLog(settings.getHost() + " : Found no objects!\n");
                return null;
            }
        }
        catch (LDAPReferralException e2) {
            // Referral failures are reported as no objects found. This handler must come before
            // the LDAPException one, because LDAPReferralException is a subclass of it.
            MultipleTreeCheck2.LOG.error(settings.getHost() + " : Failure during performLDAPSearch (LDAPReferralException): " + e2.toString());
            statusMessage = "Found no objects!";
            errorDetail = e2.toString();
            frame.appendLog(settings.getHost() + " : Found no objects because of LDAPReferralException\n" + e2.toString());
            return null;
        }
        catch (LDAPException e) {
            MultipleTreeCheck2.LOG.error(settings.getHost() + " : Failure during performLDAPSearch: " + e.toString());
            statusMessage = "Failure during performLDAPSearch";
            errorDetail = e.toString();
            frame.appendLog(settings.getHost() + " : Failure during performLDAPSearch\n" + e.toString());
            return null;
        }
    }

    /**
     * Binds as the found user to test the frame's password, then sets statusMessage to SUCCESS or
     * FAILURE.
     */
    private void connectToLDAPUser(final String userDN) {
        final String serverName = settings.getHost();
        try {
            // Copies the server, SSL, type, base DN, limits and deref policy from the admin
            // settings, and replaces the bind DN and password with the found DN and the frame's
            // password field.
            ConnectionSettings userSet = new ConnectionSettings(settings.getHost(), settings.getPort(), settings.isSsl(), userDN,
                    String.valueOf(frame.passwordField.getPassword()), settings.getSysType(), settings.getBaseDn(), settings.getTimeLimit(),
                    settings.getCountLimit(), settings.getDerefPolicy(), false);
            Connection con = ConnectionFactory.getConnection(userSet);
            userConnection = con.getConnection();
            frame.appendLog(userSet.getHost() + " : Creating new LDAPConnection\n");
            frame.appendLog(userSet.getHost() + " : Connecting to " + userSet.getHost() + ":" + userSet.getPort() + "\n");
            con.connect();
            frame.appendLog(userSet.getHost() + " : Try to bind using " + userDN + "\n");
            con.bind();
            // Reached only if both connect and bind returned without throwing.
            statusMessage = "SUCCESS!!!";
            frame.appendLog(userSet.getHost() + " : SUCCESS!!!\n");
            updateCheckBoxes((LDAPEntry) frame.entryCache.get(entryKey));
        }
        catch (LDAPException e) {
            MultipleTreeCheck2.LOG.debug(serverName + " : Failure during connectToLDAPUser: " + e.toString() + "\n" + e.getLDAPErrorMessage() + "\n"
                    + e.resultCodeToString());
            statusMessage = "FAILURE!!!";
            errorDetail = e.toString();
            frame.appendLog(serverName + " : Failure during connectToLDAPUser\n" + e.toString());
            // The check boxes are refreshed after a failed bind as well, because their state comes
            // from the entry cached by the admin search rather than from the user bind.
            updateCheckBoxes((LDAPEntry) frame.entryCache.get(entryKey));
        }
        catch (InterruptedException e2) {
            // An interruption marks the check as failed but leaves errorDetail and the check boxes
            // untouched.
            MultipleTreeCheck2.LOG.error("Exception occured:", e2);
            statusMessage = "FAILURE!!!";
        }
    }

    /**
     * Sets each named check box from LdapUtil's tests on the cached entry for this server's
     * directory type. A null entry leaves every box as it was.
     */
    private void updateCheckBoxes(final LDAPEntry entry) {
        final DirectoryType dirType = settings.getSysType();
        if (entry == null) {
            return;
        }

        for (Object object : checkBoxes) {
            if (object instanceof JCheckBox) {
                if (((JCheckBox) object).getName().equals("Disabled")) {
                    ((JCheckBox) object).setSelected(LdapUtil.isDisabled(entry, dirType));
                }
                else if (((JCheckBox) object).getName().equals("Expired")) {
                    ((JCheckBox) object).setSelected(LdapUtil.isExpired(entry, dirType));
                }
                else if (((JCheckBox) object).getName().equals("Locked")) {
                    ((JCheckBox) object).setSelected(LdapUtil.isLocked(entry, dirType));
                }
                else if (((JCheckBox) object).getName().equals("PWExpired")) {
                    ((JCheckBox) object).setSelected(LdapUtil.isPasswordExpired(entry, dirType));
                }
            }
        }
    }

    /**
     * Search runs only when an admin connection was obtained; the user bind is attempted only when
     * a non-empty DN was found.
     */
    public Void runCheck() {
        MultipleTreeCheck2.LOG.debug("Entered doInBackground, calling connectToLDAPAdmin");
        connectToLDAPAdmin2();
        String userDN = adminConnection != null ? performLDAPSearch() : null;
        if (userDN != null && !userDN.isEmpty()) {
            connectToLDAPUser(userDN);
        }
        // Always returns null; the results reach done through statusMessage, errorDetail and
        // userConnection.
        return null;
    }

    /**
     * SwingWorker calls this after doInBackground finishes, including when it ended by throwing.
     */
    @Override
    public void done() {
        MultipleTreeCheck2.LOG.debug("Setting text on " + statusLabel.getName() + " to " + statusMessage);
        statusLabel.setText(statusMessage);
        if (errorDetail != null) {
            statusLabel.setToolTipText(errorDetail);
        }
        // Only the exact text SUCCESS!!!, in any letter case, turns the label green with black
        // text. Any other message, such as "Found no objects!", turns it red with white text.
        if (statusMessage.equalsIgnoreCase("SUCCESS!!!")) {
            statusLabel.setBackground(Color.green);
            statusLabel.setForeground(Color.black);
        }
        else {
            statusLabel.setBackground(Color.red);
            statusLabel.setForeground(Color.white);
        }
        try {
            // Only the user connection is closed here; a failed disconnect is logged at debug
            // level and otherwise ignored.
            if (userConnection != null) {
                userConnection.disconnect();
            }
        }
        catch (LDAPException e) {
            MultipleTreeCheck2.LOG.debug("Error in done during user disconnect." + e.toString());
        }
        catch (NullPointerException e2) {
            MultipleTreeCheck2.LOG.debug("Null Error in done during user disconnect." + e2.toString());
        }
    }

    @Override
    public Object doInBackground() {
        return runCheck();
    }
}
