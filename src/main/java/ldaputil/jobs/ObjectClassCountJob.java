package ldaputil.jobs;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPMessage;
import com.novell.ldap.LDAPObjectClassSchema;
import com.novell.ldap.LDAPSearchQueue;
import com.novell.ldap.LDAPSearchRequest;
import com.novell.ldap.LDAPSearchResult;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import ldap.tools.LdapUtil;
import ldap.tool.connection.ConnectionFactory;
import fenvivel.jobs.core.BaseJob;
import fenvivel.jobs.core.JobResult;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import schema.SchemaHelper;

/**
 * Enumerate object classes from the schema and count the number of objects of
 * each class.
 */
public class ObjectClassCountJob extends BaseJob {

    private static final Logger LOG
            = LoggerFactory.getLogger(ObjectClassCountJob.class);

    /**
     * Replaced in the constructor by the no-limit variant of the given connection, so the count
     * searches are not cut off by a size limit.
     */
    private final LDAPConnection connection;
    private final JButton button;
    /**
     * Package-visible so ProgressLabelUpdater can set its text.
     */
    final JLabel statusLabel;
    private final List excludedClasses;

    /**
     * Create a new job to enumerate objects of all classes.
     *
     * @param connection the connection to use
     * @param outputFile the output file to write results to
     * @param statusLabel the JLabel to update with status information
     * @param button the button belonging to the job
     * @param excludeClassNames comma-separated list of names of object classes
     * to exclude from the search
     */
    public ObjectClassCountJob(LDAPConnection connection, File outputFile,
            JLabel statusLabel, JButton button,
            String excludeClassNames) {
        this.connection
                = ConnectionFactory.getConnectionFromLdap(connection)
                        .getNoLimitConnection();
        this.statusLabel = statusLabel;
        this.button = button;
        this.outputFile = outputFile;
        super.setRunning(true);
        // The names are split on "," with no trimming, so "a, b" excludes "a" and " b". The check
        // is an exact, case-sensitive match against the first schema name.
        if (excludeClassNames != null) {
            String[] excludedClassArray
                    = excludeClassNames.split(",");
            this.excludedClasses
                    = Arrays.asList(excludedClassArray);
            LOG.info("Excluded object classes: {}",
                    Arrays.toString(excludedClassArray));
        } else {
            this.excludedClasses = Collections.emptyList();
        }
    }

    /**
     * The main method for enumerating all object classes in the tree.
     *
     * @return the job result with the total number of objects
     * @throws LDAPException if an LDAPException occurs in the search
     */
    public JobResult countObjects() throws LDAPException {
        // The timer starts before the writer opens, so the reported time includes opening the
        // output file.
        this.startTimer();
        this.openWriter(LOG);
        // Iterates only the classes SchemaHelper.getAuxiliaryClasses() returns.
        List<LDAPObjectClassSchema> classes
                = SchemaHelper.getAuxiliaryClasses();
        String oc;
        try {
        for (LDAPObjectClassSchema o : classes) {
            // Only the first name of each class is used, both for the exclusion check and for the
            // search filter.
            oc = o.getNames()[0];
            if (excludedClasses.contains(oc)) {
                LOG.info("Skipping {}", oc);
                continue;
            }

            StopWatch sw = new StopWatch();
            sw.start();
            int count = this.countObjectsOfClass(oc);
            sw.stop();
            LOG.info(oc + " took {}", sw.toString());
            // Writes one tab-separated line per class. The per-class counts are also added to the
            // job total, so an entry of several listed classes is counted more than once in the
            // total.
            writer.println(oc + "\t" + count);
        }
        this.stopTimer();
        // The summary lines are written only when every class finished. An LDAPException skips
        // them; the writer is closed either way.
        writer.println("Total objects: " + super.getCount());
        writer.println("Process started: " + super.getStartTimeFormatted());
        writer.println("Process took: " + super.getElapsedTime());
        } finally {
            writer.close();
        }
        return new JobResult(this.getClass().getName(), this.getCount());
    }

    /**
     * Schedule an update of the GUI JLabel with progress information.
     */
    private void scheduleProgressUpdate() {
        // Runs on the event thread, since the label may only be changed there. One task is queued
        // per entry found.
        SwingUtilities.invokeLater(new ProgressLabelUpdater(this));
    }

    /**
     * Count the number of objects of the given object class.
     *
     * @param objectClassName the name of the object class
     * @return the number of objects found
     * @throws LDAPException if an LDAP exception occurs
     */
    private int countObjectsOfClass(final String objectClassName)
            throws LDAPException {

        LOG.debug("Search for objectClass={}", objectClassName);
        LDAPSearchRequest ir = null;

        // Scope 2 is a subtree search from the empty base. The attribute "1.1" asks the server to
        // return no attributes, so only entries are counted.
        LDAPSearchQueue queue = LdapUtil.asyncSearch(
                connection,
                "",
                2,
                "(objectClass="
                + Objects.requireNonNull(
                        objectClassName,
                        "objectClassName must no be null")
                + ")", new String[]{"1.1"},
                false, null);

        LDAPSearchResult result;
        LDAPMessage message;
        int count = 0;
        // getResponse() returns null when the search completes. Messages that are not search
        // results, such as referrals, are ignored.
        while ((message = queue.getResponse()) != null) {
            if (message instanceof LDAPSearchResult) {
                result = (LDAPSearchResult) message;
                if (result.getEntry() != null) {
                    this.incrementCount();
                    count++;
                    scheduleProgressUpdate();
                }
            }
        }
        ir = null;
        return count;
    }

    @Override
    public Object call() throws LDAPException {
        return this.countObjects();
    }
}
