/*
 * Carries a resource DN and an integer type for a localized-strings lookup. Its marshaler writes
 * the DN only when it is non-null but always writes the type as an xsd:int. On reading, the DN
 * element may be absent, while the type element is read unconditionally and unboxed into setType.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

public class GetResourceLocalizedStringsRequest implements java.io.Serializable {

  private String _ResourceDn;
  /**
   * Stays 0 when the object is built with the no-argument constructor and setType is never called.
   */
  private int _Type;

  public GetResourceLocalizedStringsRequest() {
  }

  public GetResourceLocalizedStringsRequest(String ResourceDnVal, int TypeVal) {
    setResourceDn(ResourceDnVal);
    setType(TypeVal);
  }

  public String getResourceDn() {
    return _ResourceDn;
  }

  public void setResourceDn(String ResourceDnVal) {
    _ResourceDn = ResourceDnVal;
  }

  public int getType() {
    return _Type;
  }

  public void setType(int TypeVal) {
    _Type = TypeVal;
  }

  /**
   * With DN "cn=a" and type 2 this yields
   * "...GetResourceLocalizedStringsRequest={_ResourceDn=cn=a,_Type=2}"; a null DN prints as the
   * word null.
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("com.novell.nds.dirxml.soap.resourcestubs.GetResourceLocalizedStringsRequest=");
    buffer.append("{");
    buffer.append("_ResourceDn=");
    buffer.append(_ResourceDn);
    buffer.append(",");
    buffer.append("_Type=");
    buffer.append(_Type);
    buffer.append("}");
    return buffer.toString();
  }

  public boolean equals(Object object) {
    if (object == null) {
      return false;
    }
    if (!GetResourceLocalizedStringsRequest.class.isAssignableFrom(object.getClass())) {
      return false;
    }

    GetResourceLocalizedStringsRequest obj = (GetResourceLocalizedStringsRequest) object;

    if (_ResourceDn == null) {
      if (obj._ResourceDn != null) {
        return false;
      }
    } else {
      if (!_ResourceDn.equals(obj._ResourceDn))
        return false;
    }
    if (_Type != obj._Type) {
      return false;
    }
    return true;
  }

  /**
   * Equal DN and type give identical toString text, so equal objects share a hash.
   */
  public int hashCode() {
    return this.toString().hashCode();
  }

}
