package ldap.tools;

/**
 * One run of a text diff: text removed, added or kept.
 */
public final class DiffSegment {

    public final EditType op;
    public final String text;

    public DiffSegment(EditType op, String text) {
        this.op = op;
        this.text = text;
    }

    @Override
    public String toString() {
        // The text is quoted so leading or trailing blanks stay visible.
        return op + " \"" + text + "\"";
    }
}
