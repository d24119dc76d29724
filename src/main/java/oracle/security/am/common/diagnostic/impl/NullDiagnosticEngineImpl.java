/*
 * Supplies a diagnostic engine whose operations do nothing, used when the metric runtime is
 * unavailable. Every override ignores its arguments: the getters return null and startEvent
 * returns 0, so code written against a real engine can call it unchanged.
 */
package oracle.security.am.common.diagnostic.impl;

import oracle.security.am.common.diagnostic.DiagnosticConfigMediator;
import oracle.security.am.common.diagnostic.DiagnosticException;
import oracle.security.am.common.diagnostic.EventCollectorID;
import oracle.security.am.common.diagnostic.PhaseEventCollectorID;
import oracle.security.am.common.diagnostic.StateCollectorID;
import oracle.security.am.common.diagnostic.TracingFieldID;

/**
 * Pattern used to create a diagnostic engine that does nothing(no operations
 * executed).
 * 
 * 
 */
public class NullDiagnosticEngineImpl extends DiagnosticEngineImpl {
    
    protected NullDiagnosticEngineImpl(CollectionService collectionService) {
        // The collection service argument is ignored, and the parent always receives null.
        super(null);
    }

    @Override
    public void register (DiagnosticConfigMediator configMediator)
            throws DiagnosticException {
        
        // A null mediator is still rejected with the same error code the real configuration path
        // uses, so callers see the same contract even though nothing gets registered.
        if (configMediator == null) {
            throw new DiagnosticException ("OAMSSA-22030");
        }
        
        //do nothing
    }
    

    @Override
    public void setTracingField(TracingFieldID name, String value) {
        //do nothing
    }

    /**
     * This always returns null, because no tracing field is ever stored.
     */
    @Override
    public String getTracingField(TracingFieldID name) {
        //do nothing
        return null;
    }
    
    @Override
    public void setTracingField(String name, String value) {
        //do nothing
    }
    
    @Override
    public String getTracingField(String name) {
        //do nothing
        return null;
    }    

    /**
     * This returns 0 as the start time; the matching endEvent or abortEvent ignores it.
     */
    @Override
    public long startEvent(PhaseEventCollectorID id) {
        //do nothing
        return 0L;
    }

    @Override
    public void endEvent(PhaseEventCollectorID id, long startTime) {
        //do nothing
    }

    @Override
    public void abortEvent(PhaseEventCollectorID id, long startTime) {
        //do nothing
    }

    @Override
    public void ocurredEvent(EventCollectorID id) {
        //do nothing
    }

    @Override
    public void incEvent(StateCollectorID id, double inc) {
        //do nothing
    }

    @Override
    public void updateEvent(StateCollectorID id, double value) {
        //do nothing
    }
    
    @Override
    public void updateEvent(StateCollectorID id, Object value) {
        //do nothing
    }
}
