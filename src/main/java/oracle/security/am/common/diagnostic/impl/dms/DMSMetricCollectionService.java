/*
 * Routes the diagnostic framework's collector calls to DMS sensors. setCollectorDelegate creates
 * an Event, PhaseEvent or State sensor for a collector and stores it as that collector's delegate,
 * and setNounDelegate does the same for nouns. The event methods later fetch the collector through
 * m_metrics.getOrCreateCollector, cast its delegate back to the DMS type and record on it. They do
 * nothing when no delegate comes back. calculateRate walks the registered collectors and writes a
 * per-second rate into the separate rate State made at delegate time. Tracing fields are values on
 * the current DMS ExecutionContext.
 */
package oracle.security.am.common.diagnostic.impl.dms;

import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import oracle.dms.context.ExecutionContext;
import oracle.dms.instrument.DMSConsole;
import oracle.dms.instrument.Event;
import oracle.dms.instrument.PhaseEvent;
import oracle.dms.instrument.Sensor;
import oracle.dms.instrument.State;
import oracle.security.am.common.diagnostic.Collector;
import oracle.security.am.common.diagnostic.CollectorID;
import oracle.security.am.common.diagnostic.CollectorType;
import oracle.security.am.common.diagnostic.CollectorWeight;
import oracle.security.am.common.diagnostic.DiagnosticConstants;
import oracle.security.am.common.diagnostic.EventCollectorID;
import oracle.security.am.common.diagnostic.Noun;
import oracle.security.am.common.diagnostic.PhaseEventCollectorID;
import oracle.security.am.common.diagnostic.StateCollector;
import oracle.security.am.common.diagnostic.StateCollectorID;
import oracle.security.am.common.diagnostic.TracingFieldID;
import oracle.security.am.common.diagnostic.ValueType;
import oracle.security.am.common.diagnostic.impl.CollectionService;
import oracle.security.am.common.diagnostic.impl.MetricCollector;
import oracle.security.am.common.utilities.constant.Component;
import oracle.security.am.common.utilities.log.OAMLogger;

public class DMSMetricCollectionService extends MetricCollector implements CollectionService
{
    private static final Logger logger = OAMLogger.getLogger(Component.DIAG);
    
    public static String DMS_CTX_CLASS = "oracle.dms.context.ExecutionContext";
    
    public DMSMetricCollectionService()
    {
    }
    
    /**
     * Prefixes the ID with DiagnosticConstants.OAM_NOUNTYPE_PREFIX, so the value is stored under
     * prefix plus the ID's toString. The matching getter, or the String overload given that full
     * key, reads it back.
     */
    public void setTracingField(TracingFieldID name, String value)
    {
        setTracingField(DiagnosticConstants.OAM_NOUNTYPE_PREFIX + name.toString(), value);
    }
    
    public String getTracingField(TracingFieldID name)
    {
        return getTracingField(DiagnosticConstants.OAM_NOUNTYPE_PREFIX + name.toString());
    }
    
    /**
     * Stores the value as a local value on the ExecutionContext from ExecutionContext.get(). The
     * getter reads it with getValue and casts it to String, so a non-String value under the same
     * key makes the getter throw ClassCastException.
     */
    public void setTracingField(String name, String value)
    {
        ExecutionContext.get().setLocalValue(name, value);
    }
    
    public String getTracingField(String name)
    {
        return (String)(ExecutionContext.get().getValue(name));
    }
    
    /**
     * Returns the token from PhaseEvent.start(), or 0 when no phase event delegate is found.
     * Callers hand this token unchanged to endEvent or abortEvent, which look the collector up
     * again by the same ID.
     */
    public long startEvent(PhaseEventCollectorID id)
    {
        PhaseEvent phaseEvent = getDMSPhaseEventCollector(id);
        
        if (phaseEvent == null)
        {
            return 0;
        }
        
        return phaseEvent.start();
    }
    
    public void endEvent(PhaseEventCollectorID id, long startTime)
    {
        PhaseEvent phaseEvent = getDMSPhaseEventCollector(id);
        
        if (phaseEvent == null)
        {
            return;
        }
        
        phaseEvent.stop(startTime);
    }
    
