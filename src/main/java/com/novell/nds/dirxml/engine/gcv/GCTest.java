/*
 * Command-line driver for the GC value classes, with three modes chosen by the number of
 * arguments. With no arguments it fills one shared GCDefinitions object by running each test
 * method in a fixed order and prints the result as indented XML. With one file it loads a
 * definitions file and prints it re-serialized. With two it applies the definitions to a second
 * XML document and prints that document. Test failures do not stop the run: each failed check
 * prints a line starting with "BAD:" to standard error, and each test method catches its own
 * GCVException.
 */
package com.novell.nds.dirxml.engine.gcv;

import com.novell.xml.dom.DOMWriter;
import com.novell.xml.dom.DocumentFactory;
import com.novell.xml.dom.NodeImpl;
import com.novell.xml.parser.XMLParser;
import com.novell.xml.parser.XMLParserFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Iterator;

import org.w3c.dom.Document;

/**
 * Utility class for testing GC values.
 */
public abstract class GCTest {

    /**
     * Main routine.
     * 
     * @param args
     *            xml document file names
     */
    public static void main(String[] args) {
        // The mode depends only on args.length: zero runs the built-in tests, one re-serializes a
        // definitions file, and two or more apply definitions to a document.
        try {
            if (args.length == 0) {
                // One GCDefinitions instance is passed to every test method, so value names must
                // be unique across all of them. testDefinitions shows that appending a duplicate
                // name throws.
                GCDefinitions defs = new GCDefinitions();
                // testDefinitions runs first because it removes everything it adds, so the later
                // tests start with an empty set. Its first value, "string1", would otherwise clash
                // with nothing later, but its iterator checks assume it starts with no values.
                testDefinitions(defs);
                testString(defs);
                testInteger(defs);
                testReal(defs);
                testBoolean(defs);
                testDN(defs);
                testEnum(defs);
                testList(defs);
                testStructured(defs);
                // testPIs serializes defs itself, so it sees every value the earlier tests added,
                // not just its own.
                testPIs(defs);
                // The printed XML includes the values that were added successfully. It also
                // includes any invalid value that a setter wrongly accepted, because each negative
                // test appends the value only when no exception was thrown.
                displayXML(defs.toXml());
            } else if (args.length == 1) {
                // Definitions are written with toXML(Document) into a freshly created document,
                // unlike the no-argument path, which uses toXml() to obtain a document.
                GCDefinitions definitions = loadFromFile(args[0]);
                Document document = DocumentFactory.newDocument();
                definitions.toXML(document);
                displayXML(document);
            } else {
                // Only args[0] (definitions) and args[1] (target document) are used; further
                // arguments are ignored.
                GCDefinitions definitions = loadFromFile(args[0]);
                Document doc = parseFromFile(args[1]);
                // apply works on doc in place and returns true when it made replacements. The
                // document is printed whether or not anything changed.
                if (definitions.apply(doc)) System.out.println("\nMade replacements\n");
                displayXML(doc);
            }
        } catch (Throwable t) {
            // Catching Throwable turns any failure, including runtime errors from the casts in the
            // tests, into a stack trace on standard error. main then returns normally instead of
            // ending through the uncaught exception.
            t.printStackTrace(System.err);
        }
    }

    /**
     * Load a definitions document from a file.
     * 
     * @param filename file name
     * @return the GCDefinitions object created from the file
     * @throws IOException if an I/O exception occurs
     * @throws GCVException if a GCV exception occurs
     */
    private static GCDefinitions loadFromFile(String filename)
        throws IOException, GCVException
    {
        // The whole file is copied into memory because GCDefinitions.construct takes the
        // definitions as a byte array.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        FileInputStream is = new FileInputStream(filename);
        int b;
        // FileInputStream.read returns one byte as 0 to 255, or -1 at end of file, so the loop
        // copies the file byte by byte until -1.
        while ((b = is.read()) != -1) {
            os.write(b);
        }
        is.close();
        os.close();
        // The second argument is the file's absolute URI, built from the file name, and gives
        // construct the location the bytes came from.
        return GCDefinitions.construct(os.toByteArray(), (new File(filename)).toURI().toString());
    }

    /**
     * Parse an xml document.
     * 
     * @param filename name of xml file to be parsed.
     * @return The parsed document
     * @exception Exception if an error occurs
     */
    private static Document parseFromFile(String filename) throws Exception {
        XMLParser parser = XMLParserFactory.newParser();
        // The parser takes the file name directly, so no stream is opened here.
        Document doc = parser.parse(filename);
        // Parse problems are reported through anyErrors rather than as exceptions, so they must be
        // checked here and turned into an Exception carrying the parser's message. After the
        // check, the cast to NodeImpl relies on the factory's parser returning that DOM
        // implementation, so the file's URI can be set as the document's base URI.
        if (parser.anyErrors())
            throw new Exception("Bad replacement doc: " +
                parser.getErrorMsgString());
        ((NodeImpl)doc).setBaseURI((new File(filename)).toURI().toString());
        return doc;
    }

    /**
     * Write the Document to System.out.
     * 
     * @param doc Document to write
     * @exception IOException if an I/O error occurs
     */
    private static void displayXML(Document doc) throws IOException {
        // Output goes to System.out using the US-ASCII encoding.
        DOMWriter domWriter = new DOMWriter(doc, System.out, "US-ASCII");
        // Indentation and an XML declaration are turned on before write, which is the call that
        // actually produces the output.
        domWriter.setIndent(true);
        domWriter.setWriteDeclaration(true);
        domWriter.write();
    }

