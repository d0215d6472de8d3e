package schema;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents possible OC extension types
 */
public enum ObjectClassKind {
    ABSTRACT(0),
    STRUCTURAL(1),
    AUXILIARY(2);
    // reverse-lookup map for getting a kind from its value
    private static final Map<Integer, ObjectClassKind> valueMap;

    static {
        // Built once from values(); duplicate values would keep the last kind.
        valueMap = new HashMap<>();
        for (ObjectClassKind t : ObjectClassKind.values()) {
            valueMap.put(t.value, t);
        }
    }

    /**
     * Returns null for any value outside 0 to 2.
     */
    public static ObjectClassKind fromValue(int value) {
        return valueMap.get(value);
    }

    //members
    private final int value;

    //constructor
    private ObjectClassKind(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
