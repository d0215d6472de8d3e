/*
 * Serializable value holder that pairs a justification string with a SodDN string; either may be
 * null. equals compares the two fields with null-safe checks. hashCode hashes the toString text,
 * so two equal instances always get the same hash, because toString prints a null field as "null".
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class SodJustification
    implements Serializable
{
    private String _Justification;
    private String _SodDN;

    public SodJustification() {
    }

    /**
     * Assigns through the setters, so a subclass that overrides them also sees values passed here.
     */
    public SodJustification(String JustificationVal, String SodDNVal) {
        setJustification(JustificationVal);
        setSodDN(SodDNVal);
    }

    public String getJustification() {
        return _Justification;
    }

    public void setJustification(String JustificationVal) {
        _Justification = JustificationVal;
    }

    public String getSodDN() {
        return _SodDN;
    }

    public void setSodDN(String SodDNVal) {
        _SodDN = SodDNVal;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.SodJustification={");
        buffer.append("_Justification=");
        buffer.append(_Justification);
        buffer.append(",");
        buffer.append("_SodDN=");
        buffer.append(_SodDN);
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // Accepts SodJustification and any subclass of it; from here on, only the two fields
        // decide the result.
        if (!(SodJustification.class.isAssignableFrom(object.getClass()))) {
            return false;
        }
        SodJustification obj = (SodJustification)object;
        // Two null justifications count as equal; a null and a non-null one do not. For example,
        // ("a", null) equals ("a", null) but not (null, null).
        if (_Justification == null) {
            if (obj._Justification != null) {
                return false;
            }
        } else {
            if (!_Justification.equals(obj._Justification)) {
                return false;
            }
        }
        if (_SodDN == null) {
            if (obj._SodDN != null) {
                return false;
            }
        } else {
            if (!_SodDN.equals(obj._SodDN)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Example: ("a", null) prints as "...SodJustification={_Justification=a,_SodDN=null}", so
        // every instance holding those values gets that string's hash.
        return toString().hashCode();
    }
}
