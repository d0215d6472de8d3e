package com.novell.nds.dirxml.engine.gcv;

import com.novell.xml.util.XMLCharDefs;
import com.novell.xml.xpath.XPathUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GCStringValue extends GCValue
{

/* The value of this GCStringValue */
private String value;

/* If true this is a multiline string. */
private boolean multiline;

/**
 * Creates a new value with the given name.
 * The string is set to the empty string.
 */
public GCStringValue(String name)
throws GCVArgumentException
{
	super(name, TYPE_STRING);
	value = "";
	multiline = false;
} // constructor(String)


/* Parses an XML defintion. The tag name should be <definition type="string">.
 * Optionally includeds a <value> tag.
 *
 * @param name The name to map this new sub-value to.
 * @param valueDef <definition> element optionally containing a <value> element with the initial value.
 * @throws GCVException  If the string contains invalid characters.
 */
GCStringValue(String name, Element valueDef)
throws GCVException
{
	super(name, TYPE_STRING);
	value = "";
	multiline = false;
	String mlString = valueDef.getAttributeNS(null, "multiline");
	// Only the exact string "true" turns multiline on; a missing attribute is empty and leaves it
	// off.
	if (mlString != null && "true".equals(mlString))
	{
		multiline = true;
	}
	Element defElement = (Element)valueDef.getElementsByTagNameNS(null, "value").item(0);
	if (defElement != null)
	{
		setValue(XPathUtil.getNodeValue(defElement));
	}
	resetModified();
} // constructor(String, Element)


public GCValue cloneValue(String name)
{
	try
	{
		GCStringValue newValue = new GCStringValue(name);
		cloneCommon(newValue);
		newValue.value = value;
		newValue.multiline = multiline;
		return newValue;
	}
	catch (GCVArgumentException gcva)
	{
		throw new IllegalCloneStateException(gcva);
	}
}


/**
 * Tests the validity of a string in terms of this GCStringValue class.
 *
 * @param str The string to be tested.
 * @throws GCVException If the String contains invalid characters.
 *
 */
public void parseValue(String str)
throws GCVException
{
	if (str == null)
	{
		throw new GCValueParseException(1, this);
	}
	for (int i=0;i<str.length();i++)
	{
		if (!XMLCharDefs.isXMLChar(str.charAt(i)))
		{
			throw new GCValueParseException(2, i, this);
		}
	}
} // parseValue(String)


public String getValue()
{
	return value;
}


/**
 * Sets the value of this GCStringValue.
 *
 * @param str The new value of this GCStringValue.
 * @throws GCVException If <code>String</code> is null.
 */
public void setValue(String str)
throws GCVException
{
	parseValue(str);
	// An empty string is a valid value; only null or non-XML characters are rejected by
	// parseValue.
	modified = modified || !value.equals(str);
	value = str;
} // setValue(String)


/**
 * Returns whether or not the string value is multiline or not.
 *
 * @return Whether or not the string value is multiline or not.
 */
public boolean getMultiline()
{
	return multiline;
} // getMultiline()


/**
 * Sets the multiline state.
 *
 * @param b Whether the string is multiline or not.
 */
public void setMultiline(boolean b)
{
	modified = modified || multiline != b;
	multiline = b;
}// setMultiline(boolean)


/* Create a definition for this value.
 * These are accumulated at the level of a <subordinates> node
 * inside of a <group>.
 *
 *     <definition name=... type=... multiline="true">
 *         <name>...</name>
 *         <value>...</value>
 *     </definition>
 *
 */
void addTypeXml(Element definition)
throws GCVException
{
	Document doc = definition.getOwnerDocument();
	if (getMultiline())
	{
		definition.setAttributeNS(null, "multiline", "true");
	}
	Element valuexml = doc.createElementNS(null, "value");
	// xml:space="preserve" asks XML consumers to keep whitespace and line breaks in the value as
	// written.
	valuexml.setAttributeNS("http://www.w3.org/XML/1998/namespace", "xml:space", "preserve");
	Node valuetxt = doc.createTextNode(value);
	valuexml.appendChild(valuetxt);
	definition.appendChild(valuexml);
}


} // class GCStringValue
