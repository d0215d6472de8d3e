/*
 * Wraps an array of ResourceAssociation for the binding layer. Equality is element by element
 * through Arrays.equals, and the text form lists the elements in brackets. hashCode is derived
 * from that text form.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;
import java.util.Arrays;

public class ResourceAssociationArray implements Serializable
{
  private ResourceAssociation[] _Resourceassociation;
  
  public ResourceAssociationArray() {}
  
  public ResourceAssociationArray(ResourceAssociation[] ResourceassociationVal)
  {
    setResourceassociation(ResourceassociationVal);
  }
  
  public ResourceAssociation[] getResourceassociation() { return _Resourceassociation; }
  /**
   * Stores the caller's array reference directly, so later changes to that array show up in this
   * object and in its equality and hash.
   */
  public void setResourceassociation(ResourceAssociation[] ResourceassociationVal) { _Resourceassociation = ResourceassociationVal; }
  
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("com.novell.nds.dirxml.soap.rolestubs.ResourceAssociationArray={");
    buffer.append("_Resourceassociation=");
    buffer.append("[");
    // the array is unset on a default-constructed instance
    if (_Resourceassociation != null) {
      // Example: two elements print as [a,b], with commas only between items; an empty array
      // prints [] the same way a null one does.
      for (int i = 0; i < _Resourceassociation.length; i++) {
        buffer.append(_Resourceassociation[i]);
        if (i != _Resourceassociation.length - 1)
          buffer.append(",");
      }
    }
    buffer.append("]");
    buffer.append("}");
    return buffer.toString();
  }
  
  public boolean equals(Object object)
  {
    if (object == null) return false;
    // Subclass instances pass this check, so only the array contents decide equality.
    if (!ResourceAssociationArray.class.isAssignableFrom(object.getClass())) return false;
    ResourceAssociationArray obj = (ResourceAssociationArray)object;
    
    if (_Resourceassociation == null) { if (obj._Resourceassociation != null) return false;
    } else if (!Arrays.equals(_Resourceassociation, obj._Resourceassociation)) return false;
    return true;
  }
  
  public int hashCode()
  {
    // Built from toString, so a null array and an empty array share a hash even though equals
    // tells them apart.
    return toString().hashCode();
  }
}
