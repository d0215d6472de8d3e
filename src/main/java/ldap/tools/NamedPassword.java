package ldap.tools;

/**
 * A driver's named password as listed: its name and description (the value is never held).
 */
public final class NamedPassword {

    private final String name;
    private final String description;

    public NamedPassword(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /** The description, or the name when there is none. */
    @Override
    public String toString() {
        // An empty description counts as none, so the name is shown in place of a blank label.
        return description == null || description.isEmpty() ? name : description;
    }
}
