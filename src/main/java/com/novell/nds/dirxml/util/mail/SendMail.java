package com.novell.nds.dirxml.util.mail;

import com.novell.io.CharEncodingException;
import com.novell.io.EncodingStreamWriter;
import com.novell.nds.dirxml.engine.NdsDtd;
import com.novell.nds.dirxml.engine.PersistentLog;
import com.novell.nds.dirxml.util.StringUtil;
import com.novell.xml.dom.DOMQuery;
import com.novell.xml.parser.XMLParser;
import com.novell.xml.parser.XMLParserFactory;
import com.novell.xml.xpath.NodeSet;
import com.novell.xml.xpath.XPathEvaluationException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.Address;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class sends mail from supplied parameters and/or from a template.<br><br>
 *
 * generateEMail builds an email from supplied parameters and sends it to the
 * supplied smtp gateway.<br><br>
 *
 * generateEMailFromTemplate replaces $name$ placeholders in an email template
 * with values from the replacement data map. For text mails the result is sent
 * through generateEMail; for html mails an XML mail document is built and
 * handed to the MailHandler.<br><br>
 *
 * Images referenced in html content with src="cid:..." are looked up by
 * their path and in the manual task mt_files folder and attached as inline
 * resources.
 */

public class SendMail
{
	/**
	 * Matches src and href attributes written all lower case or all upper case only; a mixed-case
	 * name such as Src is not matched. Both the cid extraction and the template resource scan use
	 * this query.
	 */
	private static DOMQuery resourceQuery = new DOMQuery("//*/@src | //*/@href | //*/@SRC | //*/@HREF");

	/**
	* Represents an email address.
	*/
	static public class EmailAddress
	{
		/**
		 * The constructor accepts any int; generateEMail drops a recipient whose type is none of
		 * these, while the template path sends it as "to".
		 */
		static final public int TO = 0;
		static final public int CC = 1;
		static final public int BCC = 2;

		/**
		* Constructs a new EmailAddress.
		*
		* @param address Email address.
		*
		* @param type A value of TO, CC, or BCC (which are public static final
		* members) describing the address is a 'Sent To' address or 'CC To'
		* address or 'BCC To'.
		*/
		public EmailAddress(String address, int type)
		{
			this.type = type;
			this.address = address;
		}

		/**
		* Returns the type of email address. A value of TO, CC, or
		* BCC (which are public static final members).
		*
		* @return The type of email address.
		*/
		public int getType()
		{
			return type;
		}

		/**
		* Returns the email address.
		*
		* @return The email address.
		*/
		public String getAddress()
		{
			return address;
		}

		// Member variables
		protected String address;
		protected int type;
	}

	/**
	 * Sends an email with supplied parameters.
	 *
	 * @param sGateway The gateway specifies the hostname for the mail gateway.
	 * It may also contain the port number in the format "hostname:port", if a
	 * port is not supplied the default port is assumed.
	 *
	 * @param bUseTLS If true causes the smptp transport protocol "mail.smtp.starttls.enable" to be enabled - else false.
	 * @param timeoutInSeconds The network timeout when communicating
	 * with the smtp gateway and javamail framework.
	 *
	 * @param sFrom The from address in the MIME header.
	 * @param sReply The reply-to address in the MIME header.
	 * @param toAddrs the list of email recepients if any.
	 * @param sSubject The subject line in the MIME header.
	 * @param sMessage The text of the message - may be formatted text or HTML.
	 *
	 * @param sUserID The userId name for the smtp server (optional).
	 * @param sPassword The password for the smtp server (optional).
	 * @param sEncoding a string identifying the character encoding to be
	 * 			applied to the text of the message (null means platform default).
	 * @param bHtml true if the message is in HTML; otherwise it is in plain text.
	 */
	public static void generateEMail(
			String sGateway,
			boolean bUseTLS,
			int timeoutInSeconds,
			String sFrom,
			String sReply,
			EmailAddress[] toAddrs,
			String sSubject,
			String sMessage,
			String sUserID,
			String sPassword,
			String sEncoding,
			boolean bHtml) throws Exception
	{
		// The host is the part before the first colon and checkForCustomPort supplies the port, so
		// "smtp.host:2525" gives host "smtp.host" and port 2525.
		generateEMail(sGateway.split(":")[0], bUseTLS, timeoutInSeconds,
				checkForCustomPort(sGateway), sFrom, sReply, toAddrs, sSubject, sMessage,
				sUserID, sPassword, sEncoding, null, bHtml);
	}

