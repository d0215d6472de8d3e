/*
 * Data holder that links a resource and a role, with an approval-override flag, dynamic
 * parameters, an entity key, localized descriptions and an integer status. The full constructor
 * runs each setter once in field order. equals compares field by field, while toString lists every
 * field and hashCode is derived from that text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class ResourceAssociation implements Serializable
{
  /**
   * Primitive fields default to false and 0 on the no-argument constructor, so an unset status
   * reads the same as an explicit status of 0.
   */
  private boolean _ApprovalOverride;
  private DynamicParameterArray _DynamicParameters;
  private String _EntityKey;
  private LocalizedValueArray _LocalizedDescriptions;
  private String _Resource;
  private String _Role;
  private int _Status;
  
  public ResourceAssociation() {}
  
  /**
   * Only assigns values, so any field may be null and nothing is checked or copied.
   */
  public ResourceAssociation(boolean ApprovalOverrideVal, DynamicParameterArray DynamicParametersVal, String EntityKeyVal, LocalizedValueArray LocalizedDescriptionsVal, String ResourceVal, String RoleVal, int StatusVal)
  {
    setApprovalOverride(ApprovalOverrideVal);
    setDynamicParameters(DynamicParametersVal);
    setEntityKey(EntityKeyVal);
    setLocalizedDescriptions(LocalizedDescriptionsVal);
    setResource(ResourceVal);
    setRole(RoleVal);
    setStatus(StatusVal);
  }
  
  /**
   * getApprovalOverride and isApprovalOverride both return the same field, so either accessor
   * style works.
   */
  public boolean getApprovalOverride() { return _ApprovalOverride; }
  
  public boolean isApprovalOverride() { return _ApprovalOverride; }
  public void setApprovalOverride(boolean ApprovalOverrideVal) { _ApprovalOverride = ApprovalOverrideVal; }
  
  public DynamicParameterArray getDynamicParameters() { return _DynamicParameters; }
  public void setDynamicParameters(DynamicParameterArray DynamicParametersVal) { _DynamicParameters = DynamicParametersVal; }
  
  public String getEntityKey() { return _EntityKey; }
  public void setEntityKey(String EntityKeyVal) { _EntityKey = EntityKeyVal; }
  
  public LocalizedValueArray getLocalizedDescriptions() { return _LocalizedDescriptions; }
  public void setLocalizedDescriptions(LocalizedValueArray LocalizedDescriptionsVal) { _LocalizedDescriptions = LocalizedDescriptionsVal; }
  
  public String getResource() { return _Resource; }
  public void setResource(String ResourceVal) { _Resource = ResourceVal; }
  
  public String getRole() { return _Role; }
  public void setRole(String RoleVal) { _Role = RoleVal; }
  
  public int getStatus() { return _Status; }
  public void setStatus(int StatusVal) { _Status = StatusVal; }
  
  /**
   * A default instance prints as
   * ...ResourceAssociation={_ApprovalOverride=false,_DynamicParameters=null,_EntityKey=null,_LocalizedDescriptions=null,_Resource=null,_Role=null,_Status=0};
   * nested arrays appear through their own toString.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("com.novell.nds.dirxml.soap.rolestubs.ResourceAssociation={");
    buffer.append("_ApprovalOverride=");
    buffer.append(_ApprovalOverride);
    buffer.append(",");
    buffer.append("_DynamicParameters=");
    buffer.append(_DynamicParameters);
    buffer.append(",");
    buffer.append("_EntityKey=");
    buffer.append(_EntityKey);
    buffer.append(",");
    buffer.append("_LocalizedDescriptions=");
    buffer.append(_LocalizedDescriptions);
    buffer.append(",");
    buffer.append("_Resource=");
    buffer.append(_Resource);
    buffer.append(",");
    buffer.append("_Role=");
    buffer.append(_Role);
    buffer.append(",");
    buffer.append("_Status=");
    buffer.append(_Status);
    buffer.append("}");
    return buffer.toString();
  }
  
  /**
   * Checks fields in declaration order and returns false at the first difference; a null reference
   * field matches only null on the other side.
   */
  public boolean equals(Object object)
  {
    if (object == null) return false;
    // Accepts subclasses too, so a subclass instance with the same seven fields compares equal.
    if (!ResourceAssociation.class.isAssignableFrom(object.getClass())) return false;
    ResourceAssociation obj = (ResourceAssociation)object;
    
    // Primitive fields are compared with != rather than equals.
    if (_ApprovalOverride != obj._ApprovalOverride) return false;
    if (_DynamicParameters == null) { if (obj._DynamicParameters != null) return false;
    } else if (!_DynamicParameters.equals(obj._DynamicParameters)) return false;
    if (_EntityKey == null) { if (obj._EntityKey != null) return false;
    } else if (!_EntityKey.equals(obj._EntityKey)) return false;
    if (_LocalizedDescriptions == null) { if (obj._LocalizedDescriptions != null) return false;
    } else if (!_LocalizedDescriptions.equals(obj._LocalizedDescriptions)) return false;
    if (_Resource == null) { if (obj._Resource != null) return false;
    } else if (!_Resource.equals(obj._Resource)) return false;
    if (_Role == null) { if (obj._Role != null) return false;
    } else if (!_Role.equals(obj._Role)) return false;
    if (_Status != obj._Status) return false;
    return true;
  }
  
  /**
   * The hash is taken from the full toString text, so equal objects hash alike only if their
   * nested DynamicParameterArray and LocalizedValueArray values also print identically.
   */
  public int hashCode()
  {
    return toString().hashCode();
  }
}
