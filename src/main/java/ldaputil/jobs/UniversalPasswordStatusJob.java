/*
 * Writes a semicolon-separated report of Universal Password status for every object matching the
 * login-properties filter. execute opens the writer, creates an NMAS password manager over the
 * job's connection, and walks an asynchronous subtree search. For each entry it writes one row
 * with the naming RDN, the names, the DN and nine status flags. An error on a single entry skips
 * only that row; an LDAP error from the search ends the loop. In either case, if the writer is
 * open, the finally block adds timing totals and closes it. Progress updates and the final
 * re-enabling of the button are posted to the Swing event thread.
 */
package ldaputil.jobs;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPMessage;
import com.novell.ldap.LDAPSearchQueue;
import com.novell.ldap.LDAPSearchResult;
import com.novell.security.nmas.mgmt.NMASPwdException;
import com.novell.security.nmas.mgmt.NMASPwdMgr;
import com.novell.security.nmas.mgmt.NMASPwdStatus;
import com.novell.security.nmas.mgmt.PwdJLdapTransport;
import com.unboundid.ldap.sdk.DN;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ldap.tools.LdapUtil;
import ldap.tool.connection.ConnectionFactory;
import fenvivel.jobs.core.BaseJob;
import fenvivel.jobs.core.JobResult;

public class UniversalPasswordStatusJob extends BaseJob {

	final static Logger log = LoggerFactory.getLogger("main.jobs.CheckUniversalPasswordStatus");

	private final LDAPConnection connection;
	/**
	 * Created in execute; it is null before execute runs.
	 */
	private NMASPwdMgr pwdManager;
	final JLabel statusLabel;
	private final CountDownLatch latch = new CountDownLatch(1);
	final JButton button;

	/**
	 * Every object of class ndsLoginProperties gets a row.
	 */
	private final String loginFilter = "(objectClass=ndsLoginProperties)";

	/**
	 * Only the two name attributes are fetched, because the status flags come from NMAS rather
	 * than from the entry.
	 */
	private final String[] attributes = { "givenName", "sn" };

	public UniversalPasswordStatusJob(final LDAPConnection connection, final File outputFile,
			final JLabel statusLabel, final JButton button) {
		super();
		// These preconditions are checked only when the JVM runs with assertions enabled.
		assert (connection != null);
		assert (outputFile != null);
		assert (statusLabel != null);
		assert (button != null);
		log.error("Initializing CheckUniversalPasswordStatus: " + outputFile.getPath());
		this.connection = connection;
		this.outputFile = outputFile;
		super.setRunning(true);
		this.statusLabel = statusLabel;
		this.button = button;
	}

	private void notifyProgress() {
		SwingUtilities.invokeLater(new PasswordProgressUpdater(this));
	}

	public JobResult execute() {
		openWriter(log);

		try {

			// The NMAS manager uses the connection passed in, while the search below uses one
			// obtained from ConnectionFactory.
			pwdManager = new NMASPwdMgr(new PwdJLdapTransport(connection));

			// The timer starts after the manager is created, so manager setup is not included in
			// the total time.
			super.startTimer();

			writer.println("Naming attribute;Given Name;Surname;DN;Universal Password Enabled;Universal Password Set;Universal Password History Full;Universal password matches NDS password;Universal password matches Simple password;Universal password older than NDS password;Simple password set;Simple password cleartext;Simple password matches NDS password");

			final LDAPConnection conn = ConnectionFactory.getConnectionFromLdap(connection).getConnection();
			log.error("Performing LDAP search");
			final LDAPSearchQueue results = LdapUtil.asyncSearch(conn, "",
					LDAPConnection.SCOPE_SUB, loginFilter,
					attributes, false, null);

			LDAPMessage msg = null;
			LDAPSearchResult searchResult = null;

			log.error("Loop through results");
			while ((msg = results.getResponse()) != null) {

				// Handle the message as appropriate.
				if (msg instanceof LDAPSearchResult) {

					searchResult = (LDAPSearchResult) msg;

					final LDAPEntry entry = searchResult.getEntry();
					if (entry != null) {

						// Counted before processing, so entries that are later skipped still add
						// to the total.
						incrementCount();
						final String dn = entry.getDN();

						String givenName = "", surname = "";
						// This can throw the UnboundID LDAPException for a malformed DN, which
						// skips only this entry.
						try {
						// Example: the DN cn=jdoe,ou=users,o=org gives cn=jdoe for the first
						// column.
						final String namingAttribute = DN.getRDNString(dn);

						final LDAPAttribute givenNameAttr = entry.getAttribute("givenName");
						// A missing name leaves that column empty.
						if (givenNameAttr != null) {
							givenName = givenNameAttr.getStringValue();
						}

						final LDAPAttribute surnameAttr = entry.getAttribute("sn");
						if (surnameAttr != null) {
							surname = surnameAttr.getStringValue();
						}

						log.debug("Get NMAS status for {}.", dn);

						// An NMAS error skips only this entry; it is logged and the loop
						// continues.
						final NMASPwdStatus status = pwdManager.getPwdStatus("", dn);

						final StringBuilder line = new StringBuilder();
						line.append(namingAttribute);
						line.append(";");
						line.append(givenName);
						line.append(";");
						line.append(surname);
						line.append(";");
						line.append(dn);
						line.append(";");
						// StringBuilder writes each flag as true or false.
						line.append(status.isSpmUpwdEnabled());
						line.append(";");
						line.append(status.isSpmUpwdSet());
						line.append(";");
						line.append(status.isSpmUpwdHistoryFull());
						line.append(";");
						line.append(status.isSpmUpwdMatchesNDS());
						line.append(";");
						line.append(status.isSpmUpwdMatchesSPWD());
						line.append(";");
						line.append(status.isSpmUpwdOlderThanNDS());
						line.append(";");
						line.append(status.isSpmSpwdSet());
						line.append(";");
						line.append(status.isSpmSpwdClearText());
						line.append(";");
						line.append(status.isSpmSpwdMatchesNDS());

						writer.println(line.toString());
						} catch (com.unboundid.ldap.sdk.LDAPException | NMASPwdException e) {
							log.error("Skipping entry " + dn + ":", e);
						}

						// Runs for skipped entries too, so the label keeps pace with the count.
						notifyProgress();
					}
				}
			}

		} catch (LDAPException e) {
			// The error is logged and not rethrown; the method still returns a result.
			log.error("Exception occured:", e);
		} finally {
			// The footer comes after the data rows, so the report ends with four lines that are
			// not data.
			if (writerOpen) {
				super.stopTimer();

				writer.println("Total time: " + super.getElapsedTime());
				writer.println("Objects processed: " + super.getCount());
				writer.println("Start time: " + super.getStartTimeFormatted());
				writer.println("End time: " + LdapUtil.dateFormat.format(System.currentTimeMillis()));

				writer.close();
			}
		}

		// A final update after the loop, so the label shows the finished count.
		notifyProgress();
		if (button != null) {
			// invokeLater runs tasks in the order queued, so the button comes back after the final
			// count is shown.
			SwingUtilities.invokeLater(new EnableButtonTask(this));
		}

		// Returned even after a search error, carrying however many entries were counted.
		return new JobResult(getClass().getName(), super.getCount());
	}

	@Override
	public Object call() {
		return execute();
	}

}