    /**
     * Test the iterator and removeValue function of GCDefinitions.
     * 
     * @param defs GCDefinitions object to test
     */
    private static void testDefinitions(GCDefinitions defs) {
        // Traced steps: "string1" is added; a second "string1" must be rejected; "string2" is
        // inserted ahead of "string1"; the first value is removed through the iterator; "string1"
        // is removed by name. That leaves defs empty.
        try {
            GCValue value;
            Iterator it;
            // Type code 0 yields a value that accepts any string through setValue; testString
            // casts the same code to GCStringValue.
            value = GCValue.construct("string1", "this is a test string", 0);
            value.setValue("hey");
            defs.appendValue(value);
            // Same name as before with a different description, so the definitions must reject it
            // by name alone.
            value = GCValue.construct("string1", "this is a another test string", 0);
            value.setValue("ho");
            try {
                // appendValue is expected to throw here, so the following println runs only if the
                // duplicate was accepted.
                defs.appendValue(value);
                System.err.println("BAD: testDefinitions: able to add duplicate value name");
            } catch (GCVException gcve) {
                // The duplicate-name failure is identified by exception code 15; any other code is
                // reported as wrong.
                if (gcve.getCode() != 15)
                    System.err.println("BAD: testDefinitions: wrong exception code when adding duplicate value name");
            }
            value = GCValue.construct("string2", "this is a yet another test string", 0);
            value.setValue("away");
            // insertValue places the new value before the one named "string1", giving the order
            // string2, string1.
            defs.insertValue(value, "string1");
            it = defs.iterator();
            // A fresh iterator's first element must be string2 if the insertion went before its
            // target rather than after it.
            if (!((GCValue)it.next()).getName().equals("string2"))
                System.err.println("BAD: testDefinitions: value insertion didn't work");
            it = defs.iterator();
            // next() is required before remove(), following the Iterator contract; this removes
            // "string2".
            it.next();
            it.remove();
            it = defs.iterator();
            // After that removal, "string1" must be the first and only value left.
            if (!((GCValue)it.next()).getName().equals("string1"))
                System.err.println("BAD: testDefinitions: remove through iterator didn't work");
            // removeValue reports success as a boolean rather than throwing, so false means the
            // name was not found or not removed.
            if (!defs.removeValue("string1"))
                System.err.println("BAD: testDefinitions: removeValue didn't work");
            it = defs.iterator();
            // An iterator with a next element here means the set is not empty, so the later tests
            // would not start clean.
            if (it.hasNext())
                System.err.println("BAD: testDefinitions: removeValue didn't work");
        } catch (GCVException gcve) {
            System.err.println("testDefinitions: Unexpected GCVException:");
            gcve.printStackTrace(System.err);
        }
    }

