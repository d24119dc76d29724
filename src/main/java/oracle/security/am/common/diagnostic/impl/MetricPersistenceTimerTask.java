/*
 * A TimerTask that, on each run, logs a fine-level message and passes the shared map it was built
 * with to MetricPersistenceHelper.persistMetrics, which writes the metrics into that map.
 */
package oracle.security.am.common.diagnostic.impl;

import java.util.TimerTask;
import java.util.logging.Logger;

import oracle.security.am.common.utilities.constant.Component;
import oracle.security.am.common.utilities.log.OAMLogger;
import oracle.security.am.foundation.map.SearchableMap;

/**
 * Persists the metrics into the shared map, every persistence interval.
 */
class MetricPersistenceTimerTask extends TimerTask
{
    private static final Logger m_logger = OAMLogger.getLogger(Component.DIAG);

    private SearchableMap m_sharedMap;

    MetricPersistenceTimerTask(SearchableMap sharedMap)
    {
        this.m_sharedMap = sharedMap;
    }

    public void run()
    {
        m_logger.fine("OAMSSA-22025");
        MetricPersistenceHelper.persistMetrics(m_sharedMap);
    }
}
