package oracle.security.am.common.diagnostic.impl;

import oracle.security.am.common.diagnostic.DiagnosticConfigMediator;
import oracle.security.am.common.diagnostic.DiagnosticException;
import oracle.security.am.common.diagnostic.EventCollectorID;
import oracle.security.am.common.diagnostic.PhaseEventCollectorID;
import oracle.security.am.common.diagnostic.StateCollectorID;
import oracle.security.am.common.diagnostic.TracingFieldID;

/**
 * The service that DiagnosticEngineImpl delegates the measurement and diagnostic collection to.
 */
public interface CollectionService
{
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

    void clean();
}
