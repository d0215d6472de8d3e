package com.novell.nds.dirxml.engine.gcv;

import com.novell.xml.util.XMLCharDefs;
import com.novell.xml.xpath.XPathUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A GCV of type 6 that holds a password reference; with a resolver set, the stored string is used
 * as the key to look up the actual password.
 */
public class GCPasswordRefValue extends GCValue
{

/* The value of this GCV
*/
private String value;

/* If non-null code will call on this to get a value
   rather than using 'value' which in this case is just a placeholder.
*/
private PasswordResolver resolver;

/**
 * Creates a new value with the default constructor.
 *
 * @param name The name to be mapped to this value.
 */
public GCPasswordRefValue(String name) throws GCVArgumentException
{
	super(name, TYPE_PASSWORD_REF);
	value = "";
	resolver = null;
} // constructor(String)


/* Parses an XML defintion.
 *
 * @param name The name to map this new sub-value to.
 * @param valueDef <definition> element optionally containing a <value> element with the initial value.
 * @throws GCVException  If the string contains invalid characters.
 */
GCPasswordRefValue(String name, Element valueDef)
throws GCVException
{
	super(name, TYPE_PASSWORD_REF);
	value = "";
	resolver = null;
	Element defElement = (Element)valueDef.getElementsByTagNameNS(null, "value").item(0);
	if (defElement != null)
	{
		// Goes through setValue, so a text with non-XML characters makes construction fail.
		setValue(XPathUtil.getNodeValue(defElement));
	}
	resetModified();
} // constructor(String, Element)


public GCValue cloneValue(String name)
{
	try
	{
		GCPasswordRefValue newValue = new GCPasswordRefValue(name);
		cloneCommon(newValue);
		newValue.value = value;
		// The copy shares the same resolver object, so it resolves to the same passwords.
		newValue.resolver = resolver;
		return newValue;
	}
	catch (GCVArgumentException gcva)
	{
		throw new IllegalCloneStateException(gcva);
	}
}


/**
 * Tests the validity of a string in terms of this GCPasswordRefValue class.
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
	// Without a resolver, the stored reference string itself is returned.
	return resolver != null ? resolver.getPasswordValue(value) : value;
}


/**
 * Sets the value of this GCPasswordRefValue.
 *
 * @param str The new value of this GCPasswordRefValue.
 * @throws GCVException If <code>String</code> is null.
 */
public void setValue(String str)
throws GCVException
{
	parseValue(str);
	// Comparing against the stored string, not the resolved value, means that setting the same
	// reference again does not mark the value modified.
	modified = modified || !value.equals(str);
	value = str;
}

public void setResolver(PasswordResolver val)
{
	resolver = val;
}


/* Create a definition for this value.
 * These are accumulated at the level of a <subordinates> node
 * inside of a <group>.
 *
 *     <definition name=... type=...>
 *         <name>...</name>
 *         <value>...</value>
 *     </definition>
 *
 */
void addTypeXml(Element definition)
throws GCVException
{
	Document doc = definition.getOwnerDocument();
	Element valuexml = doc.createElementNS(null, "value");
	valuexml.setAttributeNS("http://www.w3.org/XML/1998/namespace", "xml:space", "preserve");
	// Only the stored reference is written; a resolved password is never placed in the XML.
	Node valuetxt = doc.createTextNode(value);
	valuexml.appendChild(valuetxt);
	definition.appendChild(valuexml);
}


/**
 * Supplies the actual password for a stored reference.
 */
public interface PasswordResolver
{
	String getPasswordValue(String key);
} // interface PasswordResolver


} // class GCPasswordRefValue
