/*
 * Base for a metric collection service: it owns a MetricHierarchy built around itself, which
 * register fills from a config mediator and clean empties, while subclasses supply the noun and
 * collector delegates, the weight check and the rate handling. The in-memory query methods only
 * forward to that hierarchy.
 */
package oracle.security.am.common.diagnostic.impl;

import java.util.Map;

import oracle.security.am.common.diagnostic.Collector;
import oracle.security.am.common.diagnostic.CollectorID;
import oracle.security.am.common.diagnostic.CollectorWeight;
import oracle.security.am.common.diagnostic.DiagnosticConfigMediator;
import oracle.security.am.common.diagnostic.DiagnosticException;
import oracle.security.am.common.diagnostic.Noun;

public abstract class MetricCollector
{

    //this bag of metrics is local to the collector
    protected MetricHierarchy m_metrics = new MetricHierarchy(this);

    //register from diagnostic
    public void register(DiagnosticConfigMediator configMediator) throws DiagnosticException
    {
        // All registration goes through the hierarchy; this class keeps no other state.
        m_metrics.update(configMediator);

    }

    public void clean()
    {
        m_metrics.clean();
    }

    public abstract void setNounDelegate(Noun noun);

    public abstract void setCollectorDelegate(Collector coll);

    public abstract boolean assessCollectorWeight(CollectorWeight weight); 
    
    public abstract void calculateRate(int rate);
    
    public String inMemoryNounsAndCollectors()
    {
        return m_metrics.inMemoryNounsAndCollectors();
    }
    
    public String inMemoryNounAndCollectorKeys()
    {
        return m_metrics.inMemoryNounAndCollectorKeys();
    }

    public Collector getCollector(CollectorID id)
    {
        return m_metrics.getCollector(id);
    }
    
    public Map<String, Collector> getCollectors()
    {
        // Returns whatever map the hierarchy builds, keyed by strings.
        return m_metrics.inMemoryCollectors();
    }


}