    /**
     * Takes the same start token as endEvent but ends the phase through PhaseEvent.abort instead
     * of stop.
     */
    public void abortEvent(PhaseEventCollectorID id, long startTime)
    {
        PhaseEvent phaseEvent = getDMSPhaseEventCollector(id);
        
        if (phaseEvent == null)
        {
            return;
        }
        
        phaseEvent.abort(startTime);
    }
    
    public void ocurredEvent(EventCollectorID id)
    {
        Event event = getDMSEventCollector(id);
        if (event == null)
        {
            return;
        }
        
        event.occurred();
    }
    
    /**
     * Adds inc to the State's current value, whereas updateEvent replaces the value outright. Both
     * return silently when no state delegate is found.
     */
    public void incEvent(StateCollectorID id, double inc)
    {
        State state = getDMSStateCollector(id);
        if (state == null)
        {
            return;
        }
        
        state.increment(inc);
    }
    
    public void updateEvent(StateCollectorID id, double value)
    {
        State state = getDMSStateCollector(id);
        if (state == null)
        {
            return;
        }
        
        state.update(value);
    }
    
    public void updateEvent(StateCollectorID id, Object value)
    {
        State state = getDMSStateCollector(id);
        if (state == null)
        {
            return;
        }
        
        state.update(value);
    }
    
    /**
     * Passes the type to Noun.create only when it is non-null. The type is then set on the DMS
     * noun, and the DMS noun becomes the noun's delegate.
     */
    public void setNounDelegate(Noun noun)
    {
        String type = noun.getType();
        String name = noun.getPath();
        
        oracle.dms.instrument.Noun dmsNoun = null;
        
        if (type == null)
        {
            dmsNoun = oracle.dms.instrument.Noun.create(name);
        }
        else
        {
            dmsNoun = oracle.dms.instrument.Noun.create(name, type);
        }
        
        dmsNoun.setType(type);
        noun.setDelegate(dmsNoun);
    }
    
    /**
     * Chooses the DMS sensor class from the collector type and replaces null descriptions and
     * units with empty strings. The new sensor derives the collector's metrics and becomes its
     * delegate; with rate metrics on, the collector also gets a rate State.
     */
    public void setCollectorDelegate(Collector collector)
    {
        String absPath = collector.getAbsPath();
        
        Object delegate = null;
        String desc = collector.getDescription();
        
        switch (collector.getType())
        {
            case EVENT:
                delegate = Event.create(absPath, desc == null ? "" : desc);
                break;
                
            case PHASE_EVENT:
                delegate =
                        PhaseEvent.create(absPath, desc == null ? "" : desc);
                break;
                
            case STATE:
            {
                String units = ((StateCollector)collector).getUnits();
                byte valueType =
                        convertValueType(((StateCollector)collector).getValueType());
                
                delegate =
                        oracle.dms.instrument.State.create(absPath, valueType,
                        units == null ? "" : units,
                        desc == null ? "":desc);
                break;
            }
        }
        
        ((Sensor)delegate).deriveMetric(collector.getMetrics());
        collector.setDelegate(delegate);
        
        // The rate State sits under the /OAMS/OAM/Rate noun, is named by appending _RATE to the
        // sensor path, and uses value type 1, the code convertValueType gives DOUBLE. Its units
        // are the last path segment: for /OAMS/OAM/Auth/Login they are Login. A path with no slash
        // gives lastIndexOf -1, so the whole path is used.
        if (collector.isRateMetricsEnabled())
        {
            oracle.dms.instrument.Noun rateNoun =
                    oracle.dms.instrument.Noun.create("/OAMS/OAM/Rate",
                                                      "OAMS.OAM_RateMetrics");
            collector.setRateDelegate(oracle.dms.instrument.State.create(
                    rateNoun,  
                    absPath + "_RATE", 
                    (byte)1, 
                    absPath.substring(absPath.lastIndexOf("/") + 1),
                    "Rate per second"));
        }
    }
    
