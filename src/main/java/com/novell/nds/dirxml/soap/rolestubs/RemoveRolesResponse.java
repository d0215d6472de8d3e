/*
 * Serializable holder for a single DNStringArray result, with equals comparing that result and
 * hashCode derived from the toString text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class RemoveRolesResponse implements Serializable 
{

      public RemoveRolesResponse()
      {
      }

      /**
       * Goes through setResult, the same path as the no-argument constructor followed by the
       * setter.
       */
      public RemoveRolesResponse( DNStringArray ResultVal)
      {
       setResult(ResultVal);
      }

      private DNStringArray _Result;

      public DNStringArray getResult()
      {
       return _Result;
      }

      public void setResult(DNStringArray ResultVal)
      {
       _Result = ResultVal;
      }

       public String toString() {
          StringBuffer buffer = new StringBuffer();
          buffer.append("com.novell.nds.dirxml.soap.rolestubs.RemoveRolesResponse={");
          buffer.append("_Result=");
          buffer.append(_Result);
       buffer.append("}");
       return buffer.toString();
      }

      public boolean equals(Object object) 
      {
       if (object == null) {
        return false;
       }
       // Subclass instances pass this check, so only _Result decides equality; two null results
       // are equal.
       if (!RemoveRolesResponse.class.isAssignableFrom(object.getClass())) {
        return false;
       }
       RemoveRolesResponse obj = (RemoveRolesResponse) object; 

       if (_Result == null) {
        if (obj._Result != null) {
         return false;
        }
       }
       else if (!_Result.equals(obj._Result)) {
        return false;
       }
      return true;
      }

      public int hashCode()
      {
       // The hash comes from the printed form, class name plus {_Result=...}, so it follows the
       // result's own toString.
       return toString().hashCode();
      }

}
