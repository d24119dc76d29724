package oracle.security.am.common.diagnostic;

/**
 * Identifies a PhaseEventCollector. An enum of these ids must implement this interface first, since
 * Config checks the first interface of the class.
 */
public interface PhaseEventCollectorID extends CollectorID {

	PhaseEventCollector getCollector();
}
