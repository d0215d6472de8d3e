/*
 * Lists the kinds of LDIF record, each carrying a numeric code, a short label and a longer
 * description. Printing a constant shows its name followed by its description.
 */
package biz.elnomex.c2.common;

public enum LdifChangeType {
    LDIF_CONTENT(0, "LDIF content data record", "Standard LDIF content without any changetype"),
    LDIF_ADD_REQUEST(1, "LDIF LDAPAddRequest data record", "changetype: add (Add new entry)"),
    LDIF_DELETE_REQUEST(2, "LDIF LDAPDeleteRequest data record", "changetype: delete (Delete entry)"),
    LDIF_MODIFY_REQUEST_ADD(4, "LDIF LDAPModifyRequest ADD data record", "changetype: modify (add attribute)"),
    LDIF_MODIFY_REQUEST_REPLACE(5, "LDIF LDAPModifyRequest REPLACE data record", "changetype: modify (replace attribute)"),
    LDIF_MODIFY_REQUEST_DELETE(6, "LDIF LDAPModifyRequest DELETE data record", "changetype: modify (delete attribute)")
    ;
    private final int code;
    private final String label;
    private final String description;

    LdifChangeType(int i, String name, String description) {
        code = i;
        this.label = name;
        this.description = description;
    }

    /**
     * For example, LDIF_ADD_REQUEST prints "LDIF_ADD_REQUEST: changetype: add (Add new entry)";
     * the label is not part of the text.
     */
    public String toString() {

        return  this.name()+": "+description;

    }
}
