/*
 * Compares one column of two delimited text files and writes the result to log files beside them.
 * The constructor opens one log writer per input, named after the input path, a timestamp and the
 * TaskType. execute then reads each file into a set of normalized column values and writes either
 * the values each side lacks (DIFF) or the shared values (INTERSECT). It then closes both writers.
 * Read or decode failures are logged and shown in an ErrorDialog, and the button is re-enabled
 * afterwards through a task posted to the Swing event thread.
 */
package ldaputil.jobs;

import gui.ErrorDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.MalformedInputException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import fenvivel.jobs.core.BaseJob;
import fenvivel.jobs.core.JobResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompareCsvJob extends BaseJob {
	final static Logger log = LoggerFactory.getLogger("main.jobs.CompareCSV");
	// Components on the gui that we need access to
	final JButton button;
	private final JLabel label;

	private final Charset firstCharset;
	private final Charset secondCharset;
	private final Path firstPath;
	private final Path secondPath;
	private final PrintWriter firstWriter;
	private final PrintWriter secondWriter;
	
	/**
	 * Formats the single timestamp shared by both log file names as 14 digits.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddhhmmss");
	/**
	 * Both delimiters go to String.split, so they are regular expressions and characters such as |
	 * or . must be escaped to match literally.
	 */
	private final String firstDelimiter;
	private final String secondDelimiter;
	/**
	 * Zero-based column numbers, one per file.
	 */
	private final int firstIndex;
	private final int secondIndex;
	private final TaskType taskType;
	/**
	 * Both options apply to the values of both files alike.
	 */
	private final boolean trimValues;
	private final boolean stripQuotes;

	public CompareCsvJob(File firstFile, File secondFile, Charset firstCharset, Charset secondCharset,
			String firstDelimiter, int firstIndex, String secondDelimiter, int secondIndex, 
			JLabel label, JButton button, TaskType taskType, boolean trimValues, boolean stripQuotes) throws FileNotFoundException, UnsupportedEncodingException {

		// Only the paths are kept here; the files are first read in execute. Null arguments fail
		// now rather than midway through the job.
		this.firstPath = Objects.requireNonNull(firstFile.toPath());
		this.secondPath = Objects.requireNonNull(secondFile.toPath());
			
		this.firstCharset = Objects.requireNonNull(firstCharset);
		this.secondCharset = Objects.requireNonNull(secondCharset);
		
		this.firstDelimiter = Objects.requireNonNull(firstDelimiter);
		this.secondDelimiter = Objects.requireNonNull(secondDelimiter);
		
		
		// column numbers starting at 0
		this.firstIndex = firstIndex;
		this.secondIndex = secondIndex;
		
		this.label = Objects.requireNonNull(label);
		setRunning(true);

		this.button = Objects.requireNonNull(button);
		
		// Computed once so the two log names carry the same timestamp.
		final String timestamp = dateFormat.format(new Date());				

		this.taskType = Objects.requireNonNull(taskType);
		
		// Creates or truncates the log file now, so an unwritable location fails the constructor
		// with FileNotFoundException before any comparison. For data.csv the log is
		// data.csv-<timestamp>-DIFF.log, encoded in that input's charset.
		this.firstWriter = new PrintWriter(new File(firstFile.getPath() + "-" + timestamp + "-" + taskType + ".log"), firstCharset.toString());
		this.secondWriter = new PrintWriter(new File(secondFile.getPath() + "-" + timestamp + "-" + taskType + ".log"), secondCharset.toString());
		this.stripQuotes = stripQuotes;
		this.trimValues = trimValues;

	}
	
	/**
	 * Writes the header, then each source value that also occurs in matching, and returns how
	 * many. It does not flush; the close in execute's finally does. The raw Set parameters are
	 * cast to Set<String>.
	 */
	private int writeMatching(Set source, Set matching, PrintWriter writer, String headerText) {
		int i = 0;
		writer.println(headerText);

        for (String s : (Set<String>) source) {
        	
            if (matching.contains(s)) {
            	i++;
            	writer.println(s);
            }
        }
		return i;
	}
	
	/**
	 * Writes the header, then each source value absent from missingFrom, and returns how many. For
	 * source {a, b, c} and missingFrom {b, d} it writes a and c and returns 2; with the arguments
	 * swapped it writes d and returns 1.
	 */
	private int writeMissing(Set source, Set missingFrom, PrintWriter writer, String headerText) {
		int i = 0;
		writer.println(headerText);
		
        for (String s : (Set<String>) source) {        	
            if (!missingFrom.contains(s)) {
            	i++;
            	writer.println(s);
            }
        }
        
		writer.flush();

		return i;
	}
		
	/**
	 * Removes every double quote anywhere in the value, not only at its ends: "a""b" becomes ab.
	 */
	private String removeQuotes(final String s) {
		return s.replaceAll("\"", "");
	}
	
	public JobResult execute() {
		startTimer();

				
				try {
					// Use Set (with unique and fast search capabilities)
					Set<String> firstSet;
					// AtomicIntegers act as counters the stream lambdas can update, because a
					// lambda cannot assign a local variable. They count every line read, including
					// lines skipped for a missing column.
					AtomicInteger firstCount = new AtomicInteger();
					AtomicInteger secondCount = new AtomicInteger();

					log.info("Parsing {}", firstPath);

					// Files.lines decodes lazily, so a byte that does not fit the charset surfaces
					// as an UncheckedIOException while collecting. The try-with-resources still
					// closes the file in that case.
					try (Stream<String> lines = Files.lines(firstPath, firstCharset)) {
						// Collecting into a set drops duplicates, so the counts written later are
						// of distinct values, not of lines.
						firstSet = lines
								.map(s -> {
									firstCount.incrementAndGet();
									// split drops trailing empty fields: with ";" the line a;B;
									// gives [a, B], so index 1 yields b, while index 2 is logged
									// as out of range and its null filtered out.
									final String[] split = s.split(firstDelimiter);
									
									if(firstIndex < split.length) {
										// Both files are lowercased, so matching ignores case.
										// Order matters: lowercase, then strip quotes, then trim,
										// so ' "Bob" ' becomes bob when both options are on and
										// "bob" with only trimming.
										String res = split[firstIndex].toLowerCase();
										if(stripQuotes) {res = removeQuotes(res);}
										if(trimValues) {res = res.trim();}
										return res;
									} else {
										log.warn("index {} is out of range for line {}", firstIndex, s);
										return null;
									}
						
								}).filter(Objects::nonNull)
								.collect(Collectors.toSet());
					}


					Set<String> secondSet;
					log.info("Parsing {}", secondPath);
					try (Stream<String> lines = Files.lines(secondPath, secondCharset)) {
						// Parsed the same way as the first file, but with its own charset,
						// delimiter and index.
						secondSet = lines.map(s ->
						{
							secondCount.incrementAndGet();
							String[] split = s.split(secondDelimiter);

							if(secondIndex < split.length) {
								String res = split[secondIndex].toLowerCase();
								if(stripQuotes) {res = removeQuotes(res);}
								if(trimValues) {res = res.trim();}
								return res;
							} else {
								log.warn("index {} is out of range for line {}", secondIndex, s);
								return null;
							}

						}).filter(Objects::nonNull).collect(Collectors.toSet());
					}


					log.info("Processed {} lines for {}", firstCount.get(), firstPath);
					log.info("Processed {} lines for {}", secondCount.get(), secondPath);

					log.info("Task type is {}", taskType);

					switch(taskType) {
						case DIFF:
							int firstMissingCount = writeMissing(firstSet, secondSet, firstWriter, "Values in " + firstPath + " that are missing from " + secondPath);
							log.info("Found {} values that exist in {} that are missing from {}", firstMissingCount, firstPath, secondPath);

							// Only DIFF writes to the second log; in INTERSECT that file is
							// created but stays empty.
							int secondMissingCount = writeMissing(secondSet, firstSet, secondWriter, "Values in " + secondPath + " that are missing from " + firstPath);
							log.info("Found {} values that exist in {} that are missing from {}", secondMissingCount, secondPath, firstPath);
							break;
						case INTERSECT:
							// Only the first writer receives output; writeMatching leaves it
							// unflushed until the close in finally.
							int matchingCount = writeMatching(firstSet, secondSet, firstWriter, "Matching key in " + firstPath + " that exists in " + secondPath);
							log.info("Found {} values that exists in both {} and {}", matchingCount, firstPath, secondPath);
							break;

					}

				} catch (IOException | UncheckedIOException e) {
					log.error("Exception occured:", e);
					String cause = "";
					// A MalformedInputException cause means the bytes did not decode in the chosen
					// charset, so the dialog adds a hint. Direct IOExceptions such as a missing
					// file show only their message.
					if(e.getCause() != null && e.getCause() instanceof MalformedInputException) {
						cause = "\n\nCheck if the selected charset is correct";
					}
					new ErrorDialog("Could not complete job", e.getMessage() + cause, "Error processing files",  JOptionPane.ERROR_MESSAGE);
					
				} finally {
					stopTimer();
					log.info("Operation took {}", getElapsedTime());
					// Closing flushes whatever the writers still buffer, so output reaches disk
					// even when parsing fails partway.
					if(firstWriter != null) { firstWriter.close(); }
					if(secondWriter != null) { secondWriter.close(); }
				}

			// Swing components may only be changed on the event thread, so re-enabling goes
			// through invokeLater.
			if(button != null) // Enable button if one is provided
				SwingUtilities.invokeLater(new CompareCsvEnableButtonTask(this));

		
		return new JobResult(this.getClass().getName(), this.getCount());
	}

	/**
	 * Runs the job on the caller's thread.
	 */
	@Override
	public Object call() {
		return execute();
	}

}