	/**
	 * Sends an email with supplied parameters.
	 *
	 * @param sGateway The gateway specifies the hostname for the mail gateway.
	 * It may also contain the port number in the format "hostname:port", if a
	 * port is not supplied the default port is assumed.
	 *
	 * @param bUseTLS If true causes the smptp transport protocol "mail.smtp.starttls.enable" to be enabled - else false.
	 * @param timeoutInSeconds The network timeout when communicating
	 * with the smtp gateway and javamail framework.
	 *
	 * @param sFrom The from address in the MIME header.
	 * @param sReply The reply-to address in the MIME header.
	 * @param toAddrs the list of email recepients if any.
	 * @param sSubject The subject line in the MIME header.
	 * @param sMessage The text of the message - may be formatted text or HTML.
	 *
	 * @param sUserID The userId name for the smtp server (optional).
	 * @param sPassword The password for the smtp server (optional).
	 * @param sEncoding a string identifying the character encoding to be
	 * 			applied to the text of the message (null means platform default).
	 * @param customHeaders Additional header lines for the message (optional).
	 * @param bHtml true if the message is in HTML; otherwise it is in plain text.
	 */
	public static void generateEMail(
			String sGateway,
			boolean bUseTLS,
			int timeoutInSeconds,
			String sFrom,
			String sReply,
			EmailAddress[] toAddrs,
			String sSubject,
			String sMessage,
			String sUserID,
			String sPassword,
			String sEncoding,
			List customHeaders,
			boolean bHtml) throws Exception
	{
		generateEMail(sGateway.split(":")[0], bUseTLS, timeoutInSeconds,
				checkForCustomPort(sGateway), sFrom, sReply, toAddrs, sSubject, sMessage,
				sUserID, sPassword, sEncoding, customHeaders, bHtml);
	}

	/**
	 * Sends an email with supplied parameters.
	 *
	 * @param sGateway The hostname of the mail gateway.
	 * @param bUseTLS If true causes the smptp transport protocol "mail.smtp.starttls.enable" to be enabled - else false.
	 * @param timeoutInSeconds The network timeout when communicating
	 * with the smtp gateway and javamail framework.
	 * @param smtpPort The smtp Port.
	 * @param sFrom The from address in the MIME header.
	 * @param sReply The reply-to address in the MIME header.
	 * @param toAddrs the list of email recepients if any.
	 * @param sSubject The subject line in the MIME header.
	 * @param sMessage The text of the message - may be formatted text or HTML.
	 * @param sUserID The userId name for the smtp server (optional).
	 * @param sPassword The password for the smtp server (optional).
	 * @param sEncoding a string identifying the character encoding to be
	 * 			applied to the text of the message (null means platform default).
	 * @param customHeaders Additional header lines for the message (optional).
	 * @param bHtml true if the message is in HTML; otherwise it is in plain text.
	 */

