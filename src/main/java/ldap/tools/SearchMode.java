package ldap.tools;

/**
 * Enum for 4 possible search modes
 */
public enum SearchMode {

    /**
     * Each constant holds a code, a display label and a blocking flag; only the flag has a getter
     * here.
     */
    SYNCHRONOUS_BLOCKING(0, "Synchronous search blocking", 0), 
    SYNCHRONOUS_NONBLOCKING(1, "Synchronous search non-blocking", 1), 
    ASYNCHRONOUS(2, "Asynchronous search", 1), 
    SYNCHRONOUS_SIMPLE_PAGED(3, "Simple Paged Search", 0);
    private final int code;
    private final String label;
    /**
     * 0 means blocking and 1 non-blocking; the simple paged search also blocks.
     */
    private final int mode;  // Valid values are 0 (blocking) and 1 (non-blocking)

    /**
     * Private Constructor
     * @param code int
     * @param label String
     * @param mode int
     */
    private SearchMode(int code, String label, int mode) {
        this.code = code;
        this.label = label;
        this.mode = mode;
    }

    /**
     * Getter for mode field
     * @return int
     */
    public int getMode() {
        return this.mode;
    }
    
} // end Enum SearchMode
