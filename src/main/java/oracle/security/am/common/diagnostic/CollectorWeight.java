package oracle.security.am.common.diagnostic;

/**
 * Enumeration of Collector weights
 */
public enum CollectorWeight {
    /**
     * Collectors default to MEDIUM unless a constructor or setWeight says otherwise.
     */
    LOW, MEDIUM, HIGH;
}