    /**
     * For each rate-enabled collector, subtracts the reading stored at the last pass from the
     * current reading and divides by timeInterval. With previous 120, current 180 and interval 60,
     * the rate is 1.0. The numerator is a double, so an interval of 0 gives Infinity or NaN rather
     * than an exception.
     */
    public void calculateRate(int timeInterval)
    {
        Collector collector;
        
        double currentValue = 0, previousVal = 0, rate = 0 ;
        
        Map<String,Collector> map = this.getCollectors();
        
        if ( map == null || map.size() <= 0 )
        {
            return;
        }
        
        Set<String> set = map.keySet();
        
        for (String collectorName : set )
        {
            collector = map.get(collectorName);
            
            if (collector == null || !collector.isRateMetricsEnabled())
            {
                continue;
            }
            
            previousVal = collector.getPreviousVal();
            try
            {
                
                // Each sensor value is turned to text and parsed as a double; for a PhaseEvent the
                // value at index 2 is read.
                if (collector.getType() == CollectorType.EVENT)
                {
                    currentValue =
                            Double.parseDouble(((Event)collector.getDelegate()).getValue().toString());
                }
                else if (collector.getType() == CollectorType.STATE )
                {
                    currentValue =
                            Double.parseDouble(((State)collector.getDelegate()).getValue().toString());
                }
                else if (collector.getType() == CollectorType.PHASE_EVENT )
                {
                    currentValue =
                            Double.parseDouble(((PhaseEvent)collector.getDelegate()).getValue(2).toString());
                    
                }
                
            }
            catch (Exception e)
            {
                // Any failure while reading or parsing, such as a null value or non-numeric text,
                // counts as 0. This pass then reports a rate of minus previous over interval, and
                // the next pass measures from 0.
                currentValue = 0;
            }
            
            
            rate = (currentValue - previousVal) / timeInterval;
            // The current reading becomes the baseline for the next pass before the rate is
            // published.
            collector.setPreviousValue(currentValue);
            ((State)(collector.getRateDelegate())).update(rate);
        }
    }
    
    public boolean assessCollectorWeight(CollectorWeight weight)
    {
        // DMS sensor weight levels: 0 disabled, 5 and above medium, 10 and Integer.MAX_VALUE full
        int configuredWeight = DMSConsole.getSensorWeight();
        // The full weights let every collector weight through; any other weight of at least 5
        // lets MEDIUM and HIGH through. A configured weight of 0, 1 to 4, or a negative value
        // always gives false.
        if (10 == configuredWeight
                || Integer.MAX_VALUE == configuredWeight)
                {
            return true;
        }
        else if (configuredWeight == 0)
        {
            return false;
        }
        else if (5 <= configuredWeight)
        {
            if (CollectorWeight.MEDIUM.equals(weight) || CollectorWeight.HIGH.equals(weight))
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Fetches or creates the EVENT collector through m_metrics and casts its delegate to Event;
     * the two helpers below do the same for PHASE_EVENT and STATE. A null collector, or one whose
     * delegate is still null, yields null, which the public methods treat as nothing to record.
     */
    private oracle.dms.instrument.Event getDMSEventCollector(CollectorID id)
    {
        Collector collector = this.m_metrics.getOrCreateCollector(id,
                CollectorType.EVENT);
        
        if (collector != null)
        {
            return (oracle.dms.instrument.Event)(collector.getDelegate());
        }
        
        return null;
    }
    
    private oracle.dms.instrument.PhaseEvent
            getDMSPhaseEventCollector(CollectorID id)
            {
        
        Collector collector =
                this.m_metrics.getOrCreateCollector(id,
                CollectorType.PHASE_EVENT);
        
        if (collector != null)
        {
            return (oracle.dms.instrument.PhaseEvent)(collector.getDelegate());
        }
        
        return null;
    }
    
    private oracle.dms.instrument.State getDMSStateCollector(CollectorID id)
    {
        
        Collector collector =
                this.m_metrics.getOrCreateCollector(id, CollectorType.STATE);
        if (collector != null)
        {
            return (oracle.dms.instrument.State)(collector.getDelegate());
        }
        
        return null;
    }
    
    
    // Maps the collector value type to the DMS state value type code
    private byte convertValueType(ValueType type)
    {
        // Any ValueType other than DOUBLE and OBJECT maps to 0.
        byte vType = 0;
        switch (type)
        {
            case DOUBLE:
                vType = 1;
                break;
                
            case OBJECT:
                vType = 5;
                break;
                
            default:
                break;
        }
        return vType;
    }
    
}
