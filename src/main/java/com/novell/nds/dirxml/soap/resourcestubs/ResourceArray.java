/*
 * Wraps an array of Resource elements as one serializable value and gives it a text form, equality
 * and a hash built from that text. The setter and constructor store the array reference as given,
 * and toString, equals and hashCode read it directly. Changing the elements later therefore
 * changes all three results.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;
import java.util.Arrays;

public class ResourceArray implements Serializable {
    private Resource[] _Resource;

    public ResourceArray() {
    }

    public ResourceArray(Resource[] ResourceVal) {
        setResource(ResourceVal);
    }

    /**
     * Gets the Resource value for this ResourceArray.
     * 
     * @return Resource
     */
    public Resource[] getResource() {
        return this._Resource;
    }

    /**
     * Sets the Resource value for this ResourceArray.
     * 
     * @param ResourceVal
     */
    public void setResource(Resource[] ResourceVal) {
        this._Resource = ResourceVal;
    }

    /**
     * Appends each element's toString, with commas only between elements because of the i !=
     * length - 1 test. For example, two elements give "...ResourceArray={_Resource=[r1,r2]}". A
     * null array and an empty array both print "[]".
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        buffer
                .append("com.novell.nds.dirxml.soap.resourcestubs.ResourceArray={");

        buffer.append("_Resource=");
        buffer.append("[");
        if (_Resource != null) {
            for (int i = 0; i < _Resource.length; i++) {
                buffer.append(_Resource[i]);
                if (i != _Resource.length - 1) {
                    buffer.append(",");
                }
            }
        }
        buffer.append("]");

        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Accepts ResourceArray or any subclass. Two null arrays are equal, and a null array never
     * equals a non-null one. Otherwise Arrays.equals checks the length and then each pair of
     * elements with Resource.equals.
     */
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!ResourceArray.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        ResourceArray obj = (ResourceArray) object;

        if (_Resource == null) {
            if (obj._Resource != null) {
                return false;
            }
        } else if (!Arrays.equals(_Resource, obj._Resource)) {
            return false;
        }

        return true;
    }

    /**
     * Rebuilds the whole string on every call, so the cost grows with the number of elements.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