	public static void generateEMail(
			String sGateway,
			boolean bUseTLS,
			int timeoutInSeconds,
			int smtpPort,
			String sFrom,
			String sReply,
			EmailAddress[] toAddrs,
			String sSubject,
			String sMessage,
			String sUserID,
			String sPassword,
			String sEncoding,
			List customHeaders,
			boolean bHtml) throws Exception
	{
		/* Get a copy of the system properties */
		Properties prop = (Properties) System.getProperties().clone();
		// Working on a clone keeps these per-message settings out of the JVM-wide system
		// properties, while still inheriting any mail.* values already set there.
		prop.put("mail.smtp.host", sGateway);
		prop.put("mail.smtp.port", smtpPort);

		if(bUseTLS) {
			prop.put("mail.smtp.starttls.enable", true);
		}
		else {
			// The key is removed rather than set to false, so a starttls value inherited from the
			// system properties cannot enable TLS when bUseTLS is false.
			prop.remove("mail.smtp.starttls.enable");
		}

		// A timeout of 0 leaves the javamail defaults in place
		if(timeoutInSeconds != 0)
		{
			// Seconds become milliseconds, so 30 gives 30000 for both the connect and the read
			// timeout.
			prop.put("mail.smtp.connectiontimeout",timeoutInSeconds*1000);
			prop.put("mail.smtp.timeout",timeoutInSeconds*1000);
		}
		else
		{
			// Removal drops any timeout inherited from the system properties, which is what lets
			// the JavaMail defaults apply.
			prop.remove("mail.smtp.connectiontimeout");
			prop.remove("mail.smtp.timeout");
		}
		/* Enable "auth" if user authentication is required. */
		if (sUserID != null && sPassword != null)
			prop.put("mail.smtp.auth", "true");

		/* Get a session with these properties. */
		Session session = Session.getInstance(prop, null);

		MimeMessage msg = new MimeMessage(session);

		/* Set the from address. */
		if (sFrom != null)
			msg.setFrom(new InternetAddress(sFrom));

		/* Set the reply-to addresses. */
		if (sReply != null)
		{
			InternetAddress replyTo[] = new InternetAddress[1];
			replyTo[0] = new InternetAddress(sReply);
			msg.setReplyTo(replyTo);
		}

		/* Set the to, cc and bcc addresses. */
		int length = 0;
		if (toAddrs != null)
			length = toAddrs.length;

		// The scan stops at the first null entry, so later entries are never added. An entry whose
		// type is not TO, CC or BCC is skipped.
		for (int i = 0; i < length && toAddrs[i] != null; i++)
		{
			if (toAddrs[i].type == EmailAddress.CC)
				msg.addRecipient(MimeMessage.RecipientType.CC,
					new InternetAddress(toAddrs[i].address));
			else if (toAddrs[i].type == EmailAddress.BCC)
				msg.addRecipient(MimeMessage.RecipientType.BCC,
					new InternetAddress(toAddrs[i].address));
			else if (toAddrs[i].type == EmailAddress.TO)
				msg.addRecipient(MimeMessage.RecipientType.TO,
					new InternetAddress(toAddrs[i].address));
		}

		// Set the subject.
		if (sEncoding == null)
			sEncoding = System.getProperty("file.encoding");
		// With no encoding given, the platform file.encoding is used for the subject and also for
		// the body charset below.
		if (sSubject != null)
			msg.setSubject(sSubject, sEncoding);


		// Set the text of the message.
		MimeBodyPart messagePart = new MimeBodyPart();
		ArrayList<String> contentIDs = new ArrayList<String>();
		if (bHtml)
		{
			// The HTML is turned into bytes in the same charset that the content type declares,
			// and encodeHTML also writes it into a META tag.
			messagePart.setDataHandler(new DataHandler(new ByteArrayDataSource(
					encodeHTML(sMessage, sEncoding), "text/html; charset=" + sEncoding)));

			// The message must be well-formed XML for this parse, otherwise HandlerException is
			// thrown before anything is sent.
			contentIDs = extractContenIdsFromHtml(sMessage);

		}
		else
		{
			// A newline is always appended to plain text bodies.
			messagePart.setText(sMessage + '\n', sEncoding);
		}
		// The body is always wrapped in a mixed multipart, even for plain text with no inline
		// images.
		MimeMultipart multiPart = new MimeMultipart("mixed");
		multiPart.addBodyPart(messagePart);
		for(String contentId :contentIDs)
		{
			// A content id with no matching file adds no part, and its cid: reference in the HTML
			// stays unresolved.
			MimeBodyPart contentIdPart = constructResourcePart(contentId, 1);
			if(contentIdPart!= null)
			{
				multiPart.addBodyPart(contentIdPart);
			}
		}

		msg.setContent(multiPart);

		// add custom header lines
		if (customHeaders != null) {
			Iterator it = customHeaders.iterator();
			while (it.hasNext()) {
				// The toString of each entry is taken as a whole "Name: value" header line, and
				// non-ASCII text in it is MIME-encoded.
				msg.addHeaderLine(MimeUtility.encodeText(it.next().toString()));
			}
		}

		// This runs after the custom headers, so setHeader replaces any X-Mailer line that
		// customHeaders supplied.
		msg.setHeader("X-Mailer", "NetIQ DirXML Engine");
		msg.setSentDate(new Date());

		Transport trans = session.getTransport("smtp");
		// Credentials are passed only when both are present, which matches the mail.smtp.auth
		// setting above.
		if(sUserID != null && sPassword != null)
			trans.connect(sGateway, sUserID, sPassword);
		else
			trans.connect();

		Address[] addresses = msg.getAllRecipients();
		trans.sendMessage(msg, addresses);


		String allRecipients = "";
		if(addresses.length != 0)
			allRecipients = addresses[0].toString();

		String smtpServer = sGateway+":"+Integer.toString(smtpPort);

        // add remaining recipients if any
        for (int i = 1; i < addresses.length; i++) {
            allRecipients = allRecipients + "," + addresses[i];
        }

		// This is reached only after sendMessage returns; a failed send propagates as an exception
		// and is not logged here.
		PersistentLog.logEvent(
				53,
				7,
				"",
				0L, "", allRecipients, sFrom, smtpServer, 0L, 0L);

		trans.close();

	}

