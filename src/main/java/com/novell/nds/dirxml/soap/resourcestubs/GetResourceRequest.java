/*
 * Holds the resource DN and locale string for fetching one resource. Both fields are optional. The
 * marshaler writes each one only when it is non-null, and on reading sets each only if its element
 * is the next one in the stream, checking the DN first and then the locale.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

public class GetResourceRequest implements java.io.Serializable {

  private String _ResourceDn;
  private String _Locale;

  public GetResourceRequest() {
  }

  public GetResourceRequest(String ResourceDnVal, String LocaleVal) {
    setResourceDn(ResourceDnVal);
    setLocale(LocaleVal);
  }

  public String getResourceDn() {
    return _ResourceDn;
  }

  public void setResourceDn(String ResourceDnVal) {
    _ResourceDn = ResourceDnVal;
  }

  public String getLocale() {
    return _Locale;
  }

  public void setLocale(String LocaleVal) {
    _Locale = LocaleVal;
  }

  /**
   * For DN "cn=r" and locale "en" the text is
   * "...GetResourceRequest={_ResourceDn=cn=r,_Locale=en}", and a null field prints as null.
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequest=");
    buffer.append("{");
    buffer.append("_ResourceDn=");
    buffer.append(_ResourceDn);
    buffer.append(",");
    buffer.append("_Locale=");
    buffer.append(_Locale);
    buffer.append("}");
    return buffer.toString();
  }

  /**
   * Each field matches only if both values are null or both are equal by String.equals; the DN is
   * checked before the locale.
   */
  public boolean equals(Object object) {
    if (object == null) {
      return false;
    }
    if (!GetResourceRequest.class.isAssignableFrom(object.getClass())) {
      return false;
    }

    GetResourceRequest obj = (GetResourceRequest) object;

    if (_ResourceDn == null) {
      if (obj._ResourceDn != null) {
        return false;
      }
    } else {
      if (!_ResourceDn.equals(obj._ResourceDn))
        return false;
    }
    if (_Locale == null) {
      if (obj._Locale != null) {
        return false;
      }
    } else {
      if (!_Locale.equals(obj._Locale))
        return false;
    }
    return true;
  }

  public int hashCode() {
    return this.toString().hashCode();
  }

}
