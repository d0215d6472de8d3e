/*
 * Wraps an array of role assignments as a single object for RoleAssignmentArrayMarshaler. The
 * array is stored and returned as given, and equality, printing and hashing all go through its
 * elements.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;
import java.util.Arrays;

public class RoleAssignmentArray
  implements Serializable
{
  private RoleAssignment[] _Roleassignment;
  
  public RoleAssignmentArray() {}
  
  public RoleAssignmentArray(RoleAssignment[] RoleassignmentVal)
  {
    setRoleassignment(RoleassignmentVal);
  }
  
  public RoleAssignment[] getRoleassignment()
  {
    return _Roleassignment;
  }
  
  public void setRoleassignment(RoleAssignment[] RoleassignmentVal)
  {
    _Roleassignment = RoleassignmentVal;
  }
  
  /**
   * Prints an empty list when the array is unset, as after the no-argument constructor, and
   * hashCode inherits that.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentArray={");
    buffer.append("_Roleassignment=");
    buffer.append("[");
    // The loop test checks for null on every pass, so an unset array ends the loop at once. For
    // two elements a and b, index 0 is followed by a comma and index 1, the last, is not, which
    // gives "[a,b]".
    for (int i = 0; _Roleassignment != null && i < _Roleassignment.length; i++)
    {
      buffer.append(_Roleassignment[i]);
      if (i != _Roleassignment.length - 1) {
        buffer.append(",");
      }
    }
    buffer.append("]");
    buffer.append("}");
    return buffer.toString();
  }
  
  public boolean equals(Object object)
  {
    if (object == null) {
      return false;
    }
    if (RoleAssignmentArray.class.isAssignableFrom(object.getClass()))
    {
      RoleAssignmentArray obj = (RoleAssignmentArray)object;
      // Two unset arrays are equal; otherwise Arrays.equals compares the lengths and then each
      // pair of elements with RoleAssignment.equals.
      if (_Roleassignment == null)
      {
        if (obj._Roleassignment != null) {
          return false;
        }
      }
      else if (!Arrays.equals(_Roleassignment, obj._Roleassignment)) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  public int hashCode()
  {
    return toString().hashCode();
  }
}
