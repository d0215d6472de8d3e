/*
 * Pairs one IdentityType with an array of DNs as a plain serializable value. Both fields may be
 * null. equals compares them null-safely, and hashCode is drawn from the toString text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class IdentityTypeDnMap
             implements Serializable {
  private DNStringArray _Dns;
  private IdentityType _IdentityType;


  public IdentityTypeDnMap() {
  }


  /**
   * Sets both fields through the setters; null arguments stay null.
   */
  public IdentityTypeDnMap(DNStringArray DnsVal, IdentityType IdentityTypeVal) {
    setDns(DnsVal);
    setIdentityType(IdentityTypeVal);
  }


  public DNStringArray getDns() {
    return _Dns;
  }


  public void setDns(DNStringArray DnsVal) {
    _Dns = DnsVal;
  }


  public IdentityType getIdentityType() {
    return _IdentityType;
  }


  public void setIdentityType(IdentityType IdentityTypeVal) {
    _IdentityType = IdentityTypeVal;
  }


  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append( "com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMap={" );
    buffer.append( "_Dns=" );
    buffer.append( _Dns );
    buffer.append( ',' );
    buffer.append( "_IdentityType=" );
    buffer.append( _IdentityType );
    buffer.append( '}' );

    return( buffer.toString() );
  }


  /**
   * Accepts this class or any subclass of it, and treats two null fields as equal. The DN arrays
   * are compared with DNStringArray's own equals.
   */
  public boolean equals(Object object) {
    if (object == null) {
      return false;
    }
    if (!(IdentityTypeDnMap.class).isAssignableFrom(object.getClass())) {
      return false;
    }
    IdentityTypeDnMap obj = (IdentityTypeDnMap) object;
    if (_Dns == null) {
      if (obj._Dns != null) {
        return false;
      }
    }
    else if (!_Dns.equals(obj._Dns)) {
      return false;
    }
    if (_IdentityType == null) {
      if (obj._IdentityType != null) {
        return false;
      }
    }
    else if (!_IdentityType.equals(obj._IdentityType)) {
      return false;
    }
    return true;
  }


  /**
   * Tied to toString, so any change to the toString format changes the hash.
   */
  public int hashCode() {
    return( toString().hashCode() );
  }
}
