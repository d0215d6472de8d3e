/*
 * Applies attribute values from a pipe-delimited text file to a directory, one dn|attribute|value
 * line at a time, and logs each outcome to a file named after the input with .log appended.
 * runImport opens the reader and writer through the inherited job helpers, reads the target entry
 * with a base-scope search, and replaces the attribute only when the value is not already present.
 * After the loop it writes timing and line totals. Status-label updates and the final re-enabling
 * of the button are posted to the Swing event thread as Runnables, and call runs the whole import.
 */
package ldaputil.jobs;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPModification;
import com.novell.ldap.LDAPSearchResults;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import ldap.tools.LdapUtil;
import ldap.tools.SearchRequest;
import fenvivel.jobs.core.BaseJob;
import fenvivel.jobs.core.JobResult;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImportCsvJob extends BaseJob
{
    static final Logger logger = LoggerFactory.getLogger("main.jobs.ImportCSV");
    private final LDAPConnection connection;
    /**
     * This is a regex, so the pipe is escaped; String.split drops trailing empty fields, so a line
     * like dn|attr| splits into two parts and is rejected as incorrect.
     */
    private final String delimiter = "\\|";
    private final String warningPrefix = "WARNING: ";
    private final String successPrefix = "SUCCESS: ";
    private final String errorPrefix = "ERROR: ";
    final JButton button;
    final JLabel statusLabel;
    private final Charset charset;

    public ImportCsvJob(LDAPConnection connection, File inputFile, JLabel statusLabel, JButton button, Charset charset)
    {
        // These checks run only when the JVM has assertions enabled with -ea.
        assert (connection != null);
        assert (inputFile != null);
        assert (charset != null);
        assert (button != null);
        assert (statusLabel != null);
        logger.info("Initializing ImportCSV: " + inputFile.getPath());

        // For input users.csv the log becomes users.csv.log, written alongside it.
        outputFile = new File(inputFile.getPath() + ".log");
        this.connection = connection;
        this.inputFile = inputFile;
        this.charset = charset;
        this.statusLabel = statusLabel;
        super.setRunning(true);
        this.button = button;
    }

    public JobResult runImport()
    {
        super.startTimer();
        super.openReader(logger, charset);
        super.openWriterCharset(logger, charset);
        String line = null;

        try
        {
            while ((line = reader.readLine()) != null)
            {
                // Every line read is counted, including malformed, skipped and failed ones, so the
                // totals are lines read, not lines changed.
                incrementCount();
                final String[] lineArray = line.split(delimiter);
                logger.debug("Line from file:  {}.", line);
                logger.debug("Split line: {}", Arrays.toString(lineArray));
                // Exactly three fields are required; a line with a fourth pipe-separated field is
                // rejected here along with short ones.
                if (lineArray != null && lineArray.length == 3 && lineArray[0] != null && lineArray[1] != null && lineArray[2] != null)
                {
                    LDAPEntry entry = null;
                    String dn = LdapUtil.unescape(lineArray[0]);
                    String attr = LdapUtil.unescape(lineArray[1]);
                    String value = LdapUtil.unescape(lineArray[2]);
                    try
                    {
                        // Check if object exist:
                        SearchRequest searchRequest = new SearchRequest("(objectClass=*)", dn, LDAPConnection.SCOPE_BASE, new String[] { attr });
                        // Base scope reads only this DN, asking for just the attribute being set;
                        // an LDAPException from this search or the modify is caught below and the
                        // line is logged as an error.
                        LDAPSearchResults results = LdapUtil.search(connection, searchRequest);
                        if (results.hasMore())
                        {
                            entry = results.next();
                        }
                        if (entry != null)
                        {
                            String[] attrValArray = LdapUtil.getAttributeValues(entry, attr);
                            if (ArrayUtils.contains(attrValArray, value))
                            {
                                writer.println(warningPrefix + "Object already contains value: " + value);
                                logger.debug("WARNING: Object {} contains the value {}, {}.", dn, value, Arrays.toString(attrValArray));
                                // continue skips updateLinesLabel, so the label is not refreshed
                                // for lines that end here.
                                continue;
                            }
                            else
                            {
                                LDAPAttribute ldapAttribute = new LDAPAttribute(attr, value);
                                // REPLACE swaps every existing value of the attribute for this
                                // single value, so a multi-valued attribute ends up holding only
                                // this one.
                                LDAPModification modification = new LDAPModification(LDAPModification.REPLACE, ldapAttribute);
                                logger.debug("Line OK, sending modify to directory: {}.", modification);
                                connection.modify(dn, modification);
                                writer.println(successPrefix + LdapUtil.escape(line));
                            }

                        }
                        else
                        {
                            logger.debug("{}Object missing: {}.", warningPrefix, dn);
                            writer.println(warningPrefix + "Object missing: " + dn + "(" + line + ")");
                            continue;
                        }
                    }
                    catch (LDAPException e)
                    {
                        logger.error(errorPrefix + "Exception occured with line: " + LdapUtil.escape(line), e);
                        writer.println(errorPrefix + LdapUtil.escape(line));
                    }
                }
                else
                {
                    logger.error("Incorrect line:\n" + line);
                    writer.println(errorPrefix + "Incorrect line: " + LdapUtil.escape(line));
                }
                updateLinesLabel();
            }
        }
        catch (IOException e)
        {
            logger.error("Exception occured:", e);
        }
        finally
        {
            // The timer stops only if the reader was opened.
            if (reader != null)
            {
                super.stopTimer();
                try
                {
                    reader.close();
                }
                catch (IOException e)
                {
                    logger.trace("Exception occured:", e);
                }
            }
            if (writer != null)
            {
                // The footer is written after every line's outcome, so it always ends the log.
                writer.println("Total time: " + super.getElapsedTime());
                writer.println("Lines processed: " + super.getCount());
                writer.println("Start time: " + super.getStartTimeFormatted());
                writer.println("End time: " + LdapUtil.dateFormat.format(System.currentTimeMillis()));
                writer.close();
            }
        }
        if (button != null)
        {
            // Swing components must be changed on the event thread, so re-enabling is posted there
            // rather than done on the job thread.
            SwingUtilities.invokeLater(new ReenableImportButtonTask(this));
        }
        return new JobResult(this.getClass().getName(), getCount());
    }

    private void updateLinesLabel()
    {
        SwingUtilities.invokeLater(new LinesProcessedUpdater(this));
    }

    @Override
    public Object call()
    {
        return runImport();
    }
}