    /**
     * Test string values.
     * 
     * @param defs GCDefinitions object to add test string values to
     */
    private static void testString(GCDefinitions defs) {
        // Each negative case below follows one pattern: the invalid setter call should throw, the
        // "BAD" line and appendValue run only if it did not, and the catch checks the expected
        // code.
        try {
            GCStringValue value;
            // No setValue call, so this value keeps whatever initial value construct gives it.
            value = (GCStringValue)GCValue.construct("test-string-1", "Empty string value", 0);
            defs.appendValue(value);
            value = (GCStringValue)GCValue.construct("test-string-2", "Non-empty string value", 0);
            value.setValue("non-empty string");
            defs.appendValue(value);
            value = (GCStringValue)GCValue.construct("test-string-3", "Null string value", 0);
            try {
                // A null string is expected to fail with code 1.
                value.setValue(null);
                System.err.println("BAD: testString: able to set null string value");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 1)
                    System.err.println("BAD: testString: wrong exception code when setting null string value");
            }
            value = (GCStringValue)GCValue.construct("test-string-4", "Invalid XML chars string value", 0);
            try {
                // U+001F is a control character that XML 1.0 does not allow, so the value could
                // not be written to the document; code 2 is expected.
                value.setValue("test: \u001f : more stuff");
                System.err.println("BAD: testString: able to invalid XML char string value");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 2)
                    System.err.println("BAD: testString: wrong exception code when setting invalid XML char string value");
            }
        } catch (GCVException gcve) {
            System.err.println("testString: Unexpected GCVException:");
            gcve.printStackTrace(System.err);
        }
    }

    /**
     * Test integer values.
     * 
     * @param defs GCDefinitions object to add test integer values to
     */
    private static void testInteger(GCDefinitions defs) {
        // Same pattern as testString: valid values are appended, and each invalid input must throw
        // a GCVException with a specific code.
        try {
            GCIntegerValue value;
            // The cast relies on construct returning a GCIntegerValue for type code 2; a different
            // class would throw ClassCastException, which is not caught in this method.
            value = (GCIntegerValue)GCValue.construct("test-integer-1", "Non-constrained integer value", 2);
            value.setValue("100");
            defs.appendValue(value);
            value = (GCIntegerValue)GCValue.construct("test-integer-2", "Low range constrained integer value", 2);
            // setRangeLo(0) with value "1" is inside the range and must be accepted.
            value.setRangeLo(0);
            value.setValue("1");
            defs.appendValue(value);
            value = (GCIntegerValue)GCValue.construct("test-integer-3", "High range constrained integer value", 2);
            // An upper bound of 0 allows -1.
            value.setRangeHi(0);
            value.setValue("-1");
            defs.appendValue(value);
            // Both bounds are set, 0 to 3, and 2 lies between them.
            value = (GCIntegerValue)GCValue.construct("test-integer-4", "Range constrained integer value", 2);
            value.setRangeLo(0);
            value.setRangeHi(3);
            value.setValue("2");
            defs.appendValue(value);
            value = (GCIntegerValue)GCValue.construct("test-integer-5", "Invalid char integer value", 2);
            try {
                // "1x" is not a valid integer, so code 2 is expected, the same code used for bad
                // characters in strings.
                value.setValue("1x");
                System.err.println("BAD: testInteger: able to set integer value with invalid character");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 2)
                    System.err.println("BAD: testInteger: wrong exception code when setting integer value with invalid character");
            }
            value = (GCIntegerValue)GCValue.construct("test-integer-6", "Too big integer value", 2);
            try {
                // 2147483648 is Integer.MAX_VALUE + 1, one past the largest 32-bit int. Overflow
                // is expected to give code 3.
                value.setValue("2147483648");
                System.err.println("BAD: testInteger: able to set too-large integer value");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 3)
                    System.err.println("BAD: testInteger: wrong exception code when setting too-large integer value");
            }
            value = (GCIntegerValue)GCValue.construct("test-integer-7", "Too small integer value", 2);
            try {
                // -2147483649 is Integer.MIN_VALUE - 1, one below the smallest 32-bit int, and is
                // also expected to give code 3.
                value.setValue("-2147483649");
                System.err.println("BAD: testInteger: able to set too-small integer value");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 3)
                    System.err.println("BAD: testInteger: wrong exception code when setting too-small integer value");
            }
            value = (GCIntegerValue)GCValue.construct("test-integer-8", "Out of range low integer value", 2);
            try {
                // With a lower bound of -1, the value -2 is out of range. Range violations share
                // code 3 with overflow.
                value.setRangeLo(-1);
                value.setValue("-2");
                System.err.println("BAD: testInteger: able to set out-of-range-low integer value");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 3)
                    System.err.println("BAD: testInteger: wrong exception code when setting out-of-range-low integer value");
            }
            value = (GCIntegerValue)GCValue.construct("test-integer-9", "Out of range high integer value", 2);
            try {
                // Upper bound 2 and value 3: one above the range, expected code 3.
                value.setRangeHi(2);
                value.setValue("3");
                System.err.println("BAD: testInteger: able to set out-of-range-high integer value");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 3)
                    System.err.println("BAD: testInteger: wrong exception code when setting out-of-range-high integer value");
            }
            value = (GCIntegerValue)GCValue.construct("test-integer-10", "null integer value", 2);
            try {
                // Null is expected to give code 1, as it does for strings.
                value.setValue(null);
                System.err.println("BAD: testInteger: able to set null integer value");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 1)
                    System.err.println("BAD: testInteger: wrong exception code when setting null integer value");
            }
            value = (GCIntegerValue)GCValue.construct("test-integer-11", "empty integer value", 2);
            try {
                // An empty string is also expected to give code 1 here rather than the
                // invalid-character code 2.
                value.setValue("");
                System.err.println("BAD: testInteger: able to set empty integer value");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 1)
                    System.err.println("BAD: testInteger: wrong exception code when setting empty integer value");
            }
            value = (GCIntegerValue)GCValue.construct("test-integer-12", "invalid lo range integer value", 2);
            try {
                // The String overload of setRangeLo must reject a non-numeric bound, with code 19.
                value.setRangeLo("fish");
                System.err.println("BAD: testInteger: able to set invalid lo range value");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 19)
                    System.err.println("BAD: testInteger: wrong exception code when setting invalid lo range value");
            }
            value = (GCIntegerValue)GCValue.construct("test-integer-13", "invalid hi range integer value", 2);
            try {
                // The same code 19 is expected for an unparseable upper bound.
                value.setRangeHi("fish");
                System.err.println("BAD: testInteger: able to set invalid hi range value");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 19)
                    System.err.println("BAD: testInteger: wrong exception code when setting invalid hi range value");
            }
            value = (GCIntegerValue)GCValue.construct("test-integer-14", "Adjust value to range lo", 2);
            // No value is ever set, so this checks that setting a lower bound of 3 moves the
            // current value up to exactly 3. getValue must then return the string "3".
            value.setRangeLo("3");
            defs.appendValue(value);
            if (!value.getValue().equals("3"))
                System.err.println("BAD: testInteger: value not adjusted when setting range lo");
            value = (GCIntegerValue)GCValue.construct("test-integer-15", "Adjust value to range hi", 2);
            // The mirror case: an upper bound of -3 must pull the value down so that getValue
            // returns "-3".
            value.setRangeHi("-3");
            defs.appendValue(value);
            if (!value.getValue().equals("-3"))
                System.err.println("BAD: testInteger: value not adjusted when setting range hi");
        } catch (GCVException gcve) {
            System.err.println("testInteger: Unexpected GCVException:");
            gcve.printStackTrace(System.err);
        }
    }

    /**
     * Test real values.
     * 
     * @param defs GCDefinitions object to add test real values to
     */
    private static void testReal(GCDefinitions defs) {
        // Follows the same structure and expected codes as testInteger, using real numbers and
        // type code 3.
        try {
            GCRealValue value;
            value = (GCRealValue)GCValue.construct("test-real-1", "Non-constrained real value", 3);
            value.setValue("1234.5678");
            defs.appendValue(value);
            value = (GCRealValue)GCValue.construct("test-real-2", "Low range constrained real value", 3);
            // Lower bound 3.3 with value 4.2, inside the range.
            value.setRangeLo(3.3);
            value.setValue("4.2");
            defs.appendValue(value);
            value = (GCRealValue)GCValue.construct("test-real-3", "High range constrained real value", 3);
            // Upper bound -3.3 with value -4.2, inside the range.
            value.setRangeHi(-3.3);
            value.setValue("-4.2");
            defs.appendValue(value);
            value = (GCRealValue)GCValue.construct("test-real-4", "Range constrained real value", 3);
            value.setRangeLo(0.0);
            value.setRangeHi(3.5);
            value.setValue("2.1");
            defs.appendValue(value);
            value = (GCRealValue)GCValue.construct("test-real-5", "Invalid char real value", 3);
            try {
                // "1.x" contains a non-numeric character and must fail with code 2.
                value.setValue("1.x");
                System.err.println("BAD: testReal: able to set real value with invalid character");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 2)
                    System.err.println("BAD: testReal: wrong exception code when setting real value with invalid character");
            }
            value = (GCRealValue)GCValue.construct("test-real-6", "Too big real value", 3);
            try {
                DecimalFormat formatter = new DecimalFormat("0.0");
                // The pattern "0.0" prints every integer digit of Double.MAX_VALUE (about
                // 1.797e308) with no exponent and no grouping, so the text is a 309-digit number
                // starting with "1" and ending in ".0".
                String doubleValue = formatter.format(Double.MAX_VALUE);
                // increment the leading digit so it's too big
                doubleValue = (char)(doubleValue.charAt(0) + 1) + doubleValue.substring(1);
                // After the first digit is raised from '1' to '2', the text is about 2.797e308,
                // which exceeds Double.MAX_VALUE, so code 3 is expected.
                value.setValue(doubleValue);
                System.err.println("BAD: testReal: able to set too-large real value");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 3)
                    System.err.println("BAD: testReal: wrong exception code when setting too-large real value");
            }
            value = (GCRealValue)GCValue.construct("test-real-7", "Too small real value", 3);
            try {
                DecimalFormat formatter = new DecimalFormat("0.0");
                // The formatted negative maximum begins with "-", so the digit to change is at
                // index 1, and substring(2) keeps the rest after that digit.
                String doubleValue = formatter.format(-Double.MAX_VALUE);
                // increment the leading digit so it's too small
                doubleValue = "-" + (char)(doubleValue.charAt(1) + 1) + doubleValue.substring(2);
                // The text is now about -2.797e308, below -Double.MAX_VALUE, and must also fail
                // with code 3.
                value.setValue(doubleValue);
                System.err.println("BAD: testReal: able to set too-small real value");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 3)
                    System.err.println("BAD: testReal: wrong exception code when setting too-small real value");
            }
            value = (GCRealValue)GCValue.construct("test-real-8", "Out of range low real value", 3);
            try {
                // Lower bound -1.0 with value -2.0 must be rejected with code 3.
                value.setRangeLo(-1.0);
                value.setValue("-2.0");
                System.err.println("BAD: testReal: able to set out-of-range-low real value");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 3)
                    System.err.println("BAD: testReal: wrong exception code when setting out-of-range-low real value");
            }
            value = (GCRealValue)GCValue.construct("test-real-9", "Out of range high real value", 3);
            try {
                // Upper bound 2.0 with value 3.0 must be rejected with code 3.
                value.setRangeHi(2.0);
                value.setValue("3.0");
                System.err.println("BAD: testReal: able to set out-of-range-high real value");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 3)
                    System.err.println("BAD: testReal: wrong exception code when setting out-of-range-high real value");
            }
            value = (GCRealValue)GCValue.construct("test-real-10", "null real value", 3);
            try {
                // Null is expected to give code 1.
                value.setValue(null);
                System.err.println("BAD: testReal: able to set null real value");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 1)
                    System.err.println("BAD: testReal: wrong exception code when setting null real value");
            }
            value = (GCRealValue)GCValue.construct("test-real-11", "empty real value", 3);
            try {
                // An empty string is expected to give code 1.
                value.setValue("");
                System.err.println("BAD: testReal: able to set empty real value");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 1)
                    System.err.println("BAD: testReal: wrong exception code when setting empty real value");
            }
            value = (GCRealValue)GCValue.construct("test-real-12", "invalid lo range real value", 3);
            try {
                // String-form bounds that do not parse as reals must give code 19, for both the
                // lower bound here and the upper bound below.
                value.setRangeLo("1.x");
                System.err.println("BAD: testReal: able to set invalid lo range value");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 19)
                    System.err.println("BAD: testReal: wrong exception code when setting invalid lo range value");
            }
            value = (GCRealValue)GCValue.construct("test-real-13", "invalid hi range real value", 3);
            try {
                value.setRangeHi("2.x");
                System.err.println("BAD: testReal: able to set invalid hi range value");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 19)
                    System.err.println("BAD: testReal: wrong exception code when setting invalid hi range value");
            }
            value = (GCRealValue)GCValue.construct("test-real-14", "Adjust value to range lo", 3);
            // With no value set, a lower bound of "3.5" must move the value to 3.5. The check
            // compares strings, so getValue must render it exactly as "3.5".
            value.setRangeLo("3.5");
            defs.appendValue(value);
            if (!value.getValue().equals("3.5"))
                System.err.println("BAD: testReal: value not adjusted when setting range lo");
            value = (GCRealValue)GCValue.construct("test-real-15", "Adjust value to range hi", 3);
            // The upper-bound case must give exactly "-3.5".
            value.setRangeHi("-3.5");
            defs.appendValue(value);
            if (!value.getValue().equals("-3.5"))
                System.err.println("BAD: testReal: value not adjusted when setting range hi");
        } catch (GCVException gcve) {
            System.err.println("testReal: Unexpected GCVException:");
            gcve.printStackTrace(System.err);
        }
    }

    /**
     * Test boolean values.
     * 
     * @param defs GCDefinitions object to add test boolean values to
     */
    private static void testBoolean(GCDefinitions defs) {
        // Boolean values use type code 1; only "true" and "false" are accepted below.
        try {
            GCBooleanValue value;
            value = (GCBooleanValue)GCValue.construct("boolean-value-1", "true boolean value", 1);
            // Both literal forms are stored and appended.
            value.setValue("true");
            defs.appendValue(value);
            value = (GCBooleanValue)GCValue.construct("boolean-value-2", "false boolean value", 1);
            value.setValue("false");
            defs.appendValue(value);
            value = (GCBooleanValue)GCValue.construct("boolean-value-3", "null boolean value", 1);
            try {
                // Null is expected to give code 1.
                value.setValue(null);
                System.err.println("BAD: testBoolean: able to set null boolean value");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 1)
                    System.err.println("BAD: testBoolean: wrong exception code when null boolean value");
            }
            value = (GCBooleanValue)GCValue.construct("boolean-value-4", "empty boolean value", 1);
            try {
                // An empty boolean is expected to give code 3, not the code 1 that the integer and
                // real empty cases expect.
                value.setValue("");
                System.err.println("BAD: testBoolean: able to set empty boolean value");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 3)
                    System.err.println("BAD: testBoolean: wrong exception code when empty boolean value");
            }
            value = (GCBooleanValue)GCValue.construct("boolean-value-5", "invalid boolean value", 1);
            try {
                // "1" must be rejected with code 3, so numeric forms are not accepted as booleans.
                value.setValue("1");
                System.err.println("BAD: testBoolean: able to set invalid boolean value");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 3)
                    System.err.println("BAD: testBoolean: wrong exception code when invalid boolean value");
            }
        } catch (GCVException gcve) {
            System.err.println("testBoolean: Unexpected GCVException:");
            gcve.printStackTrace(System.err);
        }
    }

    /**
     * Test dn values.
     * 
     * @param defs GCDefinitions object to add test dn values to
     */
    private static void testDN(GCDefinitions defs) {
        // DN values use type code 4. Valid DNs are tried under several numeric DN types, followed
        // by invalid types, delimiters and malformed DNs.
        try {
            GCDNValue value;
            // No setDNType call, so this value uses the default type.
            value = (GCDNValue)GCValue.construct("dn-value-1", "slash dn value", 4);
            // In the Java literal "\\" is a single backslash, so the stored text is
            // acme\boneheads\admin.
            value.setValue("acme\\boneheads\\admin");
            defs.appendValue(value);
            value = (GCDNValue)GCValue.construct("dn-value-2", "slash dn value", 4);
            // DN types are plain int codes passed to setDNType.
            value.setDNType(2);
            value.setValue("O=acme\\OU=boneheads\\CN=admin");
            defs.appendValue(value);
            value = (GCDNValue)GCValue.construct("dn-value-3", "dot dn value", 4);
            value.setDNType(3);
            value.setValue("admin.boneheads.acme");
            defs.appendValue(value);
            value = (GCDNValue)GCValue.construct("dn-value-4", "qualified-dot dn value", 4);
            value.setDNType(4);
            value.setValue("CN=admin.OU=boneheads.O=acme");
            defs.appendValue(value);
            value = (GCDNValue)GCValue.construct("dn-value-5", "ldap dn value", 4);
            value.setDNType(0);
            value.setValue("cn=admin,ou=boneheads,o=acme");
            defs.appendValue(value);
            // setDNSpace is called on dn-value-5 after it has been appended.
            value.setDNSpace(1);
            value = (GCDNValue)GCValue.construct("dn-value-6", "custom dn value", 4);
            // The custom delimiter string is eight characters long; its last character is a single
            // backslash.
            value.setCustomDNType("00..+~*\\");
            value.setValue("CN~admin.OU~boneheads.O~acme");
            defs.appendValue(value);
            value.setDNSpace(0);
            value = (GCDNValue)GCValue.construct("dn-value-7", "invalid dn type", 4);
            try {
                // Type 8 is expected to be rejected with code 17, so the setValue and appendValue
                // after it are meant to be skipped.
                value.setDNType(8);
                System.err.println("BAD: testDN: able to set invalid dn type");
                value.setValue("O=acme\\OU=boneheads\\CN=admin");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 17)
                    System.err.println("BAD: testDN: wrong exception code when setting invalid dn type");
            }
            try {
                // This runs on the dn-value-7 object even when setDNType threw, because it has its
                // own try block. A DN space of 2 must be rejected with code 33.
                value.setDNSpace(2);
                System.err.println("BAD: testDN: able to set invalid dn space");
            } catch (GCVException gcve) {
                if (gcve.getCode() != 33)
                    System.err.println("BAD: testDN: wrong exception code when setting invalid dn space");
            }
            value = (GCDNValue)GCValue.construct("dn-value-8", "invalid dn type", 4);
            try {
                // The same delimiter string without its trailing backslash is seven characters,
                // and is expected to be rejected with code 18.
                value.setCustomDNType("00..+~*");
                System.err.println("BAD: testDN: able to set invalid custom dn delims");
                value.setValue("CN~admin.OU~boneheads.O~acme");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 18)
                    System.err.println("BAD: testDN: wrong exception code when setting invalid custom dn delims type");
            }
            value = (GCDNValue)GCValue.construct("dn-value-9", "invalid slash dn", 4);
            try {
                // The type is set first, outside the expected failure; the trailing "=" is what
                // must make setValue fail with code 2.
                value.setDNType(1);
                value.setValue("acme\\boneheads\\admin=");
                System.err.println("BAD: testDN: able to set invalid slash dn");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 2)
                    System.err.println("BAD: testDN: wrong exception code when setting invalid slash dn");
            }
            value = (GCDNValue)GCValue.construct("dn-value-10", "invalid qualified-slash dn", 4);
            try {
                value.setDNType(2);
                // The literal "\\\\" is two backslashes, which leaves an empty component between
                // "O=acme" and "OU=boneheads".
                value.setValue("O=acme\\\\OU=boneheads\\CN=admin");
                System.err.println("BAD: testDN: able to set invalid qualified-slash dn");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 2)
                    System.err.println("BAD: testDN: wrong exception code when setting invalid qualified-slash dn");
            }
            value = (GCDNValue)GCValue.construct("dn-value-11", "invalid dot dn", 4);
            try {
                value.setDNType(3);
                // ".." leaves an empty component between "boneheads" and "acme".
                value.setValue("admin.boneheads..acme");
                System.err.println("BAD: testDN: able to set invalid dot dn");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 2)
                    System.err.println("BAD: testDN: wrong exception code when setting invalid dot dn");
            }
            value = (GCDNValue)GCValue.construct("dn-value-12", "invalid qualified-dot dn", 4);
            try {
                value.setDNType(4);
                // The same empty-component case, for the type-4 form.
                value.setValue("CN=admin.OU=boneheads..O=acme");
                System.err.println("BAD: testDN: able to set invalid qualified-dot dn");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 2)
                    System.err.println("BAD: testDN: wrong exception code when setting invalid qualified-dot dn");
            }
            value = (GCDNValue)GCValue.construct("dn-value-13", "invalid ldap dn", 4);
            try {
                value.setDNType(0);
                // ",," leaves an empty component in the type-0 form.
                value.setValue("cn=admin,,ou=boneheads,o=acme");
                System.err.println("BAD: testDN: able to set invalid ldap dn");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 2)
                    System.err.println("BAD: testDN: wrong exception code when setting invalid ldap dn");
            }
        } catch (GCVException gcve) {
            System.err.println("testDN: Unexpected GCVException:");
            gcve.printStackTrace(System.err);
        }
    }

    /**
     * Test enum values.
     * 
     * @param defs GCDefinitions object to add test enum values to
     */
    private static void testEnum(GCDefinitions defs) {
        // Enum values use type code 5. The choices are a list of value and description pairs, kept
        // in order, and the current value must be one of them.
        try {
            GCEnumValue value;
            Iterator it;
            GCEnumValue.EnumChoice choice;
            value = (GCEnumValue)GCValue.construct("enum-value-1", "enum with one choice", 5);
            // No setValue call, so the value is whatever the enum holds after its first choice is
            // added.
            value.appendEnumChoice("one", "this is one");
            defs.appendValue(value);
            value = (GCEnumValue)GCValue.construct("enum-value-2", "enum with two choices", 5);
            value.appendEnumChoice("one", "this is one");
            value.appendEnumChoice("two", "this is two");
            defs.appendValue(value);
            value = (GCEnumValue)GCValue.construct("enum-value-3", "enum with three choices", 5);
            value.appendEnumChoice("uno", "this is one");
            value.appendEnumChoice("dos", "this is two");
            value.appendEnumChoice("tres", "this is three");
            // setValue succeeds only because "dos" was added as a choice just before.
            value.setValue("dos");
            defs.appendValue(value);
            value = (GCEnumValue)GCValue.construct("enum-value-4", "enum with three choices", 5);
            value.appendEnumChoice("eins", "this is one");
            value.appendEnumChoice("vier", "this is four");
            // insertEnumChoice puts "zwei" before the existing "vier", giving eins, zwei, vier.
            value.insertEnumChoice("zwei", "this is two", "vier");
            // The overload that takes a choice object places "drei" before the object returned by
            // getEnumChoice("vier"), giving eins, zwei, drei, vier.
            value.insertEnumChoice(new GCEnumValue.EnumChoice("drei", "this is three"), value.getEnumChoice("vier"));
            value.setValue("drei");
            defs.appendValue(value);
            // The four next() calls below expect exactly the order eins, zwei, drei, vier. An
            // iterator with fewer choices would throw, which the GCVException catch does not
            // handle.
            it = value.iterator();
            choice = (GCEnumValue.EnumChoice)it.next();
            if (!choice.getValue().equals("eins"))
                System.err.println("BAD: testEnum: insertEnumChoice didn't work");
            choice = (GCEnumValue.EnumChoice)it.next();
            if (!choice.getValue().equals("zwei"))
                System.err.println("BAD: testEnum: insertEnumChoice didn't work");
            choice = (GCEnumValue.EnumChoice)it.next();
            if (!choice.getValue().equals("drei"))
                System.err.println("BAD: testEnum: insertEnumChoice didn't work");
            choice = (GCEnumValue.EnumChoice)it.next();
            if (!choice.getValue().equals("vier"))
                System.err.println("BAD: testEnum: insertEnumChoice didn't work");
            value = (GCEnumValue)GCValue.construct("enum-value-5", "enum deletion test", 5);
            value.appendEnumChoice("one", "this is one");
            value.appendEnumChoice("three", "this is three");
            value.appendEnumChoice("two", "this is two");
            value.setValue("three");
            // The selected choice "three" is removed; the check below expects the value to fall
            // back to "one", the first remaining choice.
            value.removeEnumChoice("three");
            defs.appendValue(value);
            if (!value.getValue().equals("one"))
                System.err.println("BAD: testEnum: insertEnumChoice deletion didn't work");
            value = (GCEnumValue)GCValue.construct("enum-value-6", "enum with no choices", 5);
            try {
                // With no choices added yet, any value must be rejected with code 12.
                value.setValue("one");
                System.err.println("BAD: testEnum: able to set value before setting choices");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 12)
                    System.err.println("BAD: testEnum: wrong exception code when setting value before choices");
            }
            value = (GCEnumValue)GCValue.construct("enum-value-7", "enum with invalid value", 5);
            try {
                value.appendEnumChoice("uno", "this is one");
                value.appendEnumChoice("dos", "this is two");
                // "one" is not among the choices uno and dos, so code 3 is expected.
                value.setValue("one");
                System.err.println("BAD: testEnum: able to set invalid value");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 3)
                    System.err.println("BAD: testEnum: wrong exception code when setting invalid value");
            }
            value = (GCEnumValue)GCValue.construct("enum-value-8", "enum with empty choice", 5);
            try {
                // An empty choice value must be rejected with code 1.
                value.appendEnumChoice("", "this is one");
                System.err.println("BAD: testEnum: able to set empty enum choice");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 1)
                    System.err.println("BAD: testEnum: wrong exception code when setting empty choice");
            }
            value = (GCEnumValue)GCValue.construct("enum-value-9", "enum with invalid choice", 5);
            try {
                // U+001F is not a legal XML 1.0 character, so the choice is expected to fail with
                // code 2.
                value.appendEnumChoice("hey \u001F there", "this is one");
                System.err.println("BAD: testEnum: able to set invalid enum choice");
                defs.appendValue(value);
            } catch (GCVException gcve) {
                if (gcve.getCode() != 2)
                    System.err.println("BAD: testEnum: wrong exception code when setting invalid choice");
            }
        } catch (GCVException gcve) {
            System.err.println("testEnum: Unexpected GCVException:");
            gcve.printStackTrace(System.err);
        }
    }

    /**
     * Test list values.
     * 
     * @param defs GCDefinitions object to add test list values to
     */
    private static void testList(GCDefinitions defs) {
        // List values use type code 11. Items are appended, inserted or removed, and the value's
        // string form joins them with a separator.
        try {
            GCListValue value;
            value = (GCListValue)GCValue.construct("list-value-1", "first list", 11);
            value.appendListItem("one");
            value.appendListItem("two");
            // An empty item is accepted; no exception is expected here.
            value.appendListItem("");
            value.appendListItem("four");
            defs.appendValue(value);
            value = (GCListValue)GCValue.construct("list-value-2", "second list", 11);
            value.appendListItem("one");
            value.appendListItem("two");
            value.appendListItem("four");
            // Starting from one, two, four, inserting at index 2 gives one, two, three, four, with
            // indexes counted from zero.
            value.insertListItem("three", 2);
            defs.appendValue(value);
            value = (GCListValue)GCValue.construct("list-value-3", "third list", 11);
            value.appendListItem("one");
            value.appendListItem("two");
            value.appendListItem("two");
            value.appendListItem("three");
            // Removing index 1 from one, two, two, three drops one "two", with indexes counted
            // from zero.
            value.removeListItem(1);
            // A separator longer than one character is set after the items are in place.
            value.setSeparator("##");
            defs.appendValue(value);
            value = (GCListValue)GCValue.construct("list-value-4", "fourth list", 11);
            value.appendListItem("one");
            value.appendListItem("two");
            value.appendListItem("two");
            value.appendListItem("three");
            // This overload removes by item text instead of position, with an extra boolean flag.
            value.removeListItem("two", true);
            value.setSeparator("--##--");
            defs.appendValue(value);
            value = (GCListValue)GCValue.construct("list-value-5", "fifth list", 11);
            // Test that getting then setting the value doesn't change anything.
            value.appendListItem("one");
            value.appendListItem("two");
            value.appendListItem("three");
            value.appendListItem("four");
            // Round trip: the joined string from getValue must split back through setValue into
            // items that produce the same string again.
            String stringValue = value.getValue();
            value.setValue(stringValue);
            if (!stringValue.equals(value.getValue()))
                System.err.println("BAD: getting then setting string value failed for testList()");
            defs.appendValue(value);
            value = (GCListValue)GCValue.construct("list-value-6", "sixth list", 11);
            // Test that getting then setting the value doesn't change anything, when there's an empty item.
            value.appendListItem("one");
            // The empty second item sits between two separators, so the round trip also checks
            // that splitting does not drop it or merge it with its neighbours.
            value.appendListItem("");
            value.appendListItem("three");
            value.appendListItem("four");
            stringValue = value.getValue();
            value.setValue(stringValue);
            if (!stringValue.equals(value.getValue()))
                System.err.println("BAD: getting then setting string value with empty item failed for testList()");
            defs.appendValue(value);
        } catch (GCVException gcve) {
            System.err.println("testList: Unexpected GCVException:");
            gcve.printStackTrace(System.err);
        }
    }

    /**
     * Test structured values.
     * 
     * @param defs GCDefinitions object to add test structured values to
     */
    private static void testStructured(GCDefinitions defs) {
        // Builds one structured value and grows its template after creation: adding an instance,
        // setting counts, adding a group with subordinates, and adding then removing a temporary
        // value.
        try {
            GCStructuredValue value;
            // The structured value is constructed with the definitions it belongs to and is
            // appended before its template has any members.
            value = (GCStructuredValue)GCValue.constructStructuredValue("structured-1", "first structured value", defs);
            defs.appendValue(value);
            // Values appended to the template define the members of each instance.
            GCStructuredValue.Template template = value.getTemplate();
            template.appendValue(GCValue.construct("template-string-1", "Template String One", 0));
            template.appendValue(GCValue.construct("template-int-1", "Template Integer One", 2));
            // addInstance runs after the template has two values, so the instance can look up each
            // one by its template name and set it.
            GCStructuredValue.Instance instance = value.addInstance();
            GCValue instanceValue = instance.getValue("template-string-1");
            instanceValue.setValue("this is a test");
            instanceValue = instance.getValue("template-int-1");
            instanceValue.setValue("1");
            // A minimum count is set and a boolean member is added to the template after an
            // instance already exists.
            template.setMinCount(3);
            template.appendValue(GCValue.construct("template-boolean-1","Template Boolean One", 1));
            // Test construction of group.
            GCGroup groupValue = (GCGroup) GCValue.constructGroup(template);
            // The group is built from the template, and this boolean value is appended to it
            // first.
            GCValue groupLeader = GCValue.construct("template-group-leader-one", "Group Leader", 1);
            groupValue.appendValue(groupLeader);
            // Subordinates are constructed with the string "false" and the group, appended to the
            // group, and then given a string value.
            GCSubordinates subordinates = (GCSubordinates) GCValue.constructSubordinates("false", groupValue);
            groupValue.appendValue(subordinates);
            subordinates.appendValue(GCValue.construct("template-subordinate-string", "Subordinate String", 0));
            // Test adding the group.
            template.appendValue(groupValue);
            // Test adding, then removing another value.
            GCValue tempValue = GCValue.construct("template-temporary-value", "Temp Value", 0);
            // The temporary value is appended, then removed by object reference after setMaxCount,
            // so it should not appear in the printed template.
            template.appendValue(tempValue);
            template.setMaxCount(2);
            template.removeValue(tempValue);
        } catch (GCVException gcve) {
            System.err.println("testStructured: Unexpected GCVException:");
            gcve.printStackTrace(System.err);
        }
    }

    /**
     * Test processing instructions and comments.
     * 
     * @param defs GCDefinitions object to add the test processing instruction value to
     */
    private static void testPIs(GCDefinitions defs) {
        // Checks that processing instructions and comments attached to a value survive a round
        // trip through XML, and that they can be removed through their iterator.
        try {
            GCValue value = GCValue.construct("test-pi-1", "Test Processing Instruction", 0);
            // The value is appended first and receives its XML items afterwards, so the
            // serialization below must pick up changes made after appending.
            defs.appendValue(value);
            value.addXmlProcessingInstruction("target1", "data1");
            value.addXmlProcessingInstruction("target2", "data2");
            value.addXmlComment("this is the comment");
            // defs now holds every value from the earlier tests. Serializing it and constructing a
            // new GCDefinitions from the document rebuilds everything from XML.
            Document defsDoc = defs.toXml();
            GCDefinitions newDefs = GCDefinitions.construct(defsDoc);
            value = newDefs.getValue("test-pi-1");
            // The iterator yields the items read back from XML for "test-pi-1", in the order they
            // were added.
            Iterator it = value.getXmlItemsIterator();
            System.out.println("testPIs: first pass");
            int i = 1;
            while (it.hasNext()) {
                GCValue.XmlItem item = (GCValue.XmlItem)it.next();
                System.out.println("item " + (i++) + ": " + item.toString());
                // Only the processing instruction whose target is "target2" is removed, through
                // the iterator, while the first pass runs.
                if (item instanceof GCValue.XmlProcessingInstruction && ((GCValue.XmlProcessingInstruction)item).getTarget().equals("target2"))
                    it.remove();
            }
            // The second pass lists the items again; a working removal leaves one fewer item than
            // the first pass.
            it = value.getXmlItemsIterator();
            i = 1;
            System.out.println("testPIs: second pass");
            while (it.hasNext()) {
                GCValue.XmlItem item = (GCValue.XmlItem)it.next();
                System.out.println("item " + (i++) + ": " + item.toString());
            }
        } catch (Throwable t) {
            // Unlike the other tests, this catch takes any Throwable, so a failed cast or iterator
            // error is reported here and main's final output still runs.
            System.err.println("testPIs: exception:");
            t.printStackTrace(System.err);
        }
    }

}
