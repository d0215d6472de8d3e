/*
 * Serializable wrapper around a SodJustification array. It stores the array exactly as given to
 * the constructor or setter. equals uses Arrays.equals, which checks the length first and then
 * each pair of elements with their own equals. hashCode hashes the toString text, which is built
 * from the elements' toString in order, so equal wrappers always hash alike.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;
import java.util.Arrays;

public class SodJustificationArray
    implements Serializable
{
    private SodJustification[] _Sodjustification;

    public SodJustificationArray() {
    }

    public SodJustificationArray(SodJustification[] SodjustificationVal) {
        setSodjustification(SodjustificationVal);
    }

    public SodJustification[] getSodjustification() {
        return _Sodjustification;
    }

    public void setSodjustification(SodJustification[] SodjustificationVal) {
        _Sodjustification = SodjustificationVal;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.SodJustificationArray={");
        buffer.append("_Sodjustification=");
        buffer.append("[");
        // A null array and an empty array both print as "[]". They therefore share a hash,
        // although equals tells them apart.
        if (_Sodjustification != null) {
            for (int i = 0; i < _Sodjustification.length; ++i) {
                buffer.append(_Sodjustification[i]);
                // The separator goes only between elements; two elements print as "[x,y]", with no
                // trailing comma.
                if (i != _Sodjustification.length - 1) {
                    buffer.append(",");
                }
            }
        }
        buffer.append("]");
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!(SodJustificationArray.class.isAssignableFrom(object.getClass()))) {
            return false;
        }
        SodJustificationArray obj = (SodJustificationArray)object;
        if (_Sodjustification == null) {
            if (obj._Sodjustification != null) {
                return false;
            }
        } else {
            // Compares element by element in order. The same justifications in a different order
            // are not equal, and a null element matches only a null at the same position.
            if (!Arrays.equals(_Sodjustification, obj._Sodjustification)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return toString().hashCode();
    }
}
