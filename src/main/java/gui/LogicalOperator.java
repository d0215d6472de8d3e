package gui;

/**
 * Logical operator, AND or OR.
 */
public enum LogicalOperator {

    /**
     * And rule.
     */
    AND,
    /**
     * Or rule.
     */
    OR

}
