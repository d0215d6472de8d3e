/*
 * Holds a correlation ID and a locale for looking up the status of a resource request. Both are
 * plain strings that may be null. toString, equals and hashCode all cover both fields, so two
 * instances with matching strings are equal and hash alike.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

public class GetResourceRequestStatusByCorrelationIdRequest implements java.io.Serializable {

  private String _CorrelationId;
  private String _Locale;

  public GetResourceRequestStatusByCorrelationIdRequest() {
  }

  public GetResourceRequestStatusByCorrelationIdRequest(String CorrelationIdVal, String LocaleVal) {
    setCorrelationId(CorrelationIdVal);
    setLocale(LocaleVal);
  }

  public String getCorrelationId() {
    return _CorrelationId;
  }

  public void setCorrelationId(String CorrelationIdVal) {
    _CorrelationId = CorrelationIdVal;
  }

  public String getLocale() {
    return _Locale;
  }

  public void setLocale(String LocaleVal) {
    _Locale = LocaleVal;
  }

  /**
   * A null field appears as the word null, for example "...={_CorrelationId=null,_Locale=en}".
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusByCorrelationIdRequest=");
    buffer.append("{");
    buffer.append("_CorrelationId=");
    buffer.append(_CorrelationId);
    buffer.append(",");
    buffer.append("_Locale=");
    buffer.append(_Locale);
    buffer.append("}");
    return buffer.toString();
  }

  public boolean equals(Object object) {
    if (object == null) {
      return false;
    }
    // This check accepts this class or any subclass, and only the two string fields are compared
    // after it.
    if (!GetResourceRequestStatusByCorrelationIdRequest.class.isAssignableFrom(object.getClass())) {
      return false;
    }

    GetResourceRequestStatusByCorrelationIdRequest obj = (GetResourceRequestStatusByCorrelationIdRequest) object;

    if (_CorrelationId == null) {
      if (obj._CorrelationId != null) {
        return false;
      }
    } else {
      if (!_CorrelationId.equals(obj._CorrelationId))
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

  /**
   * The hash is derived from toString, so it changes whenever either field is reset; an instance
   * used as a hash key must not be changed while it is stored.
   */
  public int hashCode() {
    return this.toString().hashCode();
  }

}
