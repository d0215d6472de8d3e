/*
 * Serializable wrapper around one RoleAssignmentRequest, with equals delegating to that object's
 * own equals and hashCode taken from the printed form.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class RequestRolesAssignmentRequest implements Serializable 
{

      public RequestRolesAssignmentRequest()
      {
      }

      /**
       * Sets the field through setAssignRequest, the same as the no-argument constructor followed
       * by that setter.
       */
      public RequestRolesAssignmentRequest( RoleAssignmentRequest AssignRequestVal)
      {
       setAssignRequest(AssignRequestVal);
      }

      private RoleAssignmentRequest _AssignRequest;

      public RoleAssignmentRequest getAssignRequest()
      {
       return _AssignRequest;
      }

      public void setAssignRequest(RoleAssignmentRequest AssignRequestVal)
      {
       _AssignRequest = AssignRequestVal;
      }

       public String toString() {
          StringBuffer buffer = new StringBuffer();
          buffer.append("com.novell.nds.dirxml.soap.rolestubs.RequestRolesAssignmentRequest={");
          buffer.append("_AssignRequest=");
          // StringBuffer.append(Object) prints null as null and otherwise uses
          // RoleAssignmentRequest's own toString.
          buffer.append(_AssignRequest);
       buffer.append("}");
       return buffer.toString();
      }

      public boolean equals(Object object) 
      {
       if (object == null) {
        return false;
       }
       // Subclasses pass this check; two null requests compare equal, and a null request here
       // against a non-null one does not.
       if (!RequestRolesAssignmentRequest.class.isAssignableFrom(object.getClass())) {
        return false;
       }
       RequestRolesAssignmentRequest obj = (RequestRolesAssignmentRequest) object; 

       if (_AssignRequest == null) {
        if (obj._AssignRequest != null) {
         return false;
        }
       }
       else if (!_AssignRequest.equals(obj._AssignRequest)) {
        return false;
       }
      return true;
      }

      public int hashCode()
      {
       // The hash follows the printed text, so it changes whenever the wrapped request is
       // replaced.
       return toString().hashCode();
      }

}
