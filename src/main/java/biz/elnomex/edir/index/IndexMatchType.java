package biz.elnomex.edir.index;

import java.util.HashMap;
import java.util.Map;

/**

 Matching Type Information
 If the index is value, presence, or substring, this field is a value describing the matching you are indexing. The valid values are:

 0 Value Matching, which optimizes queries that involve the entire value or the first part of the value. For example, a query for all entries with a surname equal to Jensen or beginning with Jen.

 1 Presence Matching, which optimizes queries that involve only the presence of an attribute. For example, a query for all entries with a surname attribute.

 2 Substring Matching, which optimizes queries that involve a match of a few characters. For example, a query for all entries with a surname containing .der. This query returns entries with the surnames of Derington, Anderson, and Lauder.

 */
public enum IndexMatchType {
  VALUE(0, "Value matching", "Value Matching, which optimizes queries that involve the entire value or the first part of the value. For example, a query for all entries with a surname equal to Jensen or beginning with Jen."),
  PRESENCE(1, "Presence matching", " Presence Matching, which optimizes queries that involve only the presence of an attribute. For example, a query for all entries with a surname attribute."),
  SUBSTRING(2, "Substring matching", "Substring Matching, which optimizes queries that involve a match of a few characters. For example, a query for all entries with a surname containing .der. This query returns entries with the surnames of Derington, Anderson, and Lauder."),
  /**
   * COMPOUND shares code 0 with VALUE, so it is left out of the code lookup and fromCode(0) always
   * gives VALUE.
   */
  COMPOUND(0, "Compound value matching", "Value Matching on multiple attributes")    ;

    /**
     * Filled once when the class loads; no constant after that adds to it.
     */
    private final static Map<Integer,IndexMatchType> lookup  = new HashMap<Integer, IndexMatchType>();
    static {
        for(IndexMatchType s : IndexMatchType.values()) {
            if (!s.equals(COMPOUND)) {
                lookup.put(s.code, s);
            }
        }
    }

    private final int code ;
    private final String label ;
    private final String description ;
    
    /**
     * Returns null for an unknown code, e.g. fromCode(3), and never returns COMPOUND.
     */
    public static IndexMatchType fromCode(int code) {
        return lookup.get(code) ;
    }

    IndexMatchType(int i, String name, String description) {
        code = i;
        this.description = description;
        this.label = name ;
    }

    public int getCode() {
        return code;
    }

    /**
     * The short label is shown instead of the constant name or description.
     */
    public String toString() {
        return label;
    }
}
