package com.novell.nds.dirxml.engine.gcv;

import com.novell.xml.xpath.XPathUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Integer GCValue class.
 */
public class GCIntegerValue extends GCValue
{
    private int value;
    private int rangeLo = Integer.MIN_VALUE;
    private int rangeHi = Integer.MAX_VALUE;

    /**
     * Create a GCValue.
     *
     * @param     name The value's name.
     * @exception GCVArgumentException Thrown if any arguments are invalid.
     */
    GCIntegerValue(String name) throws GCVArgumentException
    {
        super(name, TYPE_INTEGER);
        value = 0;
    }
    
    /**
     * XML constructor.
     *
     * @param     name The value's name.
     * @param     definition Definition of the new GCValue.
     * @exception GCVException Thrown if any parsing or state errors occur.
     */
    GCIntegerValue(String name, Element definition) throws GCVException
    {
        super(name, TYPE_INTEGER);

        String strRLo = definition.getAttributeNS(null, "range-lo");
        if (strRLo.length() > 0)
        {
            setRangeLo(strRLo);
        }

        String strRHi = definition.getAttributeNS(null, "range-hi");
        if (strRHi.length() > 0)
        {
            setRangeHi(strRHi);
        }

        Element val = (Element)definition.getElementsByTagNameNS(null, "value").item(0);
        if (val != null) {
            setValue(XPathUtil.getNodeValue(val));
        }
        
        // Setting bounds and value during parsing marks the value modified; clear it so a freshly
        // read value reports no changes.
        resetModified();
    }
    
    /**
     * Clone the value
     *
     * @param     name Name for the new value.
     * @return    The new GCValue.
     */
    public GCValue cloneValue(String name)
    {
        try
        {
            GCIntegerValue newValue = new GCIntegerValue(name);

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
     * Check that a String is a text representation of an integer in
     * the valid range.
     *
     * @param     value The String to check.
     * @exception GCVException Thrown if the String is not a text
     *                         representation of an integer in the
     *                         valid range.
     */
    public void parseValue(String value) throws GCVException
    {
        if ((value == null) || (value.length() == 0))
        {
            throw new GCValueParseException(1, this);
        }

        int intValue;
        try
        {
            intValue = Integer.parseInt(value);
        }
        catch (NumberFormatException nfe)
        {
            // parseInt failed: find the first non-digit to report its position; if every character
            // is a digit the number overflowed an int, reported as a range error. For example
            // "99999999999" gives error 3, "12a" gives error 2 at index 2.
            int i = 0;

            // Leading minus sign is allowed;
            // if we get an exception, one may be present.
            if (value.charAt(i) == '-')
            {
                i++;
            }

            for (;i<value.length();i++)
            {
                char c = value.charAt(i);
                if ((c < '0') || (c > '9'))
                {
                    throw new GCValueParseException(2,
                                                    i,
                                                    this);
                }
            }

            // If all characters so far are valid, must be a range error
            throw new GCValueParseException(3, this);
        }

        // Integer.parseInt has already accepted the text here, so only the configured range can
        // reject it.
        if ((intValue < getRangeLo()) || (intValue > getRangeHi()))
        {
            throw new GCValueParseException(3, this);
        }
    }

    /**
     * Return a GCValue's value.
     *
     * @return    The GCValue's integer as a String.
     */
    public String getValue() {
        return Integer.toString(value);
    }

    /**
     * Retrieve the integer.
     *
     * @return    The integer value.  If the value has never been set,
     *            it is 0.
     */
    public int getIntegerValue() {
        return value;
    }

    /**
     * Set a GCValue's value.
     *
     * @param         strValue The value to set.
     * @exception     GCVException Thrown if the new value is invalid.
     */
    public void setValue(String strValue) throws GCVException
    {
        parseValue(strValue);

        try
        {
            // parseValue above already accepted this text, so this parse cannot fail.
            int newValue = Integer.parseInt(strValue);
            // Modified stays set once true; setting the same number again does not mark the value
            // changed.
            modified = modified || value != newValue;
            value = newValue;
        }
        catch (NumberFormatException nfe)
        {
            return; // Never gets here
        }
    }

    /**
     * Retrieve the integer's allowed low range.
     *
     * @return    The low of the integer's range.
     */
    public int getRangeLo() {
        return rangeLo;
    }
    
    /**
     * Set the low value of the integer's allowed range.  If the
     * integer's value is less than the new lower bound, it is set to
     * the new lower bound.
     *
     * @param     rLo The new low value.
     */
    public void setRangeLo(int rLo)
    {
        modified = modified || rangeLo != rLo;
        rangeLo = rLo;

        // Keeps rangeLo <= rangeHi by dragging the high bound up; e.g. range 0..10 with rangeLo
        // set to 20 becomes 20..20.
        if (rangeHi < rangeLo)
        {
            rangeHi = rangeLo;
        }

        // The value is clamped into the new range without touching the modified flag beyond the
        // bound change.
        if (value < rangeLo)
        {
            value = rangeLo;
        }
    }
    
    /**
     * Wrapper to set the lower range limit from a String.
     *
     * @param         rLo String representation of the new low value.
     * @exception     GCVArgumentException Thrown if the String is not an
     *                                     integer.
     */
    public void setRangeLo(String rLo) throws GCVException
    {
        try
        {
            setRangeLo(Integer.parseInt(rLo));
        }
        catch (NumberFormatException nfe)
        {
            throw new GCVArgumentException(19);
        }
    }
    
    /**
     * Retrieve the integer's allowed high range.
     *
     * @return    The high of the integer's range.
     */
    public int getRangeHi() {
        return rangeHi;
    }

    /**
     * Set the high value of the integer's allowed range.
     * If the integer's value is greater than the new upper bound,
     * it is set to the new upper bound.
     *
     * @param     rHi The new high value.
     */
    public void setRangeHi(int rHi)
    {
        modified = modified || rangeHi != rHi;
        rangeHi = rHi;

        // Mirror of setRangeLo: the low bound is pulled down so the range never inverts.
        if (rangeLo > rangeHi)
        {
            rangeLo = rangeHi;
        }

        if (value > rangeHi)
        {
            value = rangeHi;
        }
    }
    
    /**
     * Wrapper to set the upper range limit from a String.
     *
     * @param         rHi String representation of the new high value.
     * @exception     GCVArgumentException Thrown if the String is not an
     *                                     integer.
     */
    public void setRangeHi(String rHi) throws GCVException
    {
        try
        {
            setRangeHi(Integer.parseInt(rHi));
        }
        catch (NumberFormatException nfe)
        {
            throw new GCVArgumentException(19);
        }
    }

    void addTypeXml(Element definition) throws GCVException
    {
        Document document = definition.getOwnerDocument();

        // The default bounds mean "unbounded" and are left out of the XML, so a reparse restores
        // them by default.
        if (getRangeLo() != Integer.MIN_VALUE)
        {
            definition.setAttributeNS(null,
                                      "range-lo",
                                      Integer.toString(getRangeLo()));
        }
        if (getRangeHi() != Integer.MAX_VALUE)
        {
            definition.setAttributeNS(null,
                                      "range-hi",
                                      Integer.toString(getRangeHi()));
        }

        Element valueElement = document.createElementNS(null, "value");
        valueElement.appendChild(document.createTextNode(getValue()));
        definition.appendChild(valueElement);
    }
}
