package oracle.security.am.common.diagnostic;

/**
 * Enumeration of the value types a StateCollector holds
 */
public enum ValueType {
    DOUBLE, OBJECT;
}
