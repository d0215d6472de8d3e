package ldap.tools;

import java.lang.reflect.Field;

/** Reads a window's private component fields in tests. */
public final class Fields {

    private Fields() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Object owner, String name) throws Exception {
        // Looks only in the owner's own class; inherited fields throw NoSuchFieldException.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }
}
