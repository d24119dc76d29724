package oracle.security.am.common.diagnostic;

/**
 * Identifies a EventCollector. An enum of these ids must implement this interface first, since
 * Config checks the first interface of the class.
 */
public interface EventCollectorID extends CollectorID {

	EventCollector getCollector();
}
