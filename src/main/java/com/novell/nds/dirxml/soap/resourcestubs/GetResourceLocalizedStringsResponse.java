/*
 * Wraps the localized-value array returned for a localized-strings lookup. Its marshaler emits the
 * result element only when it is set, and on reading calls setResult only if the next element is
 * the result element.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

public class GetResourceLocalizedStringsResponse implements java.io.Serializable {

  /**
   * Stays null when the reply carries no result element.
   */
  private LocalizedValueArray _Result;

  public GetResourceLocalizedStringsResponse() {
  }

  public GetResourceLocalizedStringsResponse(LocalizedValueArray ResultVal) {
    setResult(ResultVal);
  }

  public LocalizedValueArray getResult() {
    return _Result;
  }

  public void setResult(LocalizedValueArray ResultVal) {
    _Result = ResultVal;
  }

  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("com.novell.nds.dirxml.soap.resourcestubs.GetResourceLocalizedStringsResponse=");
    buffer.append("{");
    buffer.append("_Result=");
    buffer.append(_Result);
    buffer.append("}");
    return buffer.toString();
  }

  /**
   * Two null results count as equal; a non-null result is compared with the array's own equals.
   */
  public boolean equals(Object object) {
    if (object == null) {
      return false;
    }
    if (!GetResourceLocalizedStringsResponse.class.isAssignableFrom(object.getClass())) {
      return false;
    }

    GetResourceLocalizedStringsResponse obj = (GetResourceLocalizedStringsResponse) object;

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

  public int hashCode() {
    return this.toString().hashCode();
  }

}
