package oracle.security.am.common.diagnostic;

/**
 * Enumeration of Collector types
 */
public enum CollectorType {
    EVENT, PHASE_EVENT, STATE;
}
