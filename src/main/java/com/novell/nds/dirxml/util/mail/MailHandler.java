package com.novell.nds.dirxml.util.mail;

import com.novell.nds.dirxml.engine.PersistentLog;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.MimeUtility;

import org.w3c.dom.Element;

public class MailHandler {

	private StylesheetSource m_StyleSheetSource = null;

	private Session m_session;

	private int m_iPort = SMTP_DEFAULT_PORT;

	private String m_sFrom = null;

	private List customHeaders = null;

	private String m_UserID;
	private String m_Password;
	private String m_host;

	public static int SMTP_DEFAULT_PORT = 25;

	/**
	 * 
	 * 
	 * @param sTemplateDir
	 *            The directory in which templates files live
	 * @param sHost
	 *            The host name of the smtp mail server.
	 * @param iPort
	 *            The port of the smtp mail server.
	 * @param bUseTLS
	 *            Whether TLS should be enabled for the connection.
	 * @param timeout
	 *            The timeout in seconds to use when communicating with the mail
	 *            server. 0 will result in no timeout being set and thus use the
	 *            Java defaults.
	 * @param sFrom
	 *            The default 'From' address for this mail message
	 * @param sMailUser
	 *            Optional username to use for authentication
	 * @param sMailPassword
	 *            Optional password to use for authentication
	 * 
	 */

	public MailHandler(String sTemplateDir, String sHost, int iPort,
			boolean bUseTLS, int timeout, String sFrom,
			String sMailUser, String sMailPassword) throws Exception {
	    this(sTemplateDir, sHost, iPort,
	            bUseTLS, timeout, sFrom,
	            sMailUser, sMailPassword, null);
	}

	public MailHandler(String sTemplateDir, String sHost, int iPort,
			boolean useTLS, int timeout, String sFrom,
			String sMailUser, String sMailPassword, List customHeaders) throws Exception {

		this.m_iPort = iPort;
		this.m_StyleSheetSource = new StylesheetSource(null, new File(
				sTemplateDir));

		// A copy of the JVM-wide system properties, so the settings below affect only this
		// handler's session.
		Properties props = (Properties) System.getProperties().clone();

		props.put("mail.smtp.host", sHost);
		props.put("mail.smtp.port", this.m_iPort);
	        if (useTLS) {
	            props.put("mail.smtp.starttls.enable", true);
	        } else {
	            // Removed, not set false, so a value inherited from the system properties does not persist.
	            props.remove("mail.smtp.starttls.enable");
	        }
	        if (timeout != 0) {
	            // Timeout is given in seconds and stored in milliseconds; for example 30 becomes
	            // 30000.
	            props.put("mail.smtp.connectiontimeout", timeout*1000);
	            props.put("mail.smtp.timeout", timeout*1000);
	        } else {
	            props.remove("mail.smtp.connectiontimeout");
	            props.remove("mail.smtp.timeout");
	        }
	        
		this.m_sFrom = sFrom;
		m_UserID = sMailUser;
		m_Password = sMailPassword;
		m_host=sHost;
		
		// Authentication is on only when both user and password are given; one alone gives an
		// unauthenticated session.
		if ((sMailUser != null) && (sMailPassword != null)) {
			props.put("mail.smtp.auth","true");
			m_session = Session.getInstance(props,
					new MailAuthenticator(sMailUser, sMailPassword));
		} else {
			props.put("mail.smtp.auth","false");
			m_session = Session.getInstance(props, null);
		}
		this.customHeaders = customHeaders;
	}

	public String getElementHandled() {
		return com.novell.nds.dirxml.util.mail.MailConstants.TAG_MAIL;
	}

	public void handle(Element mail) throws HandlerException, IOException {
		Transport trans = null;
		//set a context class loader if none is set
        if (Thread.currentThread().getContextClassLoader() == null)
		    Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());
		
		try {
			MailMessage msg = new MailMessage(m_sFrom, m_session, mail,
					m_StyleSheetSource);

			if (this.customHeaders != null)
			{
				for (Iterator it = this.customHeaders.iterator(); it.hasNext();)
				{
					// Each custom header line is MIME-encoded so non-ASCII text stays valid in the
					// header.
					msg.addHeaderLine(MimeUtility.encodeText(it.next().toString()));
				}
			}
			msg.setHeader("X-Mailer", "NetIQ DirXML Engine");
			msg.setSentDate(new Date());

			trans = m_session.getTransport("smtp");
			// Same rule as the session: both credentials are needed for the authenticated connect.
			if ((m_UserID != null) && (m_Password != null)) {
				trans.connect(m_host, m_UserID, m_Password);
			} else {
				trans.connect();
			}

			Address[] addresses = msg.getAllRecipients();
			
			/* Send to all recipients, including Cc and Bcc. */
			trans.sendMessage(msg, addresses);
			
			//make log message
			String allRecipients = "";
			// With no recipients the log line has an empty recipient list; with several they are
			// joined by commas, as in "a@x,b@y".
			if (addresses.length != 0)
			  allRecipients = addresses[0].toString();  
			String smtpServer = this.m_host + ":" + Integer.toString(this.m_iPort);
			for (int i = 1; i < addresses.length; i++)
			{
				allRecipients = allRecipients + "," + addresses[i];
			}
			PersistentLog.logEvent( 53,   7, "", 0, "", allRecipients, this.m_sFrom, smtpServer, 0, 0);
			
		}catch (MessagingException e) {
			interpretMessagingException(e);
		}finally {
			// A close failure also goes through interpretMessagingException, so it can hide an
			// earlier send error.
			if (trans != null) {
				try {
					trans.close();
				}catch (MessagingException e) {
					interpretMessagingException(e);
				}
			}
		}
	}

	/**
	 * Always throws: the first IOException in the nested-exception chain is rethrown as is,
	 * otherwise a HandlerException.
	 */
	private static void interpretMessagingException(MessagingException e)
			throws HandlerException, IOException {
		Exception ne = e.getNextException();
		while (ne != null) {
			if (ne instanceof IOException) {
				throw (IOException) ne;
			} else if (ne instanceof MessagingException) {
				// Walks through nested MessagingExceptions; any other kind ends the search.
				ne = ((MessagingException) ne).getNextException();
			} else {
				ne = null;
			}
		}
		throw new HandlerException(e.toString());
	}
}
