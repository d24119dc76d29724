package oracle.security.am.common.diagnostic;

/**
 * Identifies a tracing field; its toString names the field.
 */
public interface TracingFieldID {
}
