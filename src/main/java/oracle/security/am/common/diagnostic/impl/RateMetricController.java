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
import oracle.security.am.common.utilities.constant.Component;
import oracle.security.am.common.utilities.log.OAMLogger;

/**
 * The class is responsible for controlling the creation and cancellation of the
 * TimerTask which computes the rate metrics at every configured interval.
 * 
 * #configurationChanged method of this class would be called by the Configuration Manager
 * when the configuration has changed. The Listener will compare the existing time interval
 * and the one read from the configuration and re-start the timer task
 * to reflect the new configuration.
 * 
 */
public class RateMetricController implements ConfigurationChangeListener {
    
    private Timer   timer;
    private TimerTask task;
    private Map<String, Object> configMap;
    /**
     * Seconds, unlike the milliseconds in MetricPersistenceController. 60 is the fallback until
     * the configuration supplies a valid value.
     */
    private int timeInterval = 60;
    private ConfigurationStore store;
  
    private final String CONFIG_TIME_INTERVAL_KEY = "TimeInterval";
    private final String CONFIG_PARAM_KEY = "/DeployedComponent/Server/NGAMServer/Profile/Diagnostic";
    
    private static final Logger  logger = OAMLogger.getLogger(Component.DIAG);
    private static final String RATE_METRIC_TIMER_THREAD_NAME = "OAM Rate Metric Collection Timer ";
    
    /**
     * Package private constructor for rate metric initialization.
     */
    RateMetricController() {
        initConfig();
        startTimerTask();
    }

    /**
     * Start the rate metric computation if enabled.
     */
    static void startRateMetrics() {
        // The new instance is not stored; its constructor registers it as a listener and starts
        // the timer.
        new RateMetricController();
    }
    
    /**
     * Interface method implementation for a configuration change event.
     * Checks the time interval changed and starts the timertask again.
     */
     
    public void configurationChanged(ConfigurationChangeEvent event) {
        int newTimeInterval = getConfigTimeInterval();
        // Only a change in the interval restarts the timer; any other configuration change is
        // ignored.
        if (newTimeInterval != timeInterval) {
            logger.info("OAMSSA-22011");
            timeInterval = newTimeInterval;
            startTimerTask();
            logger.info("OAMSSA-22012");
        }
    }
    
    
    /**
     * Method which initializes some of the required component and get the time interval
     * value from the configuration manager
     */
    private void initConfig() {
        store =  ConfigurationStoreFactory.getSingletonInstance();
        // The interval is read before the listener is added, so the first schedule already uses
        // the configured value.
        timeInterval = getConfigTimeInterval();
        store.addConfigurationChangeListener(this);
    }
     
    /**
     * Helper method to start the timer task for rate calculation. If an existing task and timer is running
     * then they would be stopped before a new timer and task is started.
     */
    private synchronized void startTimerTask() {
        // Both are cancelled before a new timer is made, so only one schedule ever runs.
        if(timer != null) {
            timer.cancel();
        }
        if(task != null) {
            task.cancel();
        }
        
        timer = null;
        task  = null;
        
        timer = new Timer(RATE_METRIC_TIMER_THREAD_NAME,true);
        // An interval of 0 disables rate computation, and the task is given the same interval in
        // seconds that sets its period.
        if(timeInterval > 0) {
            task = new RateMetricTimerTask(timeInterval);
            // Seconds are turned into milliseconds, so 60 gives 60000. The product stays within
            // int range only up to 2,147,483 seconds.
            timer.scheduleAtFixedRate(task, new Date(), timeInterval * 1000);
        } else {
            logger.info("OAMSSA-22023");
        }
    }

 
    /**
     * Get the configuration map from the configuration store
     * @return Map  the configuration data holding the timer interval in seconds
     */
    private Map<String, Object> getConfigMap() {
        configMap =  store.getConfiguration(CONFIG_PARAM_KEY);
        return configMap;
    }

    /**
     * Helper method to get the configuration from the config store
     * @return Integer the timer interval for computing rate in seconds
     */
    private Integer getConfigTimeInterval() {
        int interval = timeInterval;
        Map<String, Object> map = getConfigMap();
        if (map != null) {
            Integer value = (Integer)map.get(CONFIG_TIME_INTERVAL_KEY);
            // A missing or negative value keeps the previous interval.
            if(value != null && value >= 0) {
                interval = value;
            }
        }
        return interval;
    }
    
    
}
