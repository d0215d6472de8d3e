/*
 * Maps association states to a numeric code, an encoded string, a display name and a label. Each
 * state except the any-state entry comes in two encodings: one ending in '#' and a NOREF form
 * without it. ASSOCIATION_ALLSTATES stands for any state and has no label. fromCode turns a plain
 * digit string into one of the five '#'-terminated constants, never a NOREF one.
 */
package ldap.tools;

import java.util.Objects;

public enum AssociationState {
  /**
   * getLabel returns null for this constant only; every other constant has a label.
   */
  ASSOCIATION_ALLSTATES("#4278190086#", 4278190086L,"ANY", null),
  ASSOCIATION_DISABLED("#0#", 0,"DISABLED", "disabled"),
  ASSOCIATION_PENDING("#2#", 2,"PENDING", "pending"),
  ASSOCIATION_MANUAL("#3#", 3, "MANUAL", "manual"),
  ASSOCIATION_MIGRATE("#4#", 4, "MIGRATE", "migrate"),
  ASSOCIATION_PROCESSED("#1#", 1, "PROCESSED", "associated"),
  // Encoded without the trailing '#'
  NOREF_ASSOCIATION_DISABLED("#0", 0,"NOREF_DISABLED", "disabled"),
  NOREF_ASSOCIATION_PENDING("#2", 2,"NOREF_PENDING", "pending"),
  NOREF_ASSOCIATION_MANUAL("#3", 3, "NOREF_MANUAL", "manual"),
  NOREF_ASSOCIATION_MIGRATE("#4", 4, "NOREF_MIGRATE", "migrate"),
  NOREF_ASSOCIATION_PROCESSED("#1", 1, "NOREF_PROCESSED", "associated"),;
	
  private final long numericValue;
  private final String encodedValue;
  private final String displayName;
  private final String label;

  private AssociationState(final String encodedValue, final long numericValue, final String displayName, final String label) {
    this.numericValue = numericValue;
    this.encodedValue = encodedValue;
    this.displayName = displayName;
    this.label = label;
  }

  public String getEncodedValue() {
    return this.encodedValue;
  }

  public long getNumericValue() {
    return this.numericValue;
  }

  public String getLabel() {
    return this.label;
  }
	
  @Override
  public String toString() {
    // For example, ASSOCIATION_MANUAL prints as MANUAL (3) and NOREF_ASSOCIATION_MANUAL prints as
    // NOREF_MANUAL (3).
    return this.displayName + " (" + this.numericValue + ")";
  }
	
	
  public static AssociationState fromCode(final String strAssociationState) {
    // Null input throws NullPointerException from requireNonNull. Any string other than the digits
    // 0 to 4 or the empty string throws IllegalArgumentException; an encoded form such as "#3#" is
    // one of these.
    switch (Objects.requireNonNull(strAssociationState)) {
      case "1":
        return ASSOCIATION_PROCESSED;
      case "2":
        return ASSOCIATION_PENDING;
      case "3":
        return ASSOCIATION_MANUAL;
      case "0":
        return ASSOCIATION_DISABLED;
      case "4":
        return ASSOCIATION_MIGRATE;
      case "":
        // An empty state is treated as migrate.
        return ASSOCIATION_MIGRATE;
      default:
        throw new IllegalArgumentException("Couldn't decode " + strAssociationState);
    }
  }
}
