/*
 * Polls the eDirectory monitor subtree at a fixed interval until an end time or cancellation,
 * appending one semicolon-separated row per poll to an output file. The constructor derives the
 * interval, end time and expected number of checks from the given seconds and hours, and it opens
 * the writer. runMonitor writes a header, then on each pass runs two subtree searches, merges
 * their entries by DN and lets formatEntry turn four known entries into columns in a fixed order.
 * Status-label updates and re-enabling the button are posted to the Swing event thread. Any
 * exception ends the loop, and the writer is closed afterwards.
 */
package ldaputil.jobs;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPSearchResults;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import ldap.tools.LdapUtil;
import ldap.tools.SearchRequest;
import fenvivel.jobs.core.BaseJob;
import fenvivel.jobs.core.JobResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MonitorEDirectoryJob extends BaseJob
{
    final static Logger logger = LoggerFactory.getLogger(MonitorEDirectoryJob.class);
    private final LDAPConnection connection;
    /**
     * 3,600,000 ms, multiplied by the float hour count, so 1.5 hours becomes 5,400,000 ms.
     */
    private final long hourMillis = 3600 * 1000;
    private final JLabel statusLabel;
    final JButton button;
    private final int intervalSeconds;
    private final long intervalMillis;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private final long endTimeMillis;
    private final Instant endInstant;
    private final long totalChecks;
    /**
     * Subtree searches under the two monitor containers; their results are merged and looked up by
     * the DNs listed in monitoredDns.
     */
    private final SearchRequest dclientSearch = new SearchRequest("(objectClass=*)", "cn=Dclient,cn=Monitor", LDAPConnection.SCOPE_SUB, LdapUtil.DEFAULT_ATTRIBUTES);
    private final SearchRequest dhostSearch = new SearchRequest("(objectClass=*)", "cn=DHOST,cn=Monitor", LDAPConnection.SCOPE_SUB, LdapUtil.DEFAULT_ATTRIBUTES);

    private final static DateTimeFormatter isoFormatter = DateTimeFormatter.ISO_DATE_TIME;

    //@formatter:off
    private final static String monitoredDns[] = {
            "cn=OutBoundContext,cn=Dclient,cn=Monitor",
            "cn=OutBoundConnection,cn=Dclient,cn=Monitor",
            "cn=InBoundConnection,cn=DHOST,cn=Monitor",
            "cn=ThreadPool,cn=DHOST,cn=Monitor"
    };
    /**
     * This order fixes the order of the eleven ThreadPool columns and must match the tail of the
     * header written in runMonitor.
     */
    private final static String threadAttributes[] = new String[] {
            "ThreadMaxWaitTime",
            "ThreadMinWaitTime",
            "ThreadPeakWorkers",
            "ThreadPoolReadyQueueItems",
            "ThreadPoolReadyQueueMaxWaitTime",
            "ThreadsDied",
            "ThreadsIdle",
            "ThreadsSpawned",
            "ThreadsWorkers",
            "ThreadWaitingQueueItems",
            "ThreadWaitingQueuePeakItems"
    };
    //@formatter:on

    public MonitorEDirectoryJob(LDAPConnection connection, File outputFile, JLabel statusLabel, JButton button, int intervalSeconds, float hours)
    {
        this.intervalSeconds = intervalSeconds;
        // intervalSeconds must be positive: totalChecks divides by intervalMillis, and a zero
        // interval would throw ArithmeticException here.
        this.intervalMillis = intervalSeconds * 1000;
        this.connection = connection;
        this.outputFile = outputFile;
        super.setRunning(true);
        this.statusLabel = statusLabel;
        this.button = button;
        long durationMillis = (long) (hours * (float) hourMillis);
        long startTime = System.currentTimeMillis();

        // For example, 1.5 hours at 30-second intervals gives 5,400,000 / 30,000 = 180, the total
        // shown in the status label. The actual number of rows can be lower, since each poll also
        // spends time on queries.
        totalChecks = durationMillis / intervalMillis;
        endTimeMillis = startTime + durationMillis;
        endInstant = Instant.ofEpochMilli(endTimeMillis);
        logger.error("Interval: " + intervalSeconds + " seconds");
        logger.error("End time: " + dateFormat.format(new Date(endTimeMillis)));
        // The writer is opened in the constructor, and runMonitor writes to it without opening it,
        // so the job must be built this way before running.
        super.openWriter(logger);

    }

    private void updateStatusLabel()
    {
        // The remaining time is computed when the Runnable runs on the event thread. Duration
        // prints in ISO-8601 form, e.g. PT1H30M for 90 minutes left, and turns negative once the
        // end time has passed.
        SwingUtilities.invokeLater(() -> {
            final Instant now = Instant.now();
            final Duration was = Duration.between(now, endInstant);
            statusLabel.setText("Check number: " + super.getCount() + " / " + totalChecks + ", " + was + " to go.");
        });

    }

    public JobResult runMonitor()
    {

        // 18 columns: Time plus 2 + 2 + 2 + 11 values, which the four formatEntry results produce
        // in monitoredDns order. Changing either the header or formatEntry requires changing the
        // other.
        writer.println(
                "Time;OutBoundContext/ActiveOutBoundContextCount" + ";OutBoundContext/TotalOutBoundContextCount" + ";OutBoundConnection/RefusedOutBoundConnection"
                        + ";OutBoundConnection/TotalOpenOutBoundConnection" + ";InBoundConnection/InBoundConnectionCount"
                        + ";InBoundConnection/MaxInBoundConnection" + ";ThreadPool/ThreadMaxWaitTime" + ";ThreadPool/ThreadMinWaitTime"
                        + ";ThreadPool/ThreadPeakWorkers" + ";ThreadPool/ThreadPoolReadyQueueItems" + ";ThreadPool/ThreadPoolReadyQueueMaxWaitTime"
                        + ";ThreadPool/ThreadsDied" + ";ThreadPool/ThreadsIdle" + ";ThreadPool/ThreadsSpawned" + ";ThreadPool/ThreadsWorkers" + ";ThreadPool/ThreadWaitingQueueItems"
                        + ";ThreadPool/ThreadWaitingQueuePeakItems");
        long lastFlush = System.currentTimeMillis();

        try
        {
            while (true)
            {
                // Cancellation is checked here at the top of each pass, so a cancel takes effect
                // only after the current query and sleep.
                if (worker != null && worker.isCancelled())
                {
                    logger.info("Job is cancelled");
                    if (writerOpen)
                    {
                        writer.println("Operation is cancelled: " + dateFormat.format(new Date()));
                    }
                    break;
                }
                // Checked before querying, so no row is written once the end time has passed.
                if (System.currentTimeMillis() > endTimeMillis)
                {
                    logger.info(
                            "End time has passed, stopping job. End time: " + dateFormat.format(new Date(endTimeMillis)) + ", current time: "
                                    + dateFormat.format(new Date()));
                    break;
                }
                logger.debug("Get stats");

                StringBuilder sb = new StringBuilder();
                sb.append(LocalDateTime.now().format(isoFormatter));
                sb.append(";");

                logger.debug("Get {}", dclientSearch.getBaseDn());
                LDAPSearchResults results = LdapUtil.search(connection, dclientSearch);
                // Keyed by the DN string as the server returns it, so a lookup succeeds only if it
                // exactly matches the string in monitoredDns.
                Map<String, LDAPEntry> entries = new HashMap<>();
                while (results.hasMore())
                {
                    final LDAPEntry next = results.next();
                    entries.put(next.getDN(), next);
                }
                logger.debug("Get {}", dhostSearch.getBaseDn());
                results = LdapUtil.search(connection, dhostSearch);
                while (results.hasMore())
                {
                    final LDAPEntry next = results.next();
                    entries.put(next.getDN(), next);
                }

                for (int i = 0; i < monitoredDns.length; i++)
                {
                    sb.append(formatEntry(entries.get(monitoredDns[i])));
                    if (i != monitoredDns.length - 1)
                    {
                        sb.append(";");
                    }
                }
                logger.debug("Write results to file: {}", sb);
                writer.println(sb.toString());
                // This count is the Check number shown against totalChecks in the label.
                incrementCount();
                updateStatusLabel();
                logger.debug("Sleep for {} seconds", intervalSeconds);
                if (System.currentTimeMillis() - lastFlush > 60000)
                {
                    writer.flush();
                }
                // An InterruptedException from the sleep, like an LDAPException from a search,
                // falls into the catch below and ends monitoring.
                Thread.sleep(intervalMillis);

            }
        }
        catch (Exception e)
        {
            // Any failure stops the loop; the finally block still closes the writer, and the label
            // refresh and button re-enabling below still run.
            logger.error("Exception caught in call()", e);
        }
        finally
        {
            if (writerOpen)
            {
                logger.debug("Closing PrintWriter");
                writer.close();
            }
        }
        // Final refresh so the label shows the last check count after the loop ends.
        updateStatusLabel();
        if (button != null)
        {
            SwingUtilities.invokeLater(new MonitorEnableButtonTask(this));
        }
        return new JobResult(this.getClass().getName(), getCount());
    }

    private String formatEntry(LDAPEntry entry)
    {
        StringBuilder sb = new StringBuilder();
        // Switches on the entry's DN. The cases emit two values for each connection entry and
        // eleven for ThreadPool, all in header order; an unrecognised DN yields an empty string.
        switch (entry.getDN())
        {
            case "cn=OutBoundContext,cn=Dclient,cn=Monitor":
                final String active = LdapUtil.getAttributeValue(entry, "ActiveOutBoundContextCount");
                final String total = LdapUtil.getAttributeValue(entry, "TotalOutBoundContextCount");
                sb.append(active);
                sb.append(";");
                sb.append(total);
                break;
            case "cn=OutBoundConnection,cn=Dclient,cn=Monitor":
                final String refused = LdapUtil.getAttributeValue(entry, "RefusedOutBoundConnection");
                final String openConnections = LdapUtil.getAttributeValue(entry, "TotalOpenOutBoundConnection");
                sb.append(refused);
                sb.append(";");
                sb.append(openConnections);
                break;
            case "cn=InBoundConnection,cn=DHOST,cn=Monitor":
                final String inBoundConnectionCount = LdapUtil.getAttributeValue(entry, "InBoundConnectionCount");
                final String maxInBoundConnection = LdapUtil.getAttributeValue(entry, "MaxInBoundConnection");
                sb.append(inBoundConnectionCount);
                sb.append(";");
                sb.append(maxInBoundConnection);
                break;
            case "cn=ThreadPool,cn=DHOST,cn=Monitor":
                // Separators go only between values; runMonitor adds the separator between
                // entries.
                for(int i = 0 ; i < threadAttributes.length ; i++)
                {
                    sb.append(LdapUtil.getAttributeValue(entry, threadAttributes[i]));
                    if(i != threadAttributes.length-1)
                    {
                        sb.append(";");
                    }
                }
                break;
            default:
                break;
        }
        return sb.toString();
    }

    @Override
    public Object call()
    {
        // Runs the whole monitor and returns the job name and number of checks once it ends.
        return runMonitor();
    }

}