	/**
	 * Extract content ids from the html.
	 * This finds src attributes like: img src="cid:name" and returns the names.
	 * @param sMessage The html message.
	 * @return The content ids referenced in the message.
	 * @throws HandlerException If the message cannot be parsed.
	 * @throws XPathEvaluationException
	 */
	public static ArrayList<String> extractContenIdsFromHtml(String sMessage)
		throws HandlerException, XPathEvaluationException
	{
		ArrayList<String> contentIdList = new ArrayList<String>();
		// the html message needs to be translated to a document first to be used by XPath expressions
		XMLParser parser = XMLParserFactory.newParser();
		Document html = parser.parse(new StringReader(sMessage));

		if (parser.anyErrors())
		{
			String errorMsg = parser.getErrorMsgString();
			throw new HandlerException("Error constructing html message document:\n" + errorMsg);
		}

		NodeSet refsNodeSet = resourceQuery.evaluate(html);

		Node ref;
		for (ref = refsNodeSet.first(); ref != null; ref = refsNodeSet.next())
		{
			Attr temp = (Attr) ref;
			// The attribute name check ignores case but the "cid:" prefix does not, and href
			// values are never taken. substring(4) strips the prefix, so "cid:logo.png" yields
			// "logo.png". Duplicates are kept.
			if (temp.getName().equalsIgnoreCase("src") && temp.getValue().startsWith("cid:"))
			{
				String value = temp.getValue();
				String resourceName = value.substring(4);
				contentIdList.add(resourceName);
			}
		}

		return contentIdList;
	}

	/**
	 * Builds a body part for the named resource file, or returns null if the
	 * file cannot be found. Type 1 marks an inline resource with a content id.
	 *
	 * @param resoruceName
	 * @throws MessagingException
	 */
	private static MimeBodyPart constructResourcePart(String resoruceName, int resourceType) throws MessagingException
	{
		MimeBodyPart resourcePart = null;

        File resourceFile = getResourceFile(resoruceName);

		if(resourceFile != null)
		{
			resourcePart = new MimeBodyPart();
			DataSource ds = new FileDataSource(resourceFile);
			resourcePart.setDataHandler(new DataHandler(ds));
			// The file name is the resource name as given, including any path it contains.
			resourcePart.setFileName(resoruceName);
			// Type 1 adds the content id and the inline disposition that cid: references resolve
			// against. Any other type produces a plain attachment.
			if(resourceType == 1)
			{
				resourcePart.setContentID(resoruceName);
				resourcePart.setDisposition("inline");
			}
		}
		return resourcePart;
	}

	/**
	 * Get the resource image file first from the absolute path, and then from the
	 * default resource directory.
	 *
	 * @param resourceName
	 * @return File if found from the absolute path or the default resource directory
	 */
	private static File getResourceFile(String resourceName)
	{
		// The name is first tried as given, either absolute or relative to the working directory,
		// and only then inside the default resource directory.
		File tempFile = new File(resourceName);
        if(tempFile.exists())
        	return tempFile;

        File resourceDirectory = getDefaultResourceDirectory();
        if(resourceDirectory!=null)
        {
        	tempFile = new File(resourceDirectory, resourceName);
        	if(tempFile.exists())
        		return tempFile;
        }

        return null;
	}

