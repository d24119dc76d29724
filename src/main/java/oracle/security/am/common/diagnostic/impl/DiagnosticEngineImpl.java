package oracle.security.am.common.diagnostic.impl;

import java.util.logging.Logger;

import oracle.dms.instrument.DMSConsole;
import oracle.security.am.common.diagnostic.Collector;
import oracle.security.am.common.diagnostic.CollectorID;
import oracle.security.am.common.diagnostic.DiagnosticConfigMediator;
import oracle.security.am.common.diagnostic.DiagnosticEngine;
import oracle.security.am.common.diagnostic.DiagnosticException;
import oracle.security.am.common.diagnostic.EventCollectorID;
import oracle.security.am.common.diagnostic.PhaseEventCollectorID;
import oracle.security.am.common.diagnostic.StateCollectorID;
import oracle.security.am.common.diagnostic.TracingFieldID;
import oracle.security.am.common.diagnostic.impl.dms.DMSMetricCollectionService;
import oracle.security.am.common.utilities.constant.Component;
import oracle.security.am.common.utilities.log.OAMLogger;

/**
 * DiagnosticEngineImpl is the singleton in charge of the measurement and
 * diagnostic collection process. It delegates the measurement and diagnostic
 * collection processing to the collection service; when DMS is not available
 * a NullDiagnosticEngineImpl is used instead.
 */
public class DiagnosticEngineImpl implements DiagnosticEngine
{
    private final static Logger m_logger = OAMLogger.getLogger(Component.DIAG);

    protected CollectionService m_collectionService;

    protected static DiagnosticEngineImpl m_instance = null;

    protected DiagnosticEngineImpl(CollectionService collectionService)
    {
        m_collectionService = collectionService;
    }

    /**
     * Synchronized, so concurrent first calls build only one engine. The choice between the DMS
     * and null engines is made once and kept until unsetSingletonInstance clears it.
     */
    public synchronized static DiagnosticEngine getInstance()
    {
        if (null == m_instance)
        {
            // instantiate the engine implementation together with the
            // appropriate collection service
            if (dmsAvailable())
            {
                m_instance = new DiagnosticEngineImpl(new DMSMetricCollectionService());
                m_logger.info("OAMSSA-22007");
            }
            else
            {
                // The null engine has no collection service, so the testing accessors below return
                // null for it.
                m_instance = new NullDiagnosticEngineImpl(null);
                m_logger.warning("OAMSSA-22020");
            }
        }

        return m_instance;
    }

    public static boolean dmsAvailable()
    {
        // Any Throwable gives false, including a linkage error raised when the DMS classes are not
        // on the path.
        try
        {
            // zero sensor weight means DMS is not usable; the class lookup
            // checks that the DMS execution context is on the path.
            boolean retval = DMSConsole.getSensorWeight() != 0;
            // Uses the thread's context class loader and runs the class's static initialisers, so
            // a failing initialiser also counts as unavailable.
            Class
                    .forName(DMSMetricCollectionService.DMS_CTX_CLASS, true, Thread.currentThread()
                            .getContextClassLoader());
            return retval;
        }
        catch (Throwable t)
        {
            return false;
        }

    }

    public void register(DiagnosticConfigMediator configMediator) throws DiagnosticException
    {
        m_collectionService.register(configMediator);
    }

    public void setTracingField(TracingFieldID name, String value)
    {
        m_collectionService.setTracingField(name, value);
    }

    public String getTracingField(TracingFieldID name)
    {
        return m_collectionService.getTracingField(name);
    }

    public void setTracingField(String name, String value)
    {
        m_collectionService.setTracingField(name, value);
    }

    public String getTracingField(String name)
    {
        return m_collectionService.getTracingField(name);
    }

    public long startEvent(PhaseEventCollectorID id)
    {
        // The returned start time must be passed back to endEvent or abortEvent for the same id.
        return m_collectionService.startEvent(id);
    }

    public void endEvent(PhaseEventCollectorID id, long startTime)
    {
        m_collectionService.endEvent(id, startTime);
    }

    public void abortEvent(PhaseEventCollectorID id, long startTime)
    {
        m_collectionService.abortEvent(id, startTime);
    }

    public void ocurredEvent(EventCollectorID id)
    {
        m_collectionService.ocurredEvent(id);
    }

    public void incEvent(StateCollectorID id, double inc)
    {
        m_collectionService.incEvent(id, inc);
    }

    public void updateEvent(StateCollectorID id, double value)
    {
        m_collectionService.updateEvent(id, value);
    }

    public void updateEvent(StateCollectorID id, Object value)
    {
        m_collectionService.updateEvent(id, value);
    }

    /** 
     * unsetSingletonInstance cleans the collection service and sets the
     * singleton instance to null.
     */
    protected void unsetSingletonInstance()
    {
        // Cleans the collection service of this object, not of whatever m_instance refers to. The
        // warning is logged even when there was no instance to clear.
        if (m_instance != null)
        {
            m_collectionService.clean();
            m_instance = null;
        }
        m_logger.warning("OAMSSA-22021");

    }

    /**
     * nounsAndCollectors returns a String formatted as indicated by
     * {@link oracle.security.am.common.diagnostic.impl.MetricHierarchy#inMemoryNounsAndCollectors()}
     * or null when there is no collection service.
     * This is a testing accessor.
     */
    protected String nounsAndCollectors()
    {
       
        // The collection service must extend MetricCollector, or this cast throws
        // ClassCastException.
        return m_collectionService == null ? null : ((MetricCollector) 
                m_collectionService)
                .inMemoryNounsAndCollectors();

    }
    
    /**
     * nounAndCollectorKeys returns a String formatted as indicated by
     * {@link oracle.security.am.common.diagnostic.impl.MetricHierarchy#inMemoryNounAndCollectorKeys()}
     * or null when there is no collection service.
     * This is a testing accessor.
     */
     protected String nounAndCollectorKeys()
     {
    
        return m_collectionService == null ? null : ((MetricCollector) 
                m_collectionService)
                .inMemoryNounAndCollectorKeys();
    }  

    /**
     * getCollector is a testing accessor.
     */
     protected Collector getCollector(CollectorID id)
     {
    
        return m_collectionService == null ? null : ((MetricCollector) 
                m_collectionService)
                .getCollector(id);
    }  
     
}
