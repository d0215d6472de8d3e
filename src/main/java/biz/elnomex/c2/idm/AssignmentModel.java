/*
 * Turns one attribute value of the form type#id#xml into rows of a three-column Swing table model.
 * The constructor splits the value with a regular expression, parses the XML part with the
 * supplied DocumentBuilder, and then fills the table. For DirXML-EntitlementRef it fills the table
 * from entitlement parameters; for other attributes it walks the element tree. Callers read the
 * rows through getTableModel and can reformat single XML values through formatValue.
 */
package biz.elnomex.c2.idm;

import java.io.IOException;
import java.io.StringReader;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.table.DefaultTableModel;
import javax.xml.parsers.DocumentBuilder;

import biz.elnomex.edir.index.DocumentParameter;
import ldap.tools.LdapUtil;
import renvifen.ZuluDateParser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class AssignmentModel {
	final static Logger LOG = LoggerFactory.getLogger("main.elnomex.biz.c2.idm.nrfAssignedR");

	/**
	 * Reluctant groups split at the first two '#' characters, so the XML part may itself hold '#':
	 * "A#B#<x>#</x>" gives type A, id B and XML "<x>#</x>". DOTALL lets the XML span line breaks.
	 */
	private static final Pattern SPLIT_PATTERN = Pattern.compile("(.+?)#(.+?)#(.+)", Pattern.DOTALL);
	private static final String COLUMN_NAMES[] = new String[] { "Key", "Raw value", "Translated value" };
	private final Matcher matcher;
	private final String attributeName;
	private final String attributeValue;
	private final DefaultTableModel tableModel = new DefaultTableModel(COLUMN_NAMES, 0);
	private final DocumentBuilder builder;
	private String assignmentType;
	private String assignmentId;
	private String assignmentXml;
	private Document document;
	/**
	 * Row being built, shared between recursive addNodeRows calls so that a text node's value
	 * lands in the row opened by its enclosing element.
	 */
	private Vector row;
	public static final String[] KNOWN_ATTRIBUTES = { "nrfAssignedResources", "nrfResourceHistory", "nrfAssignedRoles",
			"DirXML-EntitlementRef" };
	/**
	 * Result of the first successful formatValue parse; stays null until one succeeds.
	 */
	private String cachedValue = null;

	@SuppressWarnings("unused")
	private AssignmentModel() {
		throw new AssertionError();
	}

	public AssignmentModel(final String attributeName, final String attributeValue, final DocumentBuilder builder) {
		if ((attributeName == null) || (attributeName.isEmpty())) {
			throw new IllegalArgumentException("attributeName must not be null/empty");
		}
		if ((attributeValue == null) || (attributeValue.isEmpty())) {
			throw new IllegalArgumentException("attributeValue must not be null/empty");
		}
		if (builder == null) {
			throw new IllegalArgumentException("builder must not be null");
		}
		this.attributeName = attributeName;
		this.attributeValue = attributeValue;
		this.builder = builder;
		// The matcher must exist before splitAttributeValue, and the split must run before
		// parseAssignment, which reads assignmentXml.
		this.matcher = SPLIT_PATTERN.matcher(attributeValue);
		splitAttributeValue();
		parseAssignment();
	}

	private void parseAssignment() {
		try {
			// If parsing throws, the error is only logged, document stays null and the table keeps
			// no rows.
			final InputSource assignmentDocSrc = new InputSource(new StringReader(this.assignmentXml));
			this.document = this.builder.parse(assignmentDocSrc);
			if (this.document == null) {
				LOG.debug("assignementDoc is null");
			}
			if (this.attributeName.equals("DirXML-EntitlementRef")) {
				addEntitlementRows();
			} else {
				addNodeRows(this.document.getDocumentElement());
			}
		} catch (IOException | SAXException e) {
			LOG.error("Exception occured:", e);
		}
	}

	/**
	 * Adds the entitlement DN, its namespace flag, then one row per field name/value pair from
	 * DocumentParameter. The first two rows fill only two columns, leaving the translated column
	 * empty.
	 */
	private void addEntitlementRows() {
		DocumentParameter documentParameter = new DocumentParameter(this.attributeValue, this.document);
		this.row = new Vector();
		this.row.add("Entitlement DN");
		this.row.add(documentParameter.getName());
		this.tableModel.addRow(this.row);

		this.row = new Vector();
		this.row.add("Assigned?");
		this.row.add(documentParameter.isNameSpaceEnabled());

		this.tableModel.addRow(this.row);
		documentParameter.getValues().forEach((k, v) -> {
			this.row = new Vector();
			this.row.add("Field name/value");
			this.row.add(k);
			this.row.add(v);
			this.tableModel.addRow(this.row);
		});

	}

	/**
	 * Once any parse has succeeded, the cached string is returned whatever value is passed. An
	 * unparsable value returns null and leaves the next call free to try again.
	 */
	public String formatValue(final String value) {
		if (this.cachedValue != null) {
			return this.cachedValue;
		}
		try {
			final InputSource xmlSrc = new InputSource(new StringReader(value));
			this.cachedValue = LdapUtil.toXml(this.builder.parse(xmlSrc));
		} catch (final Exception e) {
			// unparsable value: nothing is cached
		}
		return this.cachedValue;
	}

	/**
	 * Walks the children depth-first: each element opens a new row holding its name, and each
	 * non-blank text node appends its value and adds the row. Text met before any element is
	 * skipped because row is still null.
	 */
	private void addNodeRows(final Node node) {
		final NodeList nodeList = node.getChildNodes();

		for (int i = 0; i < nodeList.getLength(); i++) {
			final Node tmpNode = nodeList.item(i);
			if (tmpNode.getNodeType() == Node.ELEMENT_NODE) {
				this.row = new Vector();
				this.row.add(tmpNode.getNodeName());
				addNodeRows(tmpNode);
			} else if ((tmpNode.getNodeType() == Node.TEXT_NODE) && (this.row != null) && !tmpNode.getNodeValue().isBlank()) {
				this.row.add(tmpNode.getNodeValue());
				LOG.debug("Node value: {}", tmpNode.getNodeValue());
				// Only values longer than 14 characters under the four timestamp keys get a third
				// column, holding the date parsed by ZuluDateParser and reformatted with
				// LdapUtil.dateFormat.
				if (tmpNode.getNodeValue().length() > 14) {
					switch ((String) this.row.get(0)) {
					case "start_tm":
						this.row.add(LdapUtil.dateFormat.format(ZuluDateParser.parseZuluDate(tmpNode.getNodeValue())));
						break;
					case "end_tm":
						this.row.add(LdapUtil.dateFormat.format(ZuluDateParser.parseZuluDate(tmpNode.getNodeValue())));
						break;
					case "req_tm":
						this.row.add(LdapUtil.dateFormat.format(ZuluDateParser.parseZuluDate(tmpNode.getNodeValue())));
						break;
					case "action_tm":
						this.row.add(LdapUtil.dateFormat.format(ZuluDateParser.parseZuluDate(tmpNode.getNodeValue())));
						break;
					default:
						break;
					}
				}
				if (this.row != null) {
					this.tableModel.addRow(this.row);
				}
			}
		}
	}

	public DefaultTableModel getTableModel() {
		return this.tableModel;
	}

	/*
	 * Splits the attribute value "type#id#xml" into its three parts.
	 */
	private void splitAttributeValue() {
		// The boolean result is ignored; if the value lacks two '#' separators, group(1) throws
		// IllegalStateException and construction fails.
		this.matcher.matches();
		this.assignmentType = this.matcher.group(1);
		this.assignmentId = this.matcher.group(2);
		this.assignmentXml = this.matcher.group(3);
	}

	public String getName() {
		return this.attributeName;
	}

	@Override
	public String toString() {
		return this.attributeName + ": " + this.attributeValue;
	}

	public String getDocumentXml() {
		// Serialises the parsed document, which is null when parsing failed in the constructor.
		return LdapUtil.toXml(this.document);
	}
}
