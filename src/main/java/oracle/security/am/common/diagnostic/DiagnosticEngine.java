/*
 * Declares the engine's operations: registering a component's configuration, tracing fields set
 * and read by id or by name, phase events timed from the start time that startEvent returns and
 * that endEvent or abortEvent must be given back, counted events, and state values that are
 * incremented or replaced.
 */
package oracle.security.am.common.diagnostic;

/**
 * The measurement and diagnostic collection engine, given by DiagnosticEngineFactory.
 */
public interface DiagnosticEngine {

	void register(DiagnosticConfigMediator configMediator) throws DiagnosticException;

	void setTracingField(TracingFieldID name, String value);

	String getTracingField(TracingFieldID name);

	void setTracingField(String name, String value);

	String getTracingField(String name);

	long startEvent(PhaseEventCollectorID id);

	void endEvent(PhaseEventCollectorID id, long startTime);

	void abortEvent(PhaseEventCollectorID id, long startTime);

	void ocurredEvent(EventCollectorID id);

	void incEvent(StateCollectorID id, double inc);

	void updateEvent(StateCollectorID id, double value);

	void updateEvent(StateCollectorID id, Object value);
}
