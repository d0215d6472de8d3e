package ldaputil.jobs;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPExtendedResponse;
import com.novell.nds.dirxml.ldap.ChunkedResultResponseBase;
import com.novell.nds.dirxml.ldap.ViewCacheEntriesRequest;
import com.novell.nds.dirxml.ldap.ViewCacheEntriesResponse;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpression;

import ldap.tools.IdmRequestResponse;
import ldap.tools.LdapUtil;
import fenvivel.jobs.core.BaseJob;
import fenvivel.jobs.core.JobResult;
import gui.ErrorDialog;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;
import xml.DocumentExpression;
import xml.XmlWriter;

/**
 * Pages through a driver cache with chunked extended requests and hands each parsed page to an
 * XmlWriter running on its own thread.
 */
public class DumpCacheJob extends BaseJob {
    /**
     * Enqueuing this node with no document and no expression tells the XmlWriter to stop.
     */
    private final DocumentExpression placeholderNode = new DocumentExpression(null, null);

	final static Logger log = LoggerFactory.getLogger("main.jobs.DumpCache");
	
	private final LDAPConnection connection;

	private final File outputFile;
	private final String driverDn;
	
	private final int requestType = 1;
	private final int startPosition = 0;
	private final int batchSize;
	private final int fetchLimit;
	XmlWriter xmlWriter;
	final JLabel progressLabel;
	// Counted down by the XmlWriter once it has received the end message or has failed
	private final CountDownLatch writerDoneLatch = new CountDownLatch(1);
	
	// Button passed to this class so we can enable when we're done
	final JButton doneButton;
	
	public DumpCacheJob(LDAPConnection connection, String driverDn, File outputFile, int batchSize, int fetchLimit,
			JLabel progressLabel, JButton doneButton) {

		this.connection = connection;
		this.driverDn = driverDn;
		this.batchSize = batchSize;
		this.fetchLimit = fetchLimit;		

		this.outputFile = outputFile;
		setRunning(true);

		this.progressLabel = progressLabel;

		this.doneButton = doneButton;
		
	}

	private void updateProgress() {
		SwingUtilities.invokeLater(new DumpCacheProgressTask(this));
	}
	
	public JobResult execute() throws IOException, InterruptedException, ExecutionException, ParserConfigurationException, SAXException {
		
		int positionToken = startPosition;
		
		// helper object
		IdmRequestResponse idmRequest = new IdmRequestResponse(driverDn, connection, requestType);

		// Create the XmlWriter that listens for incoming messages and writes to disk
		// The latch is used to signal back from the XmlWriter when it receives the
		// endMessage (to signal the writer to stop)
		xmlWriter = new XmlWriter(outputFile, placeholderNode, writerDoneLatch);
		String xpathExpression = "/nds/input/*";
		XPathExpression expression = xmlWriter.compile(xpathExpression);

		try {
			log.info("Create new FutureTask for the XmlWriter");
			FutureTask<?> future = new FutureTask<>(xmlWriter);
			
			log.info("Create new ExecutorService");
			// The executor is never shut down here, so its thread stays alive after the writer
			// finishes.
			ExecutorService executor = Executors.newSingleThreadExecutor();
			
			// Start the xml writer
			log.info("Submit the XmlWriter instance to the executor");
			executor.submit(future);

			int i = 0;
						
			// Loop until explicit break
			while(true) {

				// The writer ends before the end message only when it failed, for example when the
				// output file could not be created; get() then throws that failure.
				if(future.isDone()) {
					future.get();
				}

				ViewCacheEntriesRequest request = new ViewCacheEntriesRequest(driverDn, requestType, batchSize, positionToken);
				
				LDAPExtendedResponse response = connection.extendedOperation(request);

				// If response is not of the proper type, submit the endMessage to the queue
				// to trigger the writer and exit
				if(!(response instanceof ViewCacheEntriesResponse)) {
					log.info("response is not an instanceof ViewCacheEntriesResponse: " + response.getClass().getName() + ". Submit endMessage to the queue");					
					xmlWriter.enqueue(placeholderNode);
					break;
				}

				if(log.isDebugEnabled())
					log.debug("Response: {}.", response);
				
				int oldPositionToken = positionToken;
				// The server returns the next position; an unchanged token means no further
				// entries.
				positionToken = idmRequest.getPositionToken2(response);
				
				// Stop if we've reached the end
				if(positionToken == oldPositionToken) {
					log.info("End reached, current positiontoken is the same as the previous, submitting the endMessage to the queue.");
					log.info("Queue size: {}", xmlWriter.queueSize());
					
					// The end message is enqueued here and again in finally, so the writer may
					// receive it twice.
					xmlWriter.enqueue(placeholderNode);
					
					// Wait for latch signal from writer (which will be triggered once it's received the endMessage),
					// updating the progress every second while waiting
					while(!writerDoneLatch.await(1, TimeUnit.SECONDS)) {
						log.debug("CountDownLatch waiting for signal from XmlWriter");
						updateProgress();
					}
					
					break;
				}
				
				// The response is cast without a check; it was already confirmed to be a
				// ViewCacheEntriesResponse above.
				Document doc = LdapUtil.parseDocument(LdapUtil.readChunkedData(connection,
						((ChunkedResultResponseBase) response).getDataHandle(),
						((ChunkedResultResponseBase) response).getDataSize()
				));
				
				// Create DocumentExpression message which is then enqueued for XmlWriter
				DocumentExpression docExp = new DocumentExpression(doc, expression);
				
				xmlWriter.enqueue(docExp);

				updateProgress();
			}
			// Throws the writer's failure, if it had one.
			future.get();
		} catch (LDAPException e)
        {
            log.error("Exception occured:", e);
        } catch (ExecutionException e)
        {
            log.error("Exception occured:", e);
            SwingUtilities.invokeLater(() -> new ErrorDialog("Could not write to XML file: " + outputFile,
                    e.getCause().getMessage(), "File error", JOptionPane.ERROR_MESSAGE));
        } finally {
			log.info("Inside 'finally', submit endMessage to the queue");			
			xmlWriter.enqueue(placeholderNode);

		}

		// Final progress update
		updateProgress();		
		
		if(doneButton != null) // Enable button if one is provided
			SwingUtilities.invokeLater(new DumpCacheEnableButtonTask(this));
		
		return new JobResult(this.getClass().getName(), this.getCount());
	}

	@Override
	public Object call() throws IOException, InterruptedException, ExecutionException, ParserConfigurationException, SAXException {
		return execute();
	}

}
