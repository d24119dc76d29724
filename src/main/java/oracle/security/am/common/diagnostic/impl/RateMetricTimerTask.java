package oracle.security.am.common.diagnostic.impl;

import java.util.TimerTask;
import java.util.logging.Logger;

import oracle.security.am.common.utilities.constant.Component;
import oracle.security.am.common.utilities.log.OAMLogger;

/**
 * Computes the per-second rates of the running engine's collectors, every time interval.
 */
class RateMetricTimerTask extends TimerTask
{
    private static final Logger m_logger = OAMLogger.getLogger(Component.DIAG);

    private int m_timeInterval;

    RateMetricTimerTask(int timeInterval)
    {
        this.m_timeInterval = timeInterval;
    }

    public void run()
    {
        DiagnosticEngineImpl engine = DiagnosticEngineImpl.m_instance;
        // The null engine has no collection service, so there is nothing to compute.
        if (engine != null && engine.m_collectionService instanceof MetricCollector)
        {
            ((MetricCollector) engine.m_collectionService).calculateRate(m_timeInterval);
            m_logger.fine("OAMSSA-22014");
        }
    }
}
