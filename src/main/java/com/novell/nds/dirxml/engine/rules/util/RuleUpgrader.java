package com.novell.nds.dirxml.engine.rules.util;

import com.novell.xml.dom.DocumentFactory;
import com.novell.xml.dom.NodeImpl;
import com.novell.xml.parser.XMLParser;
import com.novell.xml.parser.XMLParserFactory;
import com.novell.xsl.ErrorHandler;
import com.novell.xsl.Stylesheet;
import com.novell.xsl.XSLException;
import com.novell.xsl.result.DOMResultHandler;

import java.net.MalformedURLException;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Runs rules through the bundled upgrade stylesheet, collecting XSL errors and warnings through
 * its ErrorHandler callbacks.
 */
public class RuleUpgrader implements ErrorHandler {
	
	private Stylesheet styleSheet;
	private int warningCount = 0;
	private int errorCount = 0;
	private StringBuffer errors;
	private SyntaxProvider syntaxProvider;
	
	static final String IF_OP_ATTR = "if-op-attr";
	static final String NAME = "name";
	static final String MODE = "mode";
	static final String CASE = "case";
	static final String NOCASE = "nocase";
	static final String REGEX = "regex";
	static final String SRC_DN = "src-dn";
	static final String DEST_DN = "dest-dn";
	static final String NUMERIC = "numeric";
	static final String OCTET = "octet";
	static final String STRUCTURED = "structured";
	
	// compare mode, indexed by the attribute syntax number
	static final String[] SYNTAX_TO_MODE_TABLE = {
		OCTET,      // 0
		NOCASE,     // 1
		CASE,       // 2
		NOCASE,     // 3
		NOCASE,     // 4
		NOCASE,     // 5
		STRUCTURED, // 6
		NOCASE,     // 7
		NUMERIC,    // 8
		OCTET,      // 9
		NOCASE,     // 10
		STRUCTURED, // 11
		STRUCTURED, // 12
		STRUCTURED, // 13
		STRUCTURED, // 14
		STRUCTURED, // 15
		STRUCTURED, // 16
		STRUCTURED, // 17
		STRUCTURED, // 18
		STRUCTURED, // 19
		NOCASE,     // 20
		OCTET,      // 21
		NOCASE,     // 22
		STRUCTURED, // 23
		NOCASE,     // 24
		STRUCTURED, // 25
		STRUCTURED, // 26
		NOCASE,     // 27
		OCTET       // 28
	};
	
	/**
	 * Constructor for RuleUpgrader
	 */
	public RuleUpgrader(SyntaxProvider syntaxProvider) throws UpgradeException {
		super();
		this.syntaxProvider = syntaxProvider;
		try {
			// The stylesheet is loaded relative to this class's package.
			URL resourceURL = getClass().getResource("upgraderules.xsl");
			if (resourceURL == null) {
				throw new UpgradeException("");
			}
			XMLParser parser = XMLParserFactory.newParser();
			Document doc = parser.parse(resourceURL.toString());
			if (doc == null) {
				throw new UpgradeException(parser.getErrorMsgString());
			}
			styleSheet = new Stylesheet();
			styleSheet.setErrorHandler(this);
			styleSheet.load(doc);
		} catch (UpgradeException ue) {
			throw ue;
		} catch (Exception e) {
			throw new UpgradeException(e);
		}
		// Errors reported while the stylesheet loads arrive through error() and fail construction
		// here.
		if (errorCount > 0) {
			throw new UpgradeException(errors.toString());	
		}
	}
	
	/**
	 * upgradeRules
	 * 
	 * Upgrades DirXML rules by running them through the upgrade style sheet.
	 * 
	 * @param doc The DirXML rules document to upgrade
	 * @return a new document holding the upgraded rules
	 * @exception UpgradeException Thrown if the upgrade fails for any reason
	 */	
	public Document upgradeRules(Document doc) throws UpgradeException {
		String docURI = "";
		try {
			// Only NodeImpl exposes a base URI; other Document types keep the stylesheet's
			// previous base URI.
			if (doc instanceof NodeImpl) {
				docURI = ((NodeImpl)doc).getBaseURI();
				styleSheet.setBaseURI(docURI);
			}
			Document resultDoc = DocumentFactory.newDocument();
			DOMResultHandler resultHandler = new DOMResultHandler(resultDoc);
			styleSheet.setResultHandler(resultHandler);
			styleSheet.setErrorHandler(this);
			styleSheet.process(doc, null);	
			// Errors arrive through callbacks rather than exceptions, so the count is checked
			// after process returns.
			if (errorCount > 0) {
				throw new UpgradeException(errors.toString());	
			}
			// Only "nocase" modes are refined, using the attribute's syntax, so explicitly chosen
			// modes stay as they are.
			if (syntaxProvider != null) {
				NodeList list = resultDoc.getElementsByTagNameNS(null, IF_OP_ATTR);
				Element opAttr = (Element) list.item(0);
				int i = 0;
				while (opAttr != null) {
					if (opAttr.getAttributeNS(null, MODE).equals(NOCASE)) {
						int syntax = syntaxProvider.getSyntax(opAttr.getAttributeNS(null, NAME));
						if (syntax >= 0 && syntax < SYNTAX_TO_MODE_TABLE.length) {
							opAttr.setAttributeNS(null, MODE, SYNTAX_TO_MODE_TABLE[syntax]);
						}
					}
					i++;
					// item() returns null past the end of the list, which ends the loop.
					opAttr = (Element) list.item(i);
				}
			}				
			return resultDoc;
		} catch (MalformedURLException mfue) {
			throw new UpgradeException(mfue);		
		} catch (XSLException xsle) {
			throw new UpgradeException(xsle);		
		} finally {
			// Counts reset even on failure, so each call reports only its own errors; the result
			// handler is cleared so the stylesheet keeps no reference to resultDoc.
			resetCounts();
			styleSheet.setResultHandler(null);
		}
	}
	
	/**
	 * error Method
	 * 
	 * Call back method called for each error reported by the style sheet
	 * 
	 * @param message the error message
	 */
	public void error(String message) throws XSLException {
		// Messages are joined by newlines so the thrown UpgradeException carries them all.
		errorCount++;
		if (errors == null) {
			errors = new StringBuffer(message);
		}
		else {
			errors.append('\n');
			errors.append(message);
		}
	}
	
	/**
	 * warning Method
	 * 
	 * Counts the warnings reported by the style sheet; the message is not kept
	 * 
	 * @param message the warning message
	 */
	public void warning(String message) {
		warningCount++;
	}
	
	
	/**
	 * getErrorCount Method
	 * 
	 * @return The XSL error count from the last transform
	 */
	public int getErrorCount() {
		// Always 0 after upgradeRules returns, since its finally block resets the counts.
		return errorCount;
	}

	/**
	 * getWarningCount Method
	 * 
	 * @return The XSL warning count since the last transform
	 */
	public int getWarningCount() {
		return warningCount;
	}
	
	/**
	 * resetCounts Method
	 * 
	 * Resets the XSL error and warning counts
	 */
	public void resetCounts() {
		warningCount = 0;
		errorCount = 0;
		errors = null;
	}
}
