/*
 * Serializable holder for one DNStringArray kept in _RoleDns, compared by value and hashed from
 * its toString text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class RemoveRolesRequest implements Serializable 
{

      public RemoveRolesRequest()
      {
      }

      /**
       * Routes through setRoleDns, so both ways of setting the field behave alike.
       */
      public RemoveRolesRequest( DNStringArray RoleDnsVal)
      {
       setRoleDns(RoleDnsVal);
      }

      private DNStringArray _RoleDns;

      public DNStringArray getRoleDns()
      {
       return _RoleDns;
      }

      public void setRoleDns(DNStringArray RoleDnsVal)
      {
       _RoleDns = RoleDnsVal;
      }

       public String toString() {
          StringBuffer buffer = new StringBuffer();
          buffer.append("com.novell.nds.dirxml.soap.rolestubs.RemoveRolesRequest={");
          buffer.append("_RoleDns=");
          buffer.append(_RoleDns);
       buffer.append("}");
       return buffer.toString();
      }

      public boolean equals(Object object) 
      {
       if (object == null) {
        return false;
       }
       // Subclass instances pass this check, so equality depends only on _RoleDns; two null values
       // count as equal.
       if (!RemoveRolesRequest.class.isAssignableFrom(object.getClass())) {
        return false;
       }
       RemoveRolesRequest obj = (RemoveRolesRequest) object; 

       if (_RoleDns == null) {
        if (obj._RoleDns != null) {
         return false;
        }
       }
       else if (!_RoleDns.equals(obj._RoleDns)) {
        return false;
       }
      return true;
      }

      public int hashCode()
      {
       // The hash follows the printed form, the class name plus {_RoleDns=...}, so instances that
       // print the same text hash alike.
       return toString().hashCode();
      }

}
