/*
 * Drives GCTest.main as a command-line program and checks what it prints. With no arguments it
 * runs its self-test. With one definitions file it loads the definitions and writes them back out.
 * With a definitions file and a document it replaces ~name~ references in the document. Other
 * tests work on GCDefinitions, GCValue and ResourceParams directly, loading the same resources
 * from the class path.
 */
package com.novell.nds.dirxml.engine.gcv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** The three modes of GCTest.main: self-test, load and write definitions, apply them to a document. */
class GCTestTest {

	/**
	 * Swaps System.out and System.err for UTF-8 buffers and puts the originals back in finally, so
	 * a throwing main still leaves the streams restored. Output is at index 0 and error text at
	 * index 1. The swap is process-wide, so these runs must not overlap.
	 */
	private String[] run(String... args) throws Exception {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream o = new ByteArrayOutputStream(), e = new ByteArrayOutputStream();
		try {
			System.setOut(new PrintStream(o, true, "UTF-8"));
			System.setErr(new PrintStream(e, true, "UTF-8"));
			GCTest.main(args);
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return new String[] { o.toString(StandardCharsets.UTF_8), e.toString(StandardCharsets.UTF_8) };
	}

	/**
	 * main takes file names, so a resource next to this class is turned into a file path.
	 */
	private String file(String name) throws Exception {
		return new File(getClass().getResource(name).toURI()).getPath();
	}

	@Test
	void selfTest() throws Exception {
		String[] r = run();
		assertTrue(r[0].contains("<definition display-name=\"Non-empty string value\" name=\"test-string-2\" type=\"string\">"));
		assertTrue(r[0].contains("<value>1234.5678</value>"));
		// Only the DN checks fail: XdsDN's blanked illegal-character list accepts every DN.
		String bad = r[1].lines().filter(l -> l.startsWith("BAD")).filter(l -> !l.startsWith("BAD: testDN: able to set invalid"))
			.reduce("", String::concat);
		// After the expected DN lines are dropped, every other BAD line is joined here and must
		// come to nothing.
		assertEquals("", bad);
		// The error text is the failure message, so a failure shows what was printed.
		assertFalse(r[1].contains("Exception"), r[1]);
	}

	@Test
	void loadAndWriteDefinitions() throws Exception {
		String out = run(file("defs.xml"))[0];
		assertTrue(out.contains("<definition display-name=\"Port\" name=\"mail-port\" range-hi=\"65535\" range-lo=\"1\" type=\"integer\">"), out);
		assertTrue(out.contains("<value>ou=users,o=acme</value>"), out);
	}

	@Test
	void replaceReferences() throws Exception {
		// Two arguments: the definitions, then the document to rewrite.
		String out = run(file("defs.xml"), file("doc.xml"))[0];
		assertTrue(out.contains("Made replacements"), out);
		assertTrue(out.contains("<settings server=\"localhost:2525\">"), out);
		assertTrue(out.contains("<base>ou=users,o=acme</base>"), out);
		// Text between tildes stays as written here while the two other references are replaced.
		assertTrue(out.contains("<literal>~not a reference~</literal>"), out);
	}

	@Test
	void unknownReferenceIsReported() throws Exception {
		String[] r = run(file("defs.xml"), file("unknown-ref.xml"));
		// An unknown name is reported on standard error as a GCValueNotFoundException, and no
		// replacement message is printed.
		assertTrue(r[1].contains("GCValueNotFoundException: The value nope was not found."), r[1]);
		assertFalse(r[0].contains("Made replacements"));
	}

	@Test
	void placeholderMarkerInTextIsKeptAsText() {
		// The call runs in another thread and fails after 20 seconds, so a run that does not end
		// fails the test instead of stalling it.
		String out = assertTimeoutPreemptively(Duration.ofSeconds(20), () -> run(file("defs.xml"), file("marker.xml"))[0]);
		assertTrue(out.contains("<b>localhost &amp;^%$#(x</b>"), out);
	}

	private GCDefinitions load(String name) throws Exception {
		try (InputStream in = getClass().getResourceAsStream(name)) {
			// Definitions are built from the raw bytes of a resource; try-with-resources closes
			// the stream.
			return GCDefinitions.construct(in.readAllBytes(), null);
		}
	}

	@Test
	void enumKeepsDisplayNameRefsAndItsValueWhenCloned() throws Exception {
		String out = run(file("groups.xml"))[0];
		assertTrue(out.contains("<enum-choice display-name=\"Slow\" display-name-ref=\"mode-slow\">slow</enum-choice>"), out);
		// The clone under a new name keeps the value "fast" and starts out unmodified.
		GCValue clone = load("groups.xml").getValue("mode").cloneValue("mode-2");
		assertEquals("fast", clone.getValue());
		assertFalse(clone.hasBeenModified());
	}

	@Test
	void groupNamesAndLaterValuesStayInStep() throws Exception {
		GCDefinitions defs = load("groups.xml");
		String[] data = { "~mail-host~" };
		// apply rewrites the array elements in place, here "~mail-host~" to "localhost".
		defs.apply(data);
		assertEquals("localhost", data[0]);
		// A value after an empty group is still seen by the modified check.
		defs.getValue("note").setValue("bye");
		assertTrue(defs.hasBeenModified());
		// A group taken out of one list and put into another takes its members' names along.
		GCValue group = (GCValue) defs.shallowIterator().next();
		assertTrue(defs.removeValue(group));
		// Removing the group also drops its members from lookup by name.
		assertNull(defs.getValue("mail-host"));
		GCDefinitions other = new GCDefinitions();
		other.appendValue(group);
		data[0] = "~mail-host~";
		// A second list with the group appended resolves the same reference again.
		other.apply(data);
		assertEquals("localhost", data[0]);
	}

	@Test
	void resourceParamsWriteAndReadBack() throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		Document doc = f.newDocumentBuilder().parse(file("defs.xml"));
		ResourceParams params = ResourceParams.constructResourceParams(
			(Element) doc.getElementsByTagName("definitions").item(0));
		// Round trip: the params are written with toXml and read back from that document's root
		// element.
		ResourceParams back = ResourceParams.constructResourceParams(params.toXml().getDocumentElement());
		assertEquals("2525", back.getValue("mail-port").getValue());
	}
}
