/*
 * Runs metric persistence against a SearchableMap. It checks that a run writes records for the
 * policy paths, keyed by time and runtime name, with the values counted so far, and that an
 * interval of 0 stops new runs. It also checks that the cleanup task removes entries older than a
 * week while keeping newer ones.
 */
package oracle.security.am.common.diagnostic.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.management.ManagementFactory;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.security.am.admin.config.ConfigurationStore;
import oracle.security.am.admin.config.ConfigurationStoreFactory;
import oracle.security.am.common.diagnostic.DiagnosticUtil;
import oracle.security.am.common.diagnostic.TestComponent;
import oracle.security.am.foundation.map.SearchableMap;

import org.junit.Test;

public class MetricPersistenceTest
{
    static final String SUCCESS = TestComponent.PATH + "/AuthzSuccess";

    /**
     * The runtime MXBean name, which both the keys and each record's instance name carry.
     */
    static final String INSTANCE = ManagementFactory.getRuntimeMXBean().getName();

    /**
     * Replaces the whole Diagnostic entry, so only these two keys are set afterwards.
     */
    static void configure(int persistenceInterval)
    {
        Map<String, Object> diagnostic = new HashMap<String, Object>();
        diagnostic.put("RateMetricsEnabled", Boolean.TRUE);
        diagnostic.put("PersistenceInterval", persistenceInterval);
        ConfigurationStoreFactory.getSingletonInstance().setConfiguration(DiagnosticEngineFactoryTest.DIAGNOSTIC, diagnostic);
    }

    /** The newest run's records by path, once its value for AuthzSuccess is 2; null after 3 s. */
    static Map<String, CollectorRecord> awaitRun() throws Exception
    {
        // Polls up to 150 times at 20 ms each, about 3 s, since the timer runs on its own thread.
        for (int i = 0; i < 150; i++)
        {
            Thread.sleep(20);
            SearchableMap shared = new SearchableMap();
            if (shared.keySet().isEmpty())
            {
                continue;
            }
            String newest = Collections.max(shared.keySet());
            // A key is a long timestamp, "_", then INSTANCE; the string maximum is the newest only
            // while timestamps have equal digit counts.
            assertEquals(newest, Long.parseLong(newest.substring(0, newest.indexOf('_'))) + "_" + INSTANCE);
            Map<String, CollectorRecord> records = new HashMap<String, CollectorRecord>();
            for (Object record : (List<?>) shared.get(newest))
            {
                records.put(((CollectorRecord) record).getCollectorPath(), (CollectorRecord) record);
            }
            // Waits for a run holding Long 2, because an earlier run may have persisted before
            // both events were counted.
            if (Long.valueOf(2).equals(records.get(SUCCESS).getValue()))
            {
                return records;
            }
        }
        return null;
    }

    @Test
    public void persistenceStoresThePolicyPathsValuesEveryIntervalUntilZero() throws Exception
    {
        ConfigurationStore store = ConfigurationStoreFactory.getSingletonInstance();
        store.setConfiguration("/DeployedComponent/Server/NGAMServer/Profile/MapImplementations",
                Collections.<String, Object> singletonMap("MetricPersistence", SearchableMap.class.getName()));
        // A 300 interval makes runs frequent enough for awaitRun to see one.
        configure(300);
        DiagnosticUtil util = DiagnosticUtil.getInstance(new TestComponent.Mediator());
        util.ocurredEvent(TestComponent.Events.AUTHZ_SUCCESS);
        util.ocurredEvent(TestComponent.Events.AUTHZ_SUCCESS);

        Map<String, CollectorRecord> records = awaitRun();
        assertNotNull(records);
        assertEquals(INSTANCE, records.get(SUCCESS).getInstanceName());
        // PreAuthnRequests is not among TestComponent's collectors, yet it is persisted as Double
        // 0.0; the GetUsers path is not persisted at all.
        assertEquals(0.0, records.get(TestComponent.PATH + "/PreAuthnRequests").getValue());
        assertFalse(records.containsKey("/OAMS/OAM/UIDP/GetUsers"));

        configure(0);
        int runs = new SearchableMap().keySet().size();
        Thread.sleep(700);
        // The key count must stay the same over 700 ms, longer than two 300 intervals, once the
        // interval is 0.
        assertEquals(runs, new SearchableMap().keySet().size());
    }

    @Test
    public void cleanupDropsEntriesOverAWeekOldAndKeepsNewerOnes()
    {
        SearchableMap shared = new SearchableMap();
        long now = System.currentTimeMillis();
        // Eight days back is over the one-week cutoff; one hour back is not.
        String old = (now - 8L * 24 * 3600 * 1000) + "_old";
        String recent = (now - 3600 * 1000) + "_recent";
        shared.put(old, Collections.emptyList());
        shared.put(recent, Collections.emptyList());

        // The task is given another new SearchableMap, yet the removal shows in shared, so
        // instances share their contents.
        new MetricCleanUpTimerTask(new SearchableMap()).run();
        assertNull(shared.get(old));
        assertNotNull(shared.get(recent));
    }
}