	/**
	 * Find the first existing default resource directory.
	 * @return The directory, or null if none exists.
	 */
	private static File getDefaultResourceDirectory()
	{
		String unixPath = "/usr/lib/dirxml/rules/manualtask/mt_files";
		String unixPath88 = "/opt/novell/eDirectory/lib/dirxml/rules/manualtask/mt_files";
		String win_RelativePath = "..\\mt_files";
		String nwPath = "\\system\\mt_files";

		// The directories are checked in this order and the first one that exists wins, even if
		// the requested file is not in it.
		File dir = new File(unixPath);
	    if (dir.exists())
	    	return dir;

		dir = new File(unixPath88);
		if (dir.exists())
			return dir;

		dir = new File(win_RelativePath);
	    if (dir.exists())
	    	return dir;

	    dir = new File(nwPath);
	    if (dir.exists())
	    	return dir;

	    return null;
	}

	/**
	 * Sends an email built from the supplied template and parameters.
	 *
	 * @param sFrom
	 * @param sReply
	 * @param toAddrs
	 * @param sSubject
	 * @param sMsgTemplate
	 * @param sGateway
	 * @param bUseTLS
	 * @param timeoutInSeconds
	 * @param userId
	 * @param password
	 * @param encoding
	 * @param hReplacementData
	 * @param bHtml
	 */
	public static void generateEMailFromTemplate(
			String sFrom,
			String sReply,
			EmailAddress[] toAddrs,
			String sSubject,
			String sMsgTemplate,
			String sGateway,
			boolean bUseTLS,
			int timeoutInSeconds,
			String userId,
			String password,
			String encoding,
			Map hReplacementData,
			boolean bHtml) throws Exception
	{
		// Forwards with no attached files.
		generateEMailFromTemplate(
			sFrom, sReply, toAddrs,
			sSubject, sMsgTemplate,
			sGateway, bUseTLS, timeoutInSeconds,
			userId, password, encoding,
			hReplacementData,
			null, bHtml);
		return;
	}


	/**
	 * Sends an email built from the supplied template and parameters.
	 *
	 * @param sFrom The from address in the MIME header.
	 * @param sReply The reply-to address in the MIME header.
	 * @param customHeaders Additional header lines for the message (optional).
	 */
	public static void generateEMailFromTemplate(
			String sFrom,
			String sReply,
			EmailAddress[] toAddrs,
			String sSubject,
			String sMsgTemplate,
			String sGateway,
			boolean bUseTLS,
			int timeoutInSeconds,
			String userId,
			String password,
			String encoding,
			Map hReplacementData,
			List customHeaders,
			boolean bHtml) throws Exception
	{
		generateEMailFromTemplate(
			sFrom, sReply, toAddrs,
			sSubject, sMsgTemplate,
			sGateway, bUseTLS, timeoutInSeconds,
			userId, password, encoding,
			hReplacementData,
			null, customHeaders, bHtml);
		return;
	}

