/*
 * A type-safe enumeration of a version string that has a single allowed value, held in the shared
 * constant value1. fromValue and fromString both map that exact string to value1 and throw
 * IllegalArgumentException for null or any other string, so callers always receive the one shared
 * instance. equals compares the wrapped strings, and toString and hashCode both use the same
 * string.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class VersionVO implements Serializable {

    public static final String _value1 = "3.6";

    /**
     * Being protected, the constructor is reachable only from this class, subclasses and the same
     * package. fromValue and fromString never call it.
     */
    protected VersionVO(String value) {
        _value = value;
    }

    /**
     * Declared after _value1, so static initialization in text order has already set the string
     * when this constant is built.
     */
    public static final VersionVO value1 = new VersionVO(_value1);

    private String _value;

    public static VersionVO fromValue(String value) {
        if (value == null) {
            throw new IllegalArgumentException(
                    "can not instantiate enumeration with null value");
        }
        // The match is exact and case-sensitive. fromValue(_value1) returns value1, while
        // fromValue("3.7") throws with the message ">3.7< not in enumeration".
        if (value.equals(_value1)) {
            return value1;
        }
        throw new IllegalArgumentException(">" + value + "< not in enumeration");
    }

    public static VersionVO fromString(String value) {
        if (value == null) {
            throw new IllegalArgumentException(
                    "can not instantiate enumeration with null value");
        }
        if (value.equals(_value1)) {
            return value1;
        }
        throw new IllegalArgumentException(">" + value + "< not in enumeration");
    }

    public String getValue() {
        return _value;
    }

    public String toString() {
        return _value;
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!VersionVO.class.isAssignableFrom(obj.getClass())) {
            return false;
        }
        VersionVO object = (VersionVO) obj;
        // Equality rests only on the wrapped strings, so a subclass instance carrying the same
        // string is equal to value1.
        return object.getValue().equals(getValue());
    }

    public int hashCode() {
        return toString().hashCode();
    }
}
