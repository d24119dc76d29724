/*
 * Runs two daemon timers that hand a shared map to metric tasks: the persistence task fires every
 * configured interval in milliseconds, and the cleanup task fires once a day, starting a day after
 * it is scheduled. The interval is read from the Diagnostic profile in the configuration store at
 * construction and again on every configuration change. A change to a different value cancels the
 * timers and schedules fresh ones. An interval of 0 leaves the timers unscheduled and logs a
 * message instead, and a missing or negative value keeps the current one.
 */
package oracle.security.am.common.diagnostic.impl;

import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Logger;

import oracle.security.am.admin.config.ConfigurationChangeEvent;
import oracle.security.am.admin.config.ConfigurationChangeListener;
import oracle.security.am.admin.config.ConfigurationStore;
import oracle.security.am.admin.config.ConfigurationStoreFactory;
import oracle.security.am.admin.config.util.GenericFactory;
import oracle.security.am.common.utilities.constant.Component;
import oracle.security.am.common.utilities.log.OAMLogger;
import oracle.security.am.foundation.map.SearchableMap;

public class MetricPersistenceController implements ConfigurationChangeListener {

    /**
     * Milliseconds between persistence runs; 300000 is also the fallback when the first
     * configuration read finds no usable value.
     */
    private int m_timeInterval = 300000;// 5 mins by default
    Map<String, Object> m_configMap = null;

    private Timer  m_cleanUpTimer;
    private TimerTask m_cleanUpTask;

    private Timer  m_persistenceTimer;
    private TimerTask m_persistenceTask;
    
    private ConfigurationStore m_store;
    private SearchableMap m_sharedMap;

    private static final Logger m_logger = OAMLogger.getLogger(Component.DIAG);
    private static final String MAP_PROPERTY = "MetricPersistence";
    private static final String CONFIG_PARAM_KEY = "/DeployedComponent/Server/NGAMServer/Profile/Diagnostic";
    private static final String CONFIG_TIME_INTERVAL_KEY = "PersistenceInterval";
    private static final String METRIC_PERSISTENCE_TIMER_THREAD_NAME = "OAM Metric Persistence Timer";
    private static final String METRIC_CLEANUP_TIMER_THREAD_NAME = "OAM Metric Cleanup Timer";
    private static final long MS_PER_DAY = 24 * 60 * 60 * 1000;
    
    /**
     * Package private constructor for metric persistence initialization.
     */
    MetricPersistenceController() {
        // initConfig must run first because it sets m_store and m_timeInterval, and the timer
        // setup reads both.
        initConfig();
        startPersistenceTimerTask();
    }

    /**
     * Start metric persistence if enabled
     */
    static void startMetricPersistence() {
        // No reference is kept here; the constructor registers the new instance with the
        // configuration store as a change listener.
        new MetricPersistenceController();
    }

    /**
     * Interface implementation for the Configuration Change Event of Metric Persistence Configuraion
     */
    public void configurationChanged(ConfigurationChangeEvent event) {
        // Timers are rebuilt only when the value differs, so configuration changes that leave the
        // interval the same do not disturb running schedules.
        int newTimeInterval = getConfigTimeInterval();
        if (newTimeInterval != m_timeInterval) {
            m_logger.info("OAMSSA-22011");
            m_timeInterval = newTimeInterval;
            startPersistenceTimerTask();
            m_logger.info("OAMSSA-22013");            
        }
    }

    /**
     * Initialize the time interval configuration.
     */
    private void initConfig() {
        m_store =  ConfigurationStoreFactory.getSingletonInstance();
        m_timeInterval = getConfigTimeInterval();
        m_store.addConfigurationChangeListener(this);
    }

    /**
     * Helper method to start/reset the persistence timer
     */
    private synchronized void startPersistenceTimerTask() {
        cancelTasks();
        // Both timers run as daemon threads, so they do not keep the JVM alive, and they are
        // created even when nothing will be scheduled on them.
        m_persistenceTimer  = new Timer(METRIC_PERSISTENCE_TIMER_THREAD_NAME, true);
        m_cleanUpTimer  = new Timer(METRIC_CLEANUP_TIMER_THREAD_NAME, true);
        if (m_timeInterval > 0) {
            initSharedMap();
            // If the factory yields no map, neither task is scheduled.
            if (m_sharedMap != null) {
                m_persistenceTask = new MetricPersistenceTimerTask(m_sharedMap);
                // The cleanup task first runs MS_PER_DAY (86,400,000 ms) after now and then
                // repeats daily.
                m_cleanUpTask = new MetricCleanUpTimerTask(m_sharedMap);
                // The first persistence run is immediate; with an interval of 60000 it then
                // repeats every minute.
                m_persistenceTimer.scheduleAtFixedRate(m_persistenceTask, new Date(), m_timeInterval);
                // 1 DAY
                m_cleanUpTimer.scheduleAtFixedRate(m_cleanUpTask, new Date(new Date().getTime() + MS_PER_DAY), MS_PER_DAY);
            }
        } else {
            m_logger.info("OAMSSA-22024");
        }
    }	

    /**
     * Helper method to initialize the shared map.
     */
    private void initSharedMap() {
        // The map implementation is looked up under the MetricPersistence property of the
        // MapImplementations profile, with no constructor arguments.
        m_sharedMap = (SearchableMap) GenericFactory.getInstance(MAP_PROPERTY,
                "/DeployedComponent/Server/NGAMServer/Profile/MapImplementations", new Object[0]);
    }

    /**
     * Helper method to cancel the timer and cleanup task
     */
    private void cancelTasks() {
        if (m_persistenceTimer != null) {
            // Cancelling a Timer discards its scheduled tasks and lets its thread end once any
            // running task completes.
            m_persistenceTimer.cancel();
        }
        if (m_cleanUpTimer != null) {
            m_cleanUpTimer.cancel();
        }
        if (m_persistenceTask != null) {
            m_persistenceTask.cancel();
        }
        if (m_cleanUpTask != null) {
            m_cleanUpTask.cancel();
        }
        m_persistenceTimer = null;
        m_persistenceTask = null;
        m_cleanUpTask = null;
    }

    /**
     * Get the configuration map from the configuration store
     * 
     * @return Map Result configuration data
     */
    private Map<String, Object> getConfigMap() {
        // The configuration is fetched afresh on every call and also cached in m_configMap.
        m_configMap =  m_store.getConfiguration(CONFIG_PARAM_KEY);
        return m_configMap;
    }

    /**
     * Get the time interval configuration from the configuration store
     * 
     * @return Integer the time interval value
     */
    private Integer getConfigTimeInterval() {
        int interval = m_timeInterval;
        Map<String, Object> map = getConfigMap();
        if (map != null) {
            // The entry is expected to be an Integer. If it is absent or negative, interval stays
            // at the current m_timeInterval. A value of 0 is accepted and turns scheduling off.
            Integer value = (Integer) map.get(CONFIG_TIME_INTERVAL_KEY);
            if (value != null && value >= 0) {
                interval = value;
            }
        }
        return interval;
    }
}