	/**
	 * Sends an email built from the supplied template and parameters.
	 *
	 * @param sFrom The from address in the MIME header.
	 * @param sReply The reply-to address in the MIME header.
	 * @param attachedFilePaths The save path of the file attached as in an email.
	 */
	public static void generateEMailFromTemplate(
			String sFrom,
			String sReply,
			EmailAddress[] toAddrs,
			String sSubject,
			String sMsgTemplate,
			String sGateway,
			boolean bUseTLS,
			int timeoutInSeconds,
			String userId,
			String password,
			String encoding,
			Map hReplacementData,
			ArrayList<String> attachedFilePaths,
			List customHeaders,
			boolean bHtml) throws Exception
	{

		/**
		 * Html mails are built as an XML mail document and handed to the MailHandler.
		 * Text mails use the simple placeholder replacement.
		 */
		if(bHtml)
		{
			/*
			 * Get mt_files location from system property. If not present then
			 * search default locations.
			 */
			String sTemplateDir = System
					.getProperty("com.novell.nds.dirxml.util.mail.templatepath");
			// A property that does not name a directory is ignored as if it were unset.
			if (sTemplateDir == null || sTemplateDir.length() == 0
					|| !(new File(sTemplateDir)).isDirectory()) {
				String unixPath = "/usr/lib/dirxml/rules/manualtask/mt_files";
				String unixPath88 = "/opt/novell/eDirectory/lib/dirxml/rules/manualtask/mt_files";
				String win_RelativePath = "..\\mt_files";
				String nwPath = "\\system\\mt_files";
				String templateName = "process_template.xsl";

				File unixFile = new File(unixPath, templateName);
				File unixFile88 = new File(unixPath88, templateName);
				File win_RelativeFile = new File(win_RelativePath, templateName);
				File nwFile = new File(nwPath, templateName);
				// The first default directory that holds process_template.xsl is chosen, and if
				// none does the working directory is used. getDefaultResourceDirectory only checks
				// that the directory exists.
				if (unixFile.exists())
					sTemplateDir = unixPath;
				else if (unixFile88.exists())
					sTemplateDir = unixPath88;
				else if (win_RelativeFile.exists())
					sTemplateDir = win_RelativePath;
				else if (nwFile.exists())
					sTemplateDir = nwPath;
				else {
					sTemplateDir = ".";
				}
			}

			//The element input is the parent element of the mail element.
			Element output = NdsDtd.createDoc("input");
			Document doc = output.getOwnerDocument();
			Element mail = doc.createElementNS(null, "mail");
			output.appendChild(mail);


			/*
			 * Set charset
			 */
			if(encoding != null)
			{
				// charset is set only when an encoding is given; unlike generateEMail there is no
				// file.encoding fallback here.
				mail.setAttributeNS(null, "charset", encoding);
			}

			// Set the to, cc and bcc addresses.
			{
				int length = 0;
				if (toAddrs != null)
					length = toAddrs.length;
				String type;
				for (int i = 0; i < length ; i++)
				{
					// Unlike generateEMail, a null entry is skipped rather than ending the scan,
					// and any type other than CC or BCC becomes "to".
					if(toAddrs[i]== null || toAddrs[i].address == null)
						continue;
					type = "to";
					if (toAddrs[i].type == EmailAddress.CC)
						type = "cc";
					else if (toAddrs[i].type == EmailAddress.BCC)
						type = "bcc";

					Element elle = doc.createElementNS(null, type);
					mail.appendChild(elle);
					elle.appendChild(doc.createTextNode(toAddrs[i].address));
				}
			}

			/*
			 * Set from and reply to
			 */
			if(sFrom != null)
			{
				Element from = doc.createElementNS(null, "from");
				mail.appendChild(from);
				from.appendChild(doc.createTextNode(sFrom));
			}

			if(sReply != null)
			{
				Element replyTo = doc.createElementNS(null, "reply-to");
				mail.appendChild(replyTo);
				replyTo.appendChild(doc.createTextNode(sReply));
			}


			/*
			 * Set subject
			 */
			if (sSubject != null)
			{
				Element subject = doc.createElementNS(null, "subject");
				mail.appendChild(subject);
				// Only the subject is substituted here. The template text is stored unchanged,
				// together with the replacement-data items built below.
				subject.appendChild(doc.createTextNode(simpleReplaceData(sSubject, hReplacementData)));
			}

			/*
			 * Set message tag
			 */
			Element message = doc.createElementNS(null, "message");

			if(encoding != null)
				message.setAttributeNS(null, "charset", encoding);
			mail.appendChild(message);
			message.setAttributeNS(null, "mime-type", "text/html");

			/*
			 * Set stylesheet filename as a child
			 */
			Element stylesheet = doc.createElementNS(null, "stylesheet");
			message.appendChild(stylesheet);
			stylesheet.appendChild(doc.createTextNode("process_template.xsl"));

			/*
			 * Set the text template.
			 */
			Element template = doc.createElementNS(null, "template");
			message.appendChild(template);
			template.appendChild(doc.createTextNode(sMsgTemplate));

			/*
			 * Set the attached files
			 */
			if(null != attachedFilePaths && ! attachedFilePaths.isEmpty()){
				for(String attach : attachedFilePaths){
					Element attachEle = doc.createElementNS(null, "attachment");
					mail.appendChild(attachEle);
					attachEle.appendChild(doc.createTextNode(attach));
				}
			}

			/*
			 * Save replacement data as item elements.
			 */
			Element replacementData= doc.createElementNS(null, "replacement-data");
			message.appendChild(replacementData);

			Iterator it = hReplacementData.entrySet().iterator();
			String stringValue = null;


			String htmlTag = "<use-html>";
			XMLParser parser = XMLParserFactory.newParser();
			while (it.hasNext())
			{
				Map.Entry entry = (Map.Entry) it.next();
				// Entries with a null key or value are skipped. Keys and values must be Strings,
				// or the casts fail.
				if(entry.getKey()== null|| entry.getValue()==null)
					continue;
				Element item = doc.createElementNS(null, "item");
				item.setAttributeNS(null,"name", (String)entry.getKey());
				replacementData.appendChild(item);

				stringValue = (String)entry.getValue();

				/**
				 * If the value starts with tag "use-html" its content is parsed and
				 * imported as nodes; otherwise it is added as plain text.
				 */
				if(StringUtil.startsWithIgnoreCase(stringValue, htmlTag))
				{
					// The value must parse as XML, and only the children of its root are imported,
					// so the <use-html> wrapper itself is dropped; "<use-html><b>x</b></use-html>"
					// adds one b element.
					Document htmlDoc = parser.parse(new StringReader(stringValue));
					NodeList childNodes = htmlDoc.getDocumentElement().getChildNodes();

					for (int i = 0; i < childNodes.getLength(); i++) {
						item.appendChild(doc.importNode(childNodes.item(i), true));
					}
				}
				else {
					item.appendChild(doc.createTextNode(stringValue));
				}
			}

			// add a resource element for each image in the template directory that the template references by cid
			File[] arFiles = MailImageScanner.getInstance(sTemplateDir).getImageFiles();
			if(arFiles != null && arFiles.length != 0)
			{
				Document htmlTemplate = parser.parse(new StringReader(sMsgTemplate));
				if (parser.anyErrors())
				{
					String errorMsg = parser.getErrorMsgString();
					throw new HandlerException("Error constructing template data document:\n" + errorMsg);
				}

				NodeSet refsNodeSet = resourceQuery.evaluate(htmlTemplate);
				// The set ignores case, so cid:Logo.PNG in the template matches a file named
				// logo.png.
				Set refs = new TreeSet(StringUtil.getCaseIgnoreComparator());

				Node ref;
				for (ref = refsNodeSet.first(); ref != null; ref = refsNodeSet.next())
				{
					refs.add(((Attr)ref).getValue());
				}
				for (int i = 0; i<arFiles.length; i++)
				{
					String resourceName = arFiles[i].getName();
					if(refs.contains("cid:" + resourceName))
					{

						Element resource = doc.createElementNS(null, "resource");
						resource.setAttributeNS(null,"cid", resourceName);
						message.appendChild(resource);
						resource.appendChild(doc.createTextNode(resourceName));
					}
				}
			}

			/*
			 * Now using the Mail Handler to work on the document
			 */
			MailHandler mh = new MailHandler(
					sTemplateDir,
					sGateway.split(":")[0],
					checkForCustomPort(sGateway),
					bUseTLS, timeoutInSeconds,
					sFrom, userId, password, customHeaders);
			// Delivery happens inside MailHandler. The reply-to address and the attachment paths
			// travel in the document, not in the constructor.
			mh.handle(mail);
		} else {
			/**
			 *  Use simple replace to put the replacement data into subject and message.
			 */
			SendMail.generateEMail(sGateway, bUseTLS, timeoutInSeconds, sFrom, sReply, toAddrs,
				simpleReplaceData(sSubject, hReplacementData),
				simpleReplaceData(sMsgTemplate, hReplacementData),
				userId,
				password,
				encoding,
				customHeaders,
				bHtml);
		}
	}

