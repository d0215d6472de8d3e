/*
 * Polls one driver's cache statistics over LDAP at a fixed interval until a deadline and writes
 * each sample as a CSV row. The constructor fixes the schedule from the interval and duration and
 * opens the output writer. Each loop pass checks cancellation and the deadline, fetches and writes
 * a row, and bumps the count. It then refreshes the status label on the Swing event thread and
 * sleeps. Any exception ends the loop, and afterwards the writer is closed and the done button
 * re-enabled.
 */
package ldaputil.jobs;

import com.novell.ldap.LDAPConnection;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import ldap.tools.LdapUtil;
import fenvivel.jobs.core.BaseJob;
import fenvivel.jobs.core.JobResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import xml.CacheStatistics;

public class DriverStatsJob extends BaseJob {
	final static Logger log = LoggerFactory.getLogger(DriverStatsJob.class);

	private final LDAPConnection connection;
	private final String driverName;

	private final long hourMillis = 60*60*1000;

	private final JLabel statusLabel;
	final JButton doneButton;

	private final int intervalSeconds;
	private final long sleepMillis;
	private final SimpleDateFormat endTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private final long endTimeMillis;
	private final Instant endInstant;
	private final long totalChecks;
	
	public DriverStatsJob(LDAPConnection connection, String driverName, File outputFile, JLabel statusLabel, JButton doneButton, int intervalSeconds, float hours) {

		this.intervalSeconds = intervalSeconds;
		// intervalSeconds must be positive, because a value of 0 makes the totalChecks division
		// throw ArithmeticException.
		this.sleepMillis = (intervalSeconds * 1000);

		this.connection = connection;
		this.driverName = driverName;
		this.outputFile = outputFile;
		setRunning(true);
		this.statusLabel = statusLabel;
		this.doneButton = doneButton;

		// The float allows fractional hours. For 1.5 hours and a 60 second interval, totalMillis
		// is 5,400,000 and totalChecks is 90.
		long totalMillis = (long) (hours * hourMillis) ;

		long currentTimeMillis = System.currentTimeMillis();
		// totalChecks is only shown in the status label. The loop stops on endTimeMillis, and each
		// pass takes fetch time plus the full sleep, so fewer checks may actually run.
		this.totalChecks = totalMillis / this.sleepMillis;
		this.endTimeMillis = currentTimeMillis + totalMillis;

		this.endInstant = Instant.ofEpochMilli(endTimeMillis);

		log.error("Interval: " + intervalSeconds + " seconds");
		log.error("End time: " + endTimeFormat.format(new Date(endTimeMillis)));
		openWriter(log);

	}

	private void updateStatusLabel() {
		SwingUtilities.invokeLater(() -> {
					// Computed when the task runs on the event thread. Duration prints in ISO-8601
					// form, for example PT1H29M30S.
					Duration duration = Duration.between(Instant.now(), endInstant);
					String s = "Check number: " + getCount() + " / " + totalChecks + ", " + duration + " to go.";
					statusLabel.setText(s);
				});
	}

	public JobResult execute() {

		writer.println("Time;ADD;MODIFY;REMOVE;RESYNC-ENTRY;RENAME;MOVE;CUSTOM");
		// Set once and never updated, so nothing is flushed during the first minute and every
		// later pass flushes.
		long beforeDumpMillis = System.currentTimeMillis();

		try {
			while(true) {
				if(worker != null && worker.isCancelled()) {
					log.error("Job is cancelled");
					if(writerOpen) writer.println("Operation is cancelled: " + endTimeFormat.format(new Date()));
					break;
				}

				// Checked before each fetch, so no sample is taken after the deadline, though the
				// last sleep may run past it.
				if (System.currentTimeMillis() > endTimeMillis) {
					log.error("End time has passed, stopping job. End time: " + endTimeFormat.format(new Date(endTimeMillis)) + ", current time: " + endTimeFormat.format(new Date()));
					break;
				}

				log.debug("Get driver stats");
				CacheStatistics stats = LdapUtil.getDriverStats(connection, driverName);

				// Write stats to file
				log.debug("Write results to file: {}", stats);
				writer.println(stats.toCsvRow());

				incrementCount();
				updateStatusLabel();
				
				// Flush to disk once more than a minute has passed since the job started
				log.debug("Sleep for {} seconds", intervalSeconds);
				if(System.currentTimeMillis() - beforeDumpMillis > 1000*60) {
					writer.flush();
				}
				// An interrupt during the sleep throws InterruptedException, which the catch below
				// turns into the end of the job.
				Thread.sleep(sleepMillis);
			}
		} catch (Exception e) {
			// Any failure, such as a failed statistics fetch, ends polling; rows already written
			// are kept when the writer is closed.
			log.error("Exception caught in call()", e);
		} finally {
			if(writerOpen){
				log.debug("Closing PrintWriter");
				writer.close();
			}
		}

		// A last update so the label shows the final count.
		updateStatusLabel();

		if(doneButton != null) // Enable button if one is provided
			SwingUtilities.invokeLater(new DriverStatsEnableButtonTask(this));

		return new JobResult(this.getClass().getName(), this.getCount());

	}

	@Override
	public Object call() {
		return execute();
	}

}
