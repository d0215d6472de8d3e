/*
 * License kinds; their names are the text LicenseBuilder accepts and the ASN.1 encoding stores.
 */
package biz.elnomex.license;

public enum Type {
    TRIAL, CHARITY, FULL;
}
