/*
 * Wraps an array of Sod beans for transport, with element-wise equality and a bracketed,
 * comma-separated text form that is also used for hashing.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;
import java.util.Arrays;

public class SodArray implements Serializable {

   /**
    * Stored as passed; the setter and getter share the caller's array, so later changes to that
    * array show here.
    */
   private Sod[] _Sod;

   public SodArray() {
   }

   public SodArray(Sod[] SodVal) {
      setSod(SodVal);
   }

   public Sod[] getSod() {
      return _Sod;
   }

   public void setSod(Sod[] SodVal) {
      _Sod = SodVal;
   }

   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("com.novell.nds.dirxml.soap.rolestubs.SodArray={");
      buffer.append("_Sod=");
      if (_Sod == null) {
         buffer.append("null");
      } else {
         buffer.append("[");
         for (int i=0; i<_Sod.length; i++) {
            buffer.append(_Sod[i]);
            // Adds a comma only between elements: two entries print as [a,b] and an empty array as
            // [].
            if (i != (_Sod.length-1)) {
               buffer.append(",");
            }
         }
         buffer.append("]");
      }
      buffer.append("}");
      return buffer.toString();
   }

   public boolean equals(Object object) {
      if (object == null) {
         return false;
      }

      if (!(  SodArray.class.isAssignableFrom(object.getClass()) )) {
         return false;
      }

      SodArray obj = (SodArray) object;
      if (_Sod == null) {
         if (obj._Sod != null) {
            return false;
         }
      } else {
         // Checks that lengths match, then compares each pair with Sod.equals; null elements match
         // only nulls.
         if (!Arrays.equals(_Sod, obj._Sod)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      return toString().hashCode();
   }

}