	private static int checkForCustomPort(String sGateway)
	{
		// "host:2525" gives 2525, while "host", "host:abc" and any value with more than one colon
		// fall back to MailHandler.SMTP_DEFAULT_PORT.
		int port = MailHandler.SMTP_DEFAULT_PORT;
		String[] serverInfo = sGateway.split(":");
		sGateway = serverInfo[0];
		if(serverInfo.length==2)
		{
			try
			{
				port = Integer.parseInt(serverInfo[1]);
			}catch (NumberFormatException nfe)
			{
				//invalid port number, just go with default port
			}
		}
		return port;
	}

	/**
	 * Converts input string to byte array using the specified JAVA charset encoding name.
	 * Characters that cannot be encoded are written as character references.
	 * @param input
	 * @param encoding
	 * @return byte[]
	 * @throws IOException
	 */
	public static byte[] encodeHTML(String input, String encoding) throws IOException
	{
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		EncodingStreamWriter writer = new EncodingStreamWriter(os, encoding);

		int i = 0;
		int len = input.length();
		boolean addedMeta = false;

		while (i < len)
		{
			try
			{
				char c = input.charAt(i);
				// More than six characters must remain from the '<' so both substring calls stay
				// in range. Only the first "</head" or "<body" found, in any case, gets the META
				// tag, written just before that '<'.
				if(!addedMeta && c == '<' && len - i > 6)
				{
					// insert the charset meta tag before </head> or <body
					if(input.substring(i +1, i + 6).equalsIgnoreCase("/head")
							|| input.substring(i +1, i + 5).equalsIgnoreCase("body"))
					{
						writer.write("<META http-equiv=\"Content-Type\" content=\"text/html; charset=" + encoding + "\">");
						addedMeta = true;
					}
				}
				writer.write(c);
				i ++;
			}
			catch (CharEncodingException e)
			{
				// A character the charset cannot encode is written as a hexadecimal character
				// reference built from the exception's value, so 0xE9 becomes "&#xe9;".
				writer.write("&#x");
				int charValue = e.getValue();
				writer.write(Integer.toHexString(charValue));
				writer.write(';');
				// Values of 0xFFFF or more are taken to span a surrogate pair, so two chars are
				// consumed.
				i += charValue < 0xFFFF ? 1 : 2;
			}
		}

		writer.close();
		return os.toByteArray();
	}


