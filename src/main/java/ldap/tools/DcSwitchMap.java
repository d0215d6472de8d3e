package ldap.tools;

/**
 * Maps {@link DirectoryType} constants to switch case indices.
 */
class DcSwitchMap {
    /**
     * One slot per DirectoryType constant, indexed by ordinal; unmapped constants keep 0.
     */
    static final int[] $SwitchMap$fenvivel$DirectoryType = new int[DirectoryType.values().length];

    static {
        try {
            // AD maps to case 1; the catch keeps class loading going if the constant is missing at
            // runtime.
            $SwitchMap$fenvivel$DirectoryType[DirectoryType.AD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
    }
}
