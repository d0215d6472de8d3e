/*
 * Two-valued mode flag, NOREF or REF, whose constants carry no fields or behavior.
 */
package ldap.tools;

enum ReferenceMode {
    NOREF,
    REF
}
