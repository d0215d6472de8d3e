/*
 * Serializable holder for a single DNStringArray result, with value-based equals and a hashCode
 * taken from its toString text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class RemoveRolesAidResponse implements Serializable 
{

      public RemoveRolesAidResponse()
      {
      }

      public RemoveRolesAidResponse( DNStringArray ResultVal)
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

       /**
        * StringBuffer.append prints a null result as null, giving the class name followed by
        * {_Result=null}.
        */
       public String toString() {
          StringBuffer buffer = new StringBuffer();
          buffer.append("com.novell.nds.dirxml.soap.rolestubs.RemoveRolesAidResponse={");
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
       // Subclass instances pass this check, so a subclass holding an equal result compares equal;
       // two null results also count as equal.
       if (!RemoveRolesAidResponse.class.isAssignableFrom(object.getClass())) {
        return false;
       }
       RemoveRolesAidResponse obj = (RemoveRolesAidResponse) object; 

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
       // Two instances whose results print the same text get the same hash, and the hash changes
       // whenever the result is replaced.
       return toString().hashCode();
      }

}
