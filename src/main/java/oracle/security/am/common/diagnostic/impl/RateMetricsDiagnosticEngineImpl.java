/*
 * Builds the process-wide diagnostic engine lazily under the class lock and stores it in the
 * inherited m_instance, so later calls return the same object. When dmsAvailable holds, it creates
 * a DMS-backed engine. On a server that is not the admin server, it also starts the rate metric
 * and metric persistence controllers, once. Otherwise it uses a no-op engine.
 */
package oracle.security.am.common.diagnostic.impl;

import java.util.logging.Logger;

import oracle.as.jmx.framework.PortableMBeanFactory;
import oracle.security.am.common.diagnostic.DiagnosticEngine;
import oracle.security.am.common.diagnostic.impl.dms.DMSMetricCollectionService;
import oracle.security.am.common.utilities.constant.Component;
import oracle.security.am.common.utilities.log.OAMLogger;

public class RateMetricsDiagnosticEngineImpl extends DiagnosticEngineImpl {

    private static final Logger m_logger = OAMLogger.getLogger(Component.DIAG);

    protected RateMetricsDiagnosticEngineImpl(CollectionService collectionService) {
        super(collectionService);
    }

    public static synchronized DiagnosticEngine getInstance() {
        if (null == m_instance) {
            if (dmsAvailable()) {
                m_instance = new RateMetricsDiagnosticEngineImpl(new DMSMetricCollectionService());
                boolean isAdminServer;
                try {
                    // Any exception from the admin-server check is handled like an admin server:
                    // the same message is logged and neither controller starts, while the engine
                    // itself is still kept.
                    isAdminServer = PortableMBeanFactory.getEnvironmentPlatformSupport().isAdminServer();
                    if (!isAdminServer) {
                        RateMetricController.startRateMetrics();
                        MetricPersistenceController.startMetricPersistence();
                        m_logger.info("OAMSSA-22008");
                    } else {
                        m_logger.info("OAMSSA-22026");
                    }
                } catch (Exception e) {
                    m_logger.info("OAMSSA-22026");
                }

            } else {
                // The no-op engine is cached as well, so the DMS check runs only on the first
                // call.
                m_instance = RateMetricsDiagnosticEngineImpl.getNullImpl();
            }
        }

        return m_instance;
    }

    /**
     * Return a {@link DiagnosticEngineImpl} specialization for runtimes where DMS or other desired
     * environment is not available.
     * 
     * @return a {@link NullDiagnosticEngineImpl} instance
     */
    private static DiagnosticEngineImpl getNullImpl() {
        m_logger.warning("OAMSSA-22020");
        return new NullDiagnosticEngineImpl(null);
    }
}
