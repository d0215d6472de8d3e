/*
 * Maps the four operation-usage values to fixed integer codes and text labels, and finds a value
 * from its code through a static lookup table.
 */
package schema;

import java.util.HashMap;
import java.util.Map;

public enum OperationType {
    USER_APPLICATIONS(0, "userApplications"),
    DIRECTORY_OPERATION(1, "directoryOperation"),
    DISTRIBUTED_OPERATION(2, "distributedOperation"),
    DSA_OPERATION(3, "dSAOperation");

    private static final Map codeMap;

    static {
        // Runs after all four constants exist, so values() is complete; fromCode(2) then finds
        // DISTRIBUTED_OPERATION, while a code that is not listed, such as 7, yields null.
        codeMap = new HashMap<>();

        for (OperationType type : OperationType.values()) {
            codeMap.put(type.getCode(), type);
        }
    }

    private final int code;
    private final String label;

    OperationType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public static OperationType fromCode(int code) {
        return (OperationType)codeMap.get(code);
    }

    @Override
    public String toString() {
        return label;
    }

    public int getCode() {
        return code;
    }
}