	/**
	 * A simple implementation of email placeholder parsing and replacement.
	 * For example:
	 * 	 original value: Dear $UserName$: your password is $PASSWORD$
	 *   after replaced: Dear Bob: your password is dirxml.
	 *
	 *   NOTE: If need to use '$', please use '$$'.
	 * @param value
	 * @param hReplacementData
	 * @return The value with placeholders replaced.
	 */
	protected static String simpleReplaceData(String value, Map hReplacementData)
	{
		StringBuffer result = new StringBuffer();
		StringTokenizer tokenizer = new StringTokenizer(value, "$", true);
		while (tokenizer.hasMoreTokens())
		{
			String token1 = tokenizer.nextToken();
			// Tokens alternate between single "$" tokens and runs of text, because a text run
			// never contains '$'.
			if (token1.equals("$"))
			{
				// A lone "$" at the very end of the value produces nothing.
				if (tokenizer.hasMoreTokens())
				{
					String token2 = tokenizer.nextToken();
					// "$$" yields one "$", so "Cost $$5" becomes "Cost $5".
					if (token2.equals("$"))
					{
						result.append(token2);
					}
					else
					{
						if (tokenizer.hasMoreTokens())
						{
							// The skipped token is necessarily the closing "$".
							tokenizer.nextToken();
							String replacement = (String)hReplacementData.get(token2);
							// An unknown name drops the whole placeholder, so "Hi $X$!" with no X
							// entry becomes "Hi !".
							if (replacement != null)
							{
								result.append(replacement);
							}
						}
						else
						{
							// An unclosed "$name" at the end of the value is kept literally.
							result.append(token1);
							result.append(token2);
						}
					}
				}
			}
			else
			{
				result.append(token1);
			}
		}
		return result.toString();
	}
}
