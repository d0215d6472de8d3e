/*
 * Holds the single result of a get-resource-assignments-for-user reply as a serializable value.
 * Its marshaler writes the result element only when it is non-null, and on reading calls setResult
 * only if the result element comes next, so a reply without that element leaves the result null.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

public class GetResourceAssignmentsForUserResponse implements java.io.Serializable {

  private ResourceAssignmentArray _Result;

  public GetResourceAssignmentsForUserResponse() {
  }

  public GetResourceAssignmentsForUserResponse(ResourceAssignmentArray ResultVal) {
    setResult(ResultVal);
  }

  public ResourceAssignmentArray getResult() {
    return _Result;
  }

  public void setResult(ResourceAssignmentArray ResultVal) {
    _Result = ResultVal;
  }

  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("com.novell.nds.dirxml.soap.resourcestubs.GetResourceAssignmentsForUserResponse=");
    buffer.append("{");
    buffer.append("_Result=");
    buffer.append(_Result);
    buffer.append("}");
    return buffer.toString();
  }

  /**
   * Two null results count as equal, and a non-null result is compared with the array's own
   * equals. Any subclass instance passes the isAssignableFrom check, so only the result field is
   * compared.
   */
  public boolean equals(Object object) {
    if (object == null) {
      return false;
    }
    if (!GetResourceAssignmentsForUserResponse.class.isAssignableFrom(object.getClass())) {
      return false;
    }

    GetResourceAssignmentsForUserResponse obj = (GetResourceAssignmentsForUserResponse) object;

    if (_Result == null) {
      if (obj._Result != null) {
        return false;
      }
    } else {
      if (!_Result.equals(obj._Result))
        return false;
    }
    return true;
  }

  /**
   * The hash is built from the toString text, which prints the result with the array's own
   * toString.
   */
  public int hashCode() {
    return this.toString().hashCode();
  }

}
