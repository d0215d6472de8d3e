/*
 * Enumerates five association actions, each built with a fixed numeric code and a display text.
 * getDescription returns that text, for example "Export associations" for
 * ACTION_EXPORT_ASSOCIATION.
 */
package ldap.tools;

enum AssociationAction {
    ACTION_DELETE_ASSOCIATION(0, "Delete associations"), ACTION_EXPORT_ASSOCIATION(1, "Export associations"), ACTION_SEND_REMOVE_ASSOCIATION(
            2, "Send remove-association"), ACTION_IMPORT_ASSOCIATIONS(3, "Import associations"), ACTION_TEST_SEARCH(4, "Test result");

    private int actionCode;
    private String description;

    private AssociationAction(final int actionCode, final String description) {
        this.actionCode = actionCode;
        this.description = description;
    }

    final String getDescription() {
        return description;
    }
}
