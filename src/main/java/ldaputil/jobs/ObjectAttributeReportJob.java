/*
 * Writes a semicolon-separated report of inetOrgPerson entries under an optional base DN,
 * optionally narrowed by an extra filter. Each row holds the DN, then one column per selected
 * attribute. Attributes in requiredAttributes (the two timestamps plus any extras given to the
 * constructor) show their string value; every other default attribute shows how many values it
 * has. runReport writes the header and runs the search, stopping the timer and closing the file
 * even if the search fails. searchObjectClass drains an asynchronous search queue and writes one
 * row per entry.
 */
package ldaputil.jobs;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPMessage;
import com.novell.ldap.LDAPSearchQueue;
import com.novell.ldap.LDAPSearchResult;
import com.unboundid.ldap.sdk.Filter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import ldap.tools.LdapUtil;
import ldap.tool.connection.ConnectionFactory;
import fenvivel.jobs.core.BaseJob;
import fenvivel.jobs.core.JobResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ObjectAttributeReportJob extends BaseJob
{
    private final static Logger logger = LoggerFactory.getLogger(ObjectAttributeReportJob.class);
    private final LDAPConnection connection;
    private final JButton button;
    final JLabel statusLabel;

    /**
     * Default columns after dn: the two timestamps print a value, and the rest print their value
     * count.
     */
    private final String[] defaultAttributes = {
            "createTimestamp",
            "modifyTimestamp",
            "nrfMemberOf",
            "nrfGroupRoles",
            "nrfContainerRoles",
            "nrfDynamicGroupMembership",
            "nrfAssignedRoles",
            "nrfAssignedResources",
            "nrfResourceHistory",
            "DirXML-EntitlementRef",
            "DirXML-EntitlementResult"
    };

    private final List<String> selectedAttributes = new ArrayList<>();
    private final List<String> requiredAttributes = new ArrayList<>();
    private final Filter filter;
    private final Optional<String> baseDn;

    public ObjectAttributeReportJob(LDAPConnection connection, File outputFile, JLabel statusLabel, JButton button, Filter filter, String baseDn, String attributes)
    {
        // The job searches on the connection ConnectionFactory derives from the one given, not on
        // the given connection itself.
        this.connection = ConnectionFactory.getConnectionFromLdap(connection).getConnection();
        this.statusLabel = statusLabel;
        this.button = button;
        this.outputFile = outputFile;
        super.setRunning(true);
        requiredAttributes.add("createTimestamp");
        requiredAttributes.add("modifyTimestamp");

        selectedAttributes.addAll(Arrays.asList(defaultAttributes));
        // Extras come from a comma-separated list, e.g. "mail, sn" adds trimmed mail and sn as the
        // last two columns. They go into requiredAttributes too, so they print values rather than
        // counts.
        if (attributes != null && !attributes.isEmpty())
        {
            final String[] split = attributes.split(",");
            logger.info("Optional attributes to add to report: {}", Arrays.toString(split));
            for (String s : split)
            {
                selectedAttributes.add(s.trim());
                requiredAttributes.add(s.trim());
            }
        }

        // A null base DN becomes an empty search base in searchObjectClass.
        this.baseDn = Optional.ofNullable(baseDn);

        this.filter = filter;
    }

    public JobResult runReport() throws LDAPException
    {

        startTimer();
        openWriter(logger);

        StringBuilder sb = new StringBuilder();
        sb.append("dn");
        sb.append(";");

        // The semicolon is written only between names, so the header ends without a trailing
        // separator, just like each row.
        for(Iterator<String> itr = selectedAttributes.iterator(); itr.hasNext() ; )
        {
            sb.append(itr.next());
            if(itr.hasNext())
            {
                sb.append(";");
            }
        }
        writer.println(sb);

        // The try/finally stops the timer and closes the file even when the search throws, and the
        // LDAPException still propagates to call().
        try
        {
            searchObjectClass("inetOrgPerson");
        }
        finally
        {
            stopTimer();
            this.writer.close();
        }

        logger.info("Total objects: " + super.getCount());
        logger.info("Process started: " + super.getStartTimeFormatted());
        logger.info("Process took: " + super.getElapsedTime());
        return new JobResult(this.getClass().getName(), getCount());
    }

    private void updateProgressLabel()
    {
        SwingUtilities.invokeLater(new ReportProcessedCountUpdater(this));
    }

    private void searchObjectClass(String objectClass) throws LDAPException
    {
        logger.debug("Search for objectClass={}", objectClass);
        Filter f = Filter.createEqualityFilter("objectClass", objectClass);
        if (filter != null)
        {
            // The result is (&(objectClass=inetOrgPerson)(user filter)), so the user filter can
            // only narrow which entries appear.
            f = Filter.createANDFilter(f, filter);
        }
        logger.info("Final LDAP filter: {}", f);
        final String base = baseDn.orElse("");
        logger.info("Base DN: {}", base);

        LDAPSearchQueue queue = null;
        // Requests exactly the selected attributes, so only those can appear on each entry read
        // below.
        queue = LdapUtil.searchQueue(connection, base, LDAPConnection.SCOPE_SUB, f.toString(), selectedAttributes.toArray(new String[selectedAttributes.size()]), false, null);
        LDAPMessage msg;
        while ((msg = queue.getResponse()) != null)
        {

            // Only search-result messages produce rows; other message types from the queue are
            // skipped.
            if (msg instanceof LDAPSearchResult)
            {
                final LDAPEntry entry = ((LDAPSearchResult) msg).getEntry();

                if (entry != null)
                {
                    incrementCount();
                    // One Runnable is posted to the event thread for each entry processed.
                    updateProgressLabel();
                    logger.trace("Processing {}", entry.getDN());
                    StringBuilder sb = new StringBuilder();
                    sb.append(entry.getDN());
                    sb.append(";");

                    for(Iterator<String> itr = selectedAttributes.iterator(); itr.hasNext() ; )
                    {
                        final String potentialAttr = itr.next();
                        LDAPAttribute attribute = entry.getAttribute(potentialAttr);
                        logger.trace("potentialAttribute {} is null: {}", potentialAttr, attribute == null);
                        // A missing attribute prints N/A in value columns and 0 in count columns,
                        // so every row keeps the header's column count.
                        if (attribute == null)
                        {
                            if(requiredAttributes.contains(potentialAttr))
                            {
                                sb.append("N/A");
                            }
                            else
                            {
                                sb.append("0");
                            }
                        }
                        else
                        {
                            if(requiredAttributes.contains(potentialAttr))
                            {
                                sb.append(attribute.getStringValue());
                            }
                            else
                            {
                                // Count column: an entry holding three nrfMemberOf values shows 3.
                                sb.append(attribute.getStringValueArray().length);
                            }
                        }
                        if(itr.hasNext())
                        {
                            sb.append(";");
                        }

                    }
                    writer.println(sb.toString());

                }
            }
        }
        msg = null;
    }

    @Override
    public Object call() throws LDAPException
    {
        return runReport();
    }
}
