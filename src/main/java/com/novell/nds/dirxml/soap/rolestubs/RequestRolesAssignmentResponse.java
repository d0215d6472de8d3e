/*
 * Holds the result of a role-assignment request as a DNStringArray, with equality by that field
 * and a hash taken from its text form.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class RequestRolesAssignmentResponse implements Serializable
{
  private DNStringArray _Result;
  
  public RequestRolesAssignmentResponse() {}
  
  public RequestRolesAssignmentResponse(DNStringArray ResultVal)
  {
    setResult(ResultVal);
  }
  
  public DNStringArray getResult() { return _Result; }
  public void setResult(DNStringArray ResultVal) { _Result = ResultVal; }
  
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("com.novell.nds.dirxml.soap.rolestubs.RequestRolesAssignmentResponse={");
    buffer.append("_Result=");
    buffer.append(_Result);
    buffer.append("}");
    return buffer.toString();
  }
  
  public boolean equals(Object object)
  {
    if (object == null) return false;
    // Subclass instances pass this check, so equality depends on _Result alone.
    if (!RequestRolesAssignmentResponse.class.isAssignableFrom(object.getClass())) return false;
    RequestRolesAssignmentResponse obj = (RequestRolesAssignmentResponse)object;
    
    if (_Result == null) { if (obj._Result != null) return false;
    } else if (!_Result.equals(obj._Result)) return false;
    return true;
  }
  
  public int hashCode()
  {
    // The hash comes from toString, which embeds _Result's own text, so two responses with equal
    // results hash alike only if those results also print identically.
    return toString().hashCode();
  }
}
