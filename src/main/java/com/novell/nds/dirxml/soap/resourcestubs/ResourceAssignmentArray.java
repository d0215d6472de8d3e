/*
 * Wraps an array of ResourceAssignment elements as one serializable value and derives its text
 * form, equality and hash from that array. The constructor and setter store the array reference
 * without copying it. Later changes to its elements therefore show up in toString, equals and
 * hashCode.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;
import java.util.Arrays;

public class ResourceAssignmentArray implements Serializable {
    private ResourceAssignment[] _Resourceassignment;

    public ResourceAssignmentArray() {
    }

    public ResourceAssignmentArray(
            ResourceAssignment[] ResourceassignmentVal) {
        setResourceassignment(ResourceassignmentVal);
    }

    /**
     * Gets the Resourceassignment value for this ResourceAssignmentArray.
     * 
     * @return Resourceassignment
     */
    public ResourceAssignment[] getResourceassignment() {
        return this._Resourceassignment;
    }

    /**
     * Sets the Resourceassignment value for this ResourceAssignmentArray.
     * 
     * @param ResourceassignmentVal
     */
    public void setResourceassignment(ResourceAssignment[] ResourceassignmentVal) {
        this._Resourceassignment = ResourceassignmentVal;
    }

    /**
     * Joins the elements' toString results with commas placed only between elements. For example,
     * three entries give "[a1,a2,a3]", and a null element prints "null". Both a null array and an
     * empty array produce "[]".
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        buffer
                .append("com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentArray={");

        buffer.append("_Resourceassignment=");
        buffer.append("[");
        if (_Resourceassignment != null) {
            for (int i = 0; i < _Resourceassignment.length; i++) {
                buffer.append(_Resourceassignment[i]);
                if (i != _Resourceassignment.length - 1) {
                    buffer.append(",");
                }
            }
        }
        buffer.append("]");

        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Accepts this class or any subclass. Null arrays on both sides count as equal. Otherwise
     * Arrays.equals compares the lengths and then each element pair through
     * ResourceAssignment.equals.
     */
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!ResourceAssignmentArray.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        ResourceAssignmentArray obj = (ResourceAssignmentArray) object;

        if (_Resourceassignment == null) {
            if (obj._Resourceassignment != null) {
                return false;
            }
        } else if (!Arrays.equals(_Resourceassignment, obj._Resourceassignment)) {
            return false;
        }

        return true;
    }

    /**
     * Hashes the full toString text, so every element's string form is rebuilt on each call.
     */
    public int hashCode() {
        return toString().hashCode();
    }

}
