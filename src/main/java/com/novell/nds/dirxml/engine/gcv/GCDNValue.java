/*
 * A DN global configuration value that holds the DN text, a DN type and an optional DN space. The
 * type selects a delimiter string, either one of the fixed DN_DELIMS entries or a custom string.
 * Each non-empty value is checked by parsing it with XdsDN against the current delimiters.
 * Changing the type re-parses the stored value and clears it if it no longer parses. The XML
 * constructor and addTypeXml map all of this to the dn-type, dn-delims and dn-space attributes and
 * a value child.
 */
package com.novell.nds.dirxml.engine.gcv;

import com.novell.nds.dirxml.util.XdsDN;
import com.novell.xml.xpath.XPathUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GCDNValue extends GCValue {
	GCDNValue(String iD) throws GCVArgumentException {
        super(iD, TYPE_DN);
		m_dnType = DN_TYPE_SLASH;
		m_delims = null;
        m_dnSpace = DN_SPACE_UNSPECIFIED;
	}

	GCDNValue(String iD, Element p_ref) throws GCVException {
		super(iD, TYPE_DN);
		Element en;
		int index;

		// A missing dn-type attribute reads as "", which gives -1 and throws code 17. "custom"
		// needs a dn-delims string of at least MIN_DELIMS_LENGTH characters, otherwise code 18 is
		// thrown.
		index = getDNTypeIndex(p_ref.getAttributeNS(null, "dn-type"));
		if (index == DN_TYPE_CUSTOM) {
			setCustomDNType(p_ref.getAttributeNS(null, "dn-delims"));
		} else if (index != -1) {
			setDNType(index);
		} else {
			throw new GCVArgumentException(17);
		}
		// A missing or unrecognised dn-space leaves the space unspecified (-1).
		m_dnSpace = getDNSpaceValue(p_ref.getAttributeNS(null, "dn-space"));
		NodeList nl = p_ref.getElementsByTagNameNS(null, "value");
		en = (Element)nl.item(0);
		if (en != null) {
			setValue(XPathUtil.getNodeValue(en));
		}
		// Resetting after loading means the setters above do not leave a freshly read value marked
		// as modified.
		resetModified();
	}

	@Override
	public GCValue cloneValue(String iD) {
		GCDNValue cv;
    
        try {
            cv = new GCDNValue(iD);
            cloneCommon(cv);
        }
        catch (GCVArgumentException gcva) {
            throw new IllegalCloneStateException(gcva);
        }
		
		cv.m_value = m_value;
		cv.m_dnType = m_dnType;
		cv.m_delims = m_delims;
        cv.m_dnSpace = m_dnSpace;

		return cv;
	}

	@Override
	public void parseValue(String value) throws GCVException {
		// A null or empty value skips parsing, so an empty DN is always accepted. Otherwise any
		// nonzero XdsDN parse error throws code 2.
		if (value != null && value.length() != 0) {
			XdsDN dn;
			dn = new XdsDN(value, getDelims().toCharArray());
			if (dn.getParseErr() != 0) {
				throw new GCValueParseException(2, this);
			}
		}
	}

	@Override
	public String getValue() {
		return m_value;
	}

	@Override
	public void setValue(String value) throws GCVException {
		if (value == null) {
			// Mapping null to "" keeps m_value non-null, which the equals call below and the
			// length checks elsewhere depend on.
			value = "";
		}
		parseValue(value);
		modified = (modified || !m_value.equals(value));
		m_value = value;
	}

	public int getDNType() {
		return m_dnType;
	}

	public String getDNTypeString() {
		return DN_TYPES[m_dnType];
	}

	public String getDelims() {
		if (getDNType() != DN_TYPE_CUSTOM) {
			// DN_DELIMS has five entries, indexed by types 0 to 4. A custom type returns m_delims
			// instead.
			return DN_DELIMS[getDNType()];
		}
		return m_delims;
	}

	public void setDNType(int dnType) throws GCVException {
		// Only types 0 to 4 are accepted here; custom has to go through setCustomDNType because it
		// needs a delimiter string. adjustValue then re-checks the stored value against the new
		// delimiters.
		if (dnType >= DN_TYPE_LDAP && dnType < DN_TYPE_CUSTOM) {
			modified = (modified || m_dnType != dnType);
			m_dnType = dnType;
			adjustValue();
		} else {
			throw new GCVArgumentException(17);
		}
	}

	public void setCustomDNType(String delims) throws GCVException {
		// Switching from a fixed type marks the object modified even if the same delimiter string
		// is passed twice.
		if (delims != null && delims.length() >= MIN_DELIMS_LENGTH) {
			modified = (
				modified
					|| m_delims == null
					|| !m_delims.equals(delims)
					|| m_dnType != DN_TYPE_CUSTOM);
			m_delims = delims;
			m_dnType = DN_TYPE_CUSTOM;
			adjustValue();
		} else {
			throw new GCVArgumentException(18);
		}
	}

    public int getDNSpace() {
        return m_dnSpace;
    }

    public void setDNSpace(int dnSpace) throws GCVArgumentException {
		// The accepted range is -1 (unspecified) through 1 (application); anything else throws
		// code 33.
		if (dnSpace >= DN_SPACE_UNSPECIFIED && dnSpace <= DN_SPACE_APPLICATION) {
			modified = (modified || m_dnSpace != dnSpace);
			m_dnSpace = dnSpace;
		} else {
			throw new GCVArgumentException(33);
		}
    }

	@Override
	void addTypeXml(Element e) throws GCVException {
		Document doc = e.getOwnerDocument();
		e.setAttributeNS(null, "dn-type", getDNTypeString());
		if (getDNType() == DN_TYPE_CUSTOM) {
			e.setAttributeNS(null, "dn-delims", getDelims());
		}
        if (getDNSpace() != DN_SPACE_UNSPECIFIED) {
            // The attribute is omitted when the space is unspecified, and reading the XML back
            // yields unspecified again.
            e.setAttributeNS(null, "dn-space", (getDNSpace() == DN_SPACE_DIRXML) ? "dirxml" : "application");
          }
		Element en = doc.createElementNS(null, "value");
		// A value element is appended only for a non-empty DN. Reading that XML back finds no
		// value child and leaves m_value as "".
		if (m_value != null && m_value.length() != 0) {
			en.appendChild(doc.createTextNode(m_value));
			e.appendChild(en);
		}
	}

    private int getDNTypeIndex(String dnTypeString) {
        int result = -1;
        for (int n = 0; n < DN_TYPES.length; ++n) {
            if (dnTypeString.equals(DN_TYPES[n])) {
                result = n;
                break;
            }
        }
        return result;
    }

    private int getDNSpaceValue(String dnSpaceString) {
        int value = DN_SPACE_UNSPECIFIED;
        if (dnSpaceString != null) {
			if ("dirxml".equals(dnSpaceString)) {
				value = DN_SPACE_DIRXML;
			}
			else if ("application".equals(dnSpaceString)) {
				value = DN_SPACE_APPLICATION;
			}
		}	
            
        return value;
    }

	private void adjustValue() {
		// An empty value is left alone. A value that fails to parse under the new delimiters is
		// cleared to "" and sets modified, even if nothing else changed.
		if (m_value != null && m_value.length() > 0) {
			try {
				parseValue(getValue());
			} catch (GCVException gcve) {
				// The current value does not fit the new delimiters
				m_value = "";
				modified = true;
			}
		}
	}

	/**
	 * 8 equals DConst.DI_EOS and is exactly the length of the slash and dot entries in DN_DELIMS.
	 */
	public static final int MIN_DELIMS_LENGTH = 8;
	public static final int DN_TYPE_LDAP = 0;
	public static final int DN_TYPE_SLASH = 1;
	public static final int DN_TYPE_QSLASH = 2;
	public static final int DN_TYPE_DOT = 3;
	public static final int DN_TYPE_QDOT = 4;
	public static final int DN_TYPE_CUSTOM = 5;
	public static final int DN_SPACE_UNSPECIFIED = -1;
	public static final int DN_SPACE_DIRXML = 0;
	public static final int DN_SPACE_APPLICATION = 1;

	/**
	 * The order must match the DN_TYPE_* values, because getDNTypeIndex returns array positions
	 * and getDNTypeString indexes by type.
	 */
	private static String[] DN_TYPES = {
		"ldap",
		"slash",
		"qualified-slash",
		"dot",
		"qualified-dot",
		"custom" };

	/**
	 * Character 0 is '1' in the ldap and qualified entries and '0' in the slash and dot ones. The
	 * ldap entry continues past position 7 with further characters.
	 */
	private static String[] DN_DELIMS = {
		"10,,+=*\\\r<>#;\"",
		"00.\\+=*'",
		"10.\\+=*'",
		"00..+=*\\",
		"10..+=*\\" };

	private String m_value = "";
	private int m_dnType;
	private String m_delims;
    private int m_dnSpace;
}
