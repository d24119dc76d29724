package oracle.security.am.common.diagnostic;

/**
 * Identifies a collector. Collectors are keyed by the simple name of the id's class and its
 * toString, so ids are usually enum constants.
 */
public interface CollectorID {
}
