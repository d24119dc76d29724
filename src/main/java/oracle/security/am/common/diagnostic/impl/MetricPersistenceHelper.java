package oracle.security.am.common.diagnostic.impl;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.dms.instrument.Sensor;
import oracle.security.am.common.diagnostic.CollectorPolicy;
import oracle.security.am.common.diagnostic.CollectorPolicySet;
import oracle.security.am.common.diagnostic.DiagnosticConfigHelper;
import oracle.security.am.foundation.map.SearchableMap;

/**
 * 
 * The helper class for persisting the data.
 * Get the current value of all the policy enabled collector metrics and persist them
 * into shared map
 *
 */
class MetricPersistenceHelper {

    /**
     * Each run stores one list under a key made of the current time in ms, an underscore and the
     * runtime name. Runs at different times or on different instances therefore get distinct keys.
     */
    public static void persistMetrics(SearchableMap sharedMap) {
        List<CollectorRecord> list = new ArrayList<CollectorRecord>();
        // Get Server name as identifier
        String instanceName = ManagementFactory.getRuntimeMXBean().getName();
        // A missing or empty policy set still stores an empty list for this run.
        CollectorPolicySet policySet = DiagnosticConfigHelper.getCollectorPolicySet();
        if (policySet != null) {
            Map<String, CollectorPolicy> map = policySet.getCollectorMap();
            if (map != null && map.size() > 0) {
                Set<Map.Entry<String, CollectorPolicy>> s = map.entrySet();
                Iterator<Map.Entry<String, CollectorPolicy>> iterator = s.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, CollectorPolicy> entry = iterator.next();
                    CollectorPolicy collectorPolicy = entry.getValue();
                    String collectorPath = entry.getKey();
                    // Only paths whose policy enables persistence are recorded, and every record
                    // of one run carries the same runtime name.
                    if (collectorPolicy != null && collectorPolicy.isPersistenceEnabled()) {
                        // Metric needs to persisted based on the policy
                        //1.Get the metric value
                        //2.Put it into the shared map
                        CollectorRecord record = new CollectorRecord(collectorPath, instanceName, new Date(),
                                getCurrentValue(collectorPath));
                        list.add(record);
                    }
                }
            }
        }
        // Put the record onto the map
        sharedMap.put(Long.toString(new Date().getTime()) + "_" + instanceName, list);
    }

    /**
     * Helper method for getting the current value of the metric
     * 
     * @param collectorPath
     *            Unique identifier for the metric
     * @return Object
     */
    private static Object getCurrentValue(String collectorPath) {
        // 0.0 is stored when no sensor exists for the path or the sensor yields null, so every
        // record has a value.
        Object value = 0.0;
        Sensor sensor = Sensor.get(collectorPath);
        if (sensor != null) {
            Object tempValue = sensor.getValue(511);
            if (tempValue != null) {
                // If there was no error getting the current value let's set it
                value = tempValue;
            }
        }
        return value;
    }

}
