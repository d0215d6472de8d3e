/*
 * Names the three kinds of reference; only DirXML_EntitlementRef makes EntitlementReference check
 * the namespace flag.
 */
package biz.elnomex.edir.index;

public enum ReferenceType
{
    DirXML_EntitlementRef, nrfAssignedResources, nrfEntitlementRef
}
