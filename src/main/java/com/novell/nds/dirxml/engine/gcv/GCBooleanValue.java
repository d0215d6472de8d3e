/*
 * A boolean global configuration value kept as a Java boolean and exchanged as the strings "true"
 * and "false". The XML constructor reads the first value child. setValue checks the string through
 * parseValue and marks the object modified only on a real change. addTypeXml writes the text back
 * as a value element.
 */
package com.novell.nds.dirxml.engine.gcv;

import com.novell.xml.xpath.XPathUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GCBooleanValue extends GCValue {
	GCBooleanValue(String iD) throws GCVArgumentException {
        super(iD, TYPE_BOOLEAN);
		m_value = false;
	}

	GCBooleanValue(String iD, Element p_ref) throws GCVException {
		super(iD, TYPE_BOOLEAN);
		Element en;
		NodeList nl = p_ref.getElementsByTagNameNS(null, "value");
		en = (Element)nl.item(0);
		if (en != null) {
			setValue(XPathUtil.getNodeValue(en));
		}
		// Resetting after loading keeps a freshly read value from counting as modified.
		resetModified();
	}

	@Override
	public GCValue cloneValue(String iD) {
		GCBooleanValue cv;
        try {
            cv = new GCBooleanValue(iD);
            cloneCommon(cv);
        }
        catch (GCVArgumentException gcva) {
            throw new IllegalCloneStateException(gcva);
        }
		cv.m_value = m_value;
		return cv;
	}

	@Override
	public void parseValue(String value) throws GCVException {
		if (value != null) {
			// Only exact lowercase "true" or "false" pass; "TRUE" throws code 3, and null throws
			// code 1.
			if (!(value.equals("true") || value.equals("false"))) {
				throw new GCValueParseException(3, this);
			}
		} else {
			throw new GCValueParseException(1, this);
		}
	}

	@Override
	public String getValue() {
		if (m_value) {
			return "true";
		}
		return "false";
	}

	public boolean getBooleanValue() {
		return m_value;
	}

	@Override
	public void setValue(String value) throws GCVException {
		parseValue(value);
        if (value.equals("true")) {
            // modified latches: it turns true only when the value flips, e.g. false to "true", and
            // stays true afterwards.
            modified = (modified || !m_value);
            m_value = true;
        } else if (value.equals("false")) {
            modified = (modified || m_value);
            m_value = false;
        }
	}

	@Override
	void addTypeXml(Element e) throws GCVException {
		Document doc = e.getOwnerDocument();
		Element en = doc.createElementNS(null, "value");
		en.appendChild(doc.createTextNode(getValue()));
		e.appendChild(en);
	}

	private boolean m_value;
}
