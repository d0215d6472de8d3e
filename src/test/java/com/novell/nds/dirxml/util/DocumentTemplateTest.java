package com.novell.nds.dirxml.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/** $token$ replacement in a document template. */
class DocumentTemplateTest {

	@Test
	void replaceTokens() {
		DocumentTemplate t = new DocumentTemplate("<query dest-dn=\"$dn$\"><search-class class-name=\"$class-name$\"/>$other$</query>");
		Map<String, String> m = new HashMap<>();
		m.put("dn", "o=R&D \"<acme>\"");
		m.put("class-name", "User");
		Document doc = t.getMappedDocument(m);
		// markup characters in a value stay part of the value
		assertEquals("o=R&D \"<acme>\"", doc.getDocumentElement().getAttribute("dest-dn"));
		assertEquals("User", ((org.w3c.dom.Element)doc.getDocumentElement().getFirstChild()).getAttribute("class-name"));
		// a token without a value is dropped
		assertEquals(1, doc.getDocumentElement().getChildNodes().getLength());
	}
}
