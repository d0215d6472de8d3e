/*
 * Wraps an array of IdentityTypeDnMap entries so the whole array can be passed as a single value.
 * equals compares the arrays element by element, and hashCode uses the toString text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;
import java.util.Arrays;

public class IdentityTypeDnMapArray
             implements Serializable {
  private IdentityTypeDnMap[] _Identitytypednmap;


  public IdentityTypeDnMapArray() {
  }


  public IdentityTypeDnMapArray(IdentityTypeDnMap[] IdentitytypednmapVal) {
    setIdentitytypednmap(IdentitytypednmapVal);
  }


  public IdentityTypeDnMap[] getIdentitytypednmap() {
    return _Identitytypednmap;
  }


  public void setIdentitytypednmap(IdentityTypeDnMap[] IdentitytypednmapVal) {
    _Identitytypednmap = IdentitytypednmapVal;
  }


  /**
   * Lists the entries inside brackets, separated by commas: two entries print as "[a,b]". Both a
   * null array and an empty array print as "[]".
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append( "com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMapArray={" );
    buffer.append( "_Identitytypednmap=" );
    buffer.append( '[' );
    if (_Identitytypednmap != null) {
      for(int i=0; i<_Identitytypednmap.length; i++) {
        buffer.append( _Identitytypednmap[i] );
        if (i != _Identitytypednmap.length - 1) {
          buffer.append( ',' );
        }
      }
    }
    buffer.append( ']' );
    buffer.append( '}' );

    return( buffer.toString() );
  }


  public boolean equals(Object object) {
    if (object == null) {
      return false;
    }
    if (!(IdentityTypeDnMapArray.class).isAssignableFrom(object.getClass())) {
      return false;
    }
    IdentityTypeDnMapArray obj = (IdentityTypeDnMapArray) object;
    // A null array equals only another null array. Otherwise Arrays.equals requires the same
    // length and equal entries in the same order, so an empty array does not equal a null one.
    if (_Identitytypednmap == null) {
      if (obj._Identitytypednmap != null) {
        return false;
      }
    }
    else if (!Arrays.equals(_Identitytypednmap, obj._Identitytypednmap)) {
      return false;
    }
    return true;
  }


  /**
   * A null array and an empty array get the same hash here, even though equals tells them apart.
   */
  public int hashCode() {
    return( toString().hashCode() );
  }
}
