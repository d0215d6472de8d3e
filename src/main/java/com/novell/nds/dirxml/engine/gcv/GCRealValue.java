package com.novell.nds.dirxml.engine.gcv;

import com.novell.xml.xpath.NumberValue;
import com.novell.xml.xpath.XPathUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GCRealValue extends GCValue
{

/* The value of this GCRealValue
*/
private double value;

/* The range of this GCRealValue
*/
private double rangeLo, rangeHi;

/**
 * Creates a new value with the default constructor.
 * The value is set to zero.
 *
 * @param name The name to be mapped to this value.
 */
GCRealValue(String name)
throws GCVArgumentException
{
	super(name, TYPE_REAL);
	// The defaults span every finite double, and addTypeXml omits range attributes that still hold
	// these limits.
	rangeLo = -Double.MAX_VALUE;
	rangeHi = Double.MAX_VALUE;
	value = 0;
} // constructor(String)


/* Parses an XML defintion.
 *
 * @param name The name to map this new sub-value to.
 * @param valueDef <definition> element optionally containing a <value> element with the initial value.
 * @throws GCVException  If the string contains invalid characters.
 */
GCRealValue(String name, Element valueDef)
throws GCVException
{
	super(name, TYPE_REAL);
	rangeLo = -Double.MAX_VALUE;
	rangeHi = Double.MAX_VALUE;
	value = 0;
	String strRLo = valueDef.getAttributeNS(null, "range-lo");
	if (strRLo.length() > 0)
	{
		// The lower bound is set before the upper one; if the upper bound is smaller, setRangeHi
		// then lowers rangeLo to match.
		setRangeLo(strRLo);
	}
	String strRHi = valueDef.getAttributeNS(null, "range-hi");
	if (strRHi.length() > 0)
	{
		setRangeHi(strRHi);
	}
	Element defElement = (Element)valueDef.getElementsByTagNameNS(null, "value").item(0);
	if (defElement != null)
	{
		// The value is parsed after both range attributes are applied, so it is checked against
		// the declared range.
		setValue(XPathUtil.getNodeValue(defElement));
	}
	resetModified();
} // constructor(String, Element)


public GCValue cloneValue(String name)
{
	try
	{
		GCRealValue newValue = new GCRealValue(name);
		cloneCommon(newValue);
		newValue.value = value;
		newValue.rangeLo = rangeLo;
		newValue.rangeHi = rangeHi;
		return newValue;
	}
	catch (GCVArgumentException gcva)
	{
		throw new IllegalCloneStateException(gcva);
	}
}


/**
 * Tests the validity of a string in terms of this GCRealValue class.
 *
 * @param str The string to be tested.
 * @throws GCVException If the string is missing, malformed or out of range.
 *
 */
public void parseValue(String str)
throws GCVException
{
	if (str == null || 0 == str.length())
	{
		throw new GCValueParseException(1, this);
	}

	// If the conversion fails, scan the string to report the kind of error.
	double dblTmp = NumberValue.convertToNumber(str);

	// The conversion failed: the scan finds the first character that is not a digit or a single
	// dot after a digit and reports where it is. Example: "1.2.3" fails at index 3, and ".5" fails
	// at index 0.
	if (Double.isNaN(dblTmp))
	{
		int i = 0;
		if (str.charAt(0) == '-')
		{
			i++;
		}
		boolean hadDigit = false;
		boolean hadDot = false;
		for (; i < str.length(); i++)
		{
			char chr = str.charAt(i);
			if (chr == '.')
			{
				if (!hadDigit || hadDot)
				{
					throw new GCValueParseException(2, i, this);
				}
				hadDot = true;
				continue;
			}
			if (chr < '0' || chr > '9')
			{
				throw new GCValueParseException(2, i, this);
			}
			hadDigit = true;
		}
		// Every character was valid; a trailing dot such as "12." gets its own error, and anything
		// else is treated as out of range.
		if (str.charAt(str.length() - 1) == '.')
		{
			throw new GCValueParseException(4, this);
		}
		throw new GCValueParseException(3, this);
	}

	// if the value is infinite, that also means it was out of range.
	if (Double.isInfinite(dblTmp))
	{
		throw new GCValueParseException(3, this);
	}

	if ((dblTmp < getRangeLo() || dblTmp > getRangeHi()))
	{
		throw new GCValueParseException(3, this);
	}
} // parseValue(String)


/**
 * Returns the String representation of the real value.
 *
 * @return The String representation of the real value.
 *
 */
public String getValue()
{
	return NumberValue.getStringValue(value);
} // getValue()


/**
 * Sets the Real value of this GCRealValue.
 *
 * @param str The new value of this GCRealValue.
 * @throws GCVException  If value is malformed or out of range.
 */
public void setValue(String str)
throws GCVException
{
	parseValue(str);
	double newValue = NumberValue.convertToNumber(str);
	modified = modified || value != newValue;
	value = newValue;
} // setValue(String)


/**
 * Returns the Real value of this GCRealValue.
 */
public double getRealValue()
{
	return value;
} // getRealValue()

/**
 * Gets the lower value of the range of this GCRealValue.
 *
 * @return The lower limit value of the range of this GCRealValue.
 */
public double getRangeLo()
{
	return rangeLo;
} // getRangeLo()

/**
 * Sets the lower limit value of the range of this GCRealValue. This
 * setting affects the parsing of values when attempting to set this
 * GCRealValue.
 *
 * @param rLo lower limit value of the range.
 */
public void setRangeLo(double rLo)
throws GCVException
{
	// Raising the lower bound can also raise the upper bound and clamp the value, but the modified
	// flag reflects only the change to rangeLo. Example: range 0..5 with value 2, setRangeLo(7),
	// gives range 7..7 and value 7.
	modified = modified || rangeLo != rLo;
	rangeLo = rLo;
	if (rangeHi < rangeLo)
	{
		rangeHi = rangeLo;
	}
	if (value < rangeLo)
	{
		value = rangeLo;
	}
} // setRangeLo(double)

public void setRangeLo(String rLo)
throws GCVException
{
	double tempValue = NumberValue.convertToNumber(rLo);
	// NaN or infinite bounds are refused; this method does not reject other forms of invalid text.
	if (Double.isNaN(tempValue) || Double.isInfinite(tempValue))
	{
		throw new GCVArgumentException(19);
	}
	setRangeLo(tempValue);
} // setRangeLo(String)

/**
 * Gets the upper value of the range of this GCRealValue.
 *
 * @return The upper limit value of the range of this GCRealValue.
 */
public double getRangeHi()
{
	return rangeHi;
} // getRangeHi()


/**
 * Sets the upper limit value of the range of this GCRealValue. This
 * setting affects the parsing of values when attempting to set this
 * GCRealValue.
 *
 * @param rHi upper limit value of the range.
 */
public void setRangeHi(double rHi)
throws GCVException
{
	// Mirror of setRangeLo: lowering the upper bound can also lower rangeLo and clamp the value
	// downward.
	modified = modified || rangeHi != rHi;
	rangeHi = rHi;
	if (rangeLo > rangeHi)
	{
		rangeLo = rangeHi;
	}
	if (value > rangeHi)
	{
		value = rangeHi;
	}
} // setRangeHi(double)

public void setRangeHi(String rHi)
throws GCVException
{
	double tempValue = NumberValue.convertToNumber(rHi);
	if (Double.isNaN(tempValue) || Double.isInfinite(tempValue))
	{
		throw new GCVArgumentException(19);
	}
	setRangeHi(tempValue);
} // setRangeHi(String)


/* Create a definition for this value.
 * These are accumulated at the level of a <subordinates> node
 * inside of a <group>.
 *
 *     <definition name=... type=... range-lo="..." range-hi="...">
 *         <name>...</name>
 *         <value>...</value>
 *     </definition>
 *
 */
void addTypeXml(Element definition)
throws GCVException
{
	Document doc = definition.getOwnerDocument();
	// The range attributes are written only when they differ from the unbounded defaults, so
	// parsing the output gives back the same bounds.
	if (getRangeLo() != -Double.MAX_VALUE)
	{
		definition.setAttributeNS(null, "range-lo", NumberValue.getStringValue(getRangeLo()));
	}
	if (getRangeHi() != Double.MAX_VALUE)
	{
		definition.setAttributeNS(null, "range-hi", NumberValue.getStringValue(getRangeHi()));
	}
	Element valuexml = doc.createElementNS(null, "value");
	Node valueval = doc.createTextNode(getValue());
	valuexml.appendChild(valueval);
	definition.appendChild(valuexml);
}


} // class GCRealValue
