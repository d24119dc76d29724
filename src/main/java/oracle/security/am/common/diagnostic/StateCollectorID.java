package oracle.security.am.common.diagnostic;

/**
 * Identifies a StateCollector. An enum of these ids must implement this interface first, since
 * Config checks the first interface of the class.
 */
public interface StateCollectorID extends CollectorID {

	StateCollector getCollector();
}
