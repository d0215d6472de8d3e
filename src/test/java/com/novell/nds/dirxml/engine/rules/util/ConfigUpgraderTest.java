/*
 * Upgrades a driver configuration read from driver.xml and checks the result with XPath. The XML
 * and base64 filter forms must end up as one driver-filter-xml holding the publisher and
 * subscriber settings of both. Rules must become a policy whose conditions, template DN token and
 * if-op-attr mode are then queried.
 */
package com.novell.nds.dirxml.engine.rules.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.File;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

import com.novell.xml.parser.XMLParser;
import com.novell.xml.parser.XMLParserFactory;

/** Upgrading a driver configuration: filters merged, policies through upgraderules.xsl. */
class ConfigUpgraderTest {

	@Test
	void upgradeDriverConfiguration() throws Exception {
		XMLParser parser = XMLParserFactory.newParser();
		Document doc = parser.parse(new File(getClass().getResource("driver.xml").toURI()));
		// A failed parse gives null, and the parser's error text becomes the failure message.
		assertNotNull(doc, parser.getErrorMsgString());

		// The upgraded document is the one every check below queries.
		Document up = new ConfigUpgrader(null).upgradeConfig(doc);

		// evaluate answers strings, so counts compare as "1", "0" and "2", and a missing attribute
		// gives "".
		XPath x = XPathFactory.newInstance().newXPath();
		// Subscriber filter (XML) and publisher filter (base64) merged into one driver-filter-xml.
		assertEquals("1", x.evaluate("count(//driver-filter-xml)", up));
		assertEquals("0", x.evaluate("count(//driver-filter)", up));
		String user = "/driver-configuration/attributes/driver-filter-xml/filter/filter-class[@class-name='User']";
		assertEquals("sync", x.evaluate(user + "/@publisher", up));
		assertEquals("sync", x.evaluate(user + "/filter-attr[@attr-name='Surname']/@publisher", up));
		assertEquals("sync", x.evaluate(user + "/filter-attr[@attr-name='Telephone Number']/@publisher", up));
		// Telephone Number syncs on the publisher side only and has no subscriber attribute.
		assertEquals("", x.evaluate(user + "/filter-attr[@attr-name='Telephone Number']/@subscriber", up));
		assertEquals("sync", x.evaluate("//filter-class[@class-name='Group']/@subscriber", up));
		// Create rules became a policy; comparing if-op-attr got a mode.
		assertEquals("2", x.evaluate("count(//policy/rule[1]/conditions/and)", up));
		// Once Java unescapes the literal, the expected DN holds single backslashes.
		assertEquals("o=acme\\tpl\\user", x.evaluate("//do-set-op-template-dn//token-text", up));
		assertEquals("nocase", x.evaluate("//event-transformation-rule//if-op-attr/@mode", up));
	}
}
