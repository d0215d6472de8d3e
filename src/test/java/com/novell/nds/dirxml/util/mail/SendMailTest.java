/*
 * Sends mails through SendMail and MailHandler to a GreenMail SMTP server on a free local port,
 * then reads what it received. Templates fill $name$ tokens from a map, in plain text or in HTML
 * with a chosen charset. MailHandler turns a mail element with recipients, template, replacement
 * data and attachment into messages. A fresh server for each test keeps the received counts apart.
 */
package com.novell.nds.dirxml.util.mail;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.novell.xml.parser.XMLParserFactory;

import jakarta.mail.internet.MimeMessage;

/** Mails from templates, delivered to a local SMTP server. */
class SendMailTest {

	private GreenMail smtp;
	private String gateway;
	private String templateDir;
	/**
	 * The single To recipient shared by both template tests.
	 */
	private final SendMail.EmailAddress[] to = { new SendMail.EmailAddress("ann@example.com", SendMail.EmailAddress.TO) };

	@BeforeEach
	void start() throws Exception {
		// dynamicPort takes a free port, so the gateway string is built from the port the server
		// actually got.
		smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", "smtp").dynamicPort());
		smtp.start();
		gateway = "127.0.0.1:" + smtp.getSmtp().getPort();
		// The directory holding process_template.xsl serves as the template directory, both
		// through the system property below and as MailHandler's first argument. The property is
		// set on every start and never cleared.
		templateDir = new File(getClass().getResource("process_template.xsl").toURI()).getParent();
		System.setProperty("com.novell.nds.dirxml.util.mail.templatepath", templateDir);
	}

	@AfterEach
	void stop() {
		smtp.stop();
	}

	private Map<String, String> data() {
		// Values include an ampersand inside a URL and markup wrapped in use-html.
		Map<String, String> m = new LinkedHashMap<>();
		m.put("name", "Ann");
		m.put("link", "http://example.com/a?b=1&c=2");
		m.put("note", "<use-html><b>bold</b> text</use-html>");
		return m;
	}

	@Test
	void textMailFromTemplate() throws Exception {
		// The last argument false selects a text mail; "$$" in the template comes out as a single
		// "$".
		SendMail.generateEMailFromTemplate("admin@example.com", null, to, "Hi $name$",
			"Dear $name$, that costs 5$$.", gateway, false, 10, null, null, "UTF-8", data(), false);
		MimeMessage m = smtp.getReceivedMessages()[0];
		assertEquals("Hi Ann", m.getSubject());
		assertTrue(GreenMailUtil.getBody(m).contains("Dear Ann, that costs 5$."), GreenMailUtil.getBody(m));
	}

	@Test
	void htmlMailFromTemplate() throws Exception {
		// ISO-8859-1 has no euro sign, so the body carries it as &euro;. The URL's ampersand is
		// escaped as &amp;, while the use-html value goes in as raw markup without its wrapper.
		SendMail.generateEMailFromTemplate("admin@example.com", null, to, "Hi $name$",
			"<html><head><title>t</title></head><body><p>Dear $name$, see <a href=\"$link$\">here</a>. $note$ \u20ac</p></body></html>",
			gateway, false, 10, null, null, "ISO-8859-1", data(), true);
		MimeMessage m = smtp.getReceivedMessages()[0];
		String all = GreenMailUtil.getWholeMessage(m);
		assertEquals("Hi Ann", m.getSubject());
		assertTrue(all.contains("Content-Type: text/html; charset=ISO-8859-1"), all);
		assertTrue(all.contains("Dear Ann, see <a href=\"http://example.com/a?b=1&amp;c=2\">here</a>. <b>bold</b> text &euro;"), all);
	}

	@Test
	void handleMailElement() throws Exception {
		// The template is escaped inside the element, so its text is "<t>Hello $who$</t>", and the
		// item named who fills its token.
		Document doc = XMLParserFactory.newParser().parse(new StringReader(
			"<mail><to>bob@example.com</to><cc>carl@example.com</cc><subject>Report</subject>"
			+ "<message mime-type=\"text/plain\"><template>&lt;t&gt;Hello $who$&lt;/t&gt;</template>"
			+ "<replacement-data><item name=\"who\">Bob</item></replacement-data></message>"
			+ "<attachment>note.txt</attachment></mail>"));
		new MailHandler(templateDir, "127.0.0.1", smtp.getSmtp().getPort(), false, 10, "admin@example.com", null, null)
			.handle(doc.getDocumentElement());
		MimeMessage[] got = smtp.getReceivedMessages();
		// GreenMail keeps one copy per recipient, so the To and Cc addresses give two messages.
		assertEquals(2, got.length);
		String all = GreenMailUtil.getWholeMessage(got[0]);
		assertEquals("Report", got[0].getSubject());
		assertTrue(all.contains("Hello Bob"), all);
		// The attachment named note.txt must appear with its file name and its text.
		assertTrue(all.contains("filename=note.txt") && all.contains("Quarterly figures attached."), all);
	}

	@Test
	void eachHandlerSendsToItsOwnServer() throws Exception {
		GreenMail other = new GreenMail(new ServerSetup(0, "127.0.0.1", "smtp").dynamicPort());
		other.start();
		try {
			MailHandler first = new MailHandler(templateDir, "127.0.0.1", smtp.getSmtp().getPort(), false, 10, "admin@example.com", null, null);
			// A second handler for the other server is built and dropped; the first must still
			// send to its own port.
			new MailHandler(templateDir, "127.0.0.1", other.getSmtp().getPort(), false, 10, "admin@example.com", null, null);
			Document doc = XMLParserFactory.newParser().parse(new StringReader(
				"<mail><to>bob@example.com</to><subject>Report</subject>"
				+ "<message mime-type=\"text/plain\"><template>&lt;t&gt;Hello $who$&lt;/t&gt;</template>"
				+ "<replacement-data><item name=\"who\">Bob</item></replacement-data></message></mail>"));
			first.handle(doc.getDocumentElement());
			assertEquals(1, smtp.getReceivedMessages().length);
			// Nothing reaches the other server.
			assertEquals(0, other.getReceivedMessages().length);
		} finally {
			other.stop();
		}
	}
}
