/*
 * Records events, phases, states, tracing fields and plugin metrics through DiagnosticUtil and the
 * default engine, then reads the results back from the sensor at each path. TestComponent is
 * registered once for the whole class. Counts carry over between tests, so each test uses paths
 * that the others do not touch.
 */
package oracle.security.am.common.diagnostic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import oracle.dms.instrument.PhaseEvent;
import oracle.dms.instrument.Sensor;

import org.junit.BeforeClass;
import org.junit.Test;

public class MetricRecordingTest
{
    static final String PATH = TestComponent.PATH;

    static DiagnosticUtil util;

    static DiagnosticEngine engine;

    /**
     * This enum is not in TestComponent's config; the test shows its event is still counted at its
     * path on first use.
     */
    enum Unregistered implements EventCollectorID
    {
        LATE;

        private final EventCollector m_collector = new EventCollector(PATH + "/Late");

        public EventCollector getCollector()
        {
            return m_collector;
        }
    }

    /**
     * A plugin id built per call around whatever collector it is given; it is passed to grabEvent.
     */
    public static class PluginEvent implements EventCollectorID
    {
        private final EventCollector m_collector;

        public PluginEvent(EventCollector collector)
        {
            m_collector = collector;
        }

        public EventCollector getCollector()
        {
            return m_collector;
        }
    }

    /**
     * The phase counterpart of PluginEvent; it is passed to startEvent and grabPhaseEvent.
     */
    public static class PluginPhase implements PhaseEventCollectorID
    {
        private final PhaseEventCollector m_collector;

        public PluginPhase(PhaseEventCollector collector)
        {
            m_collector = collector;
        }

        public PhaseEventCollector getCollector()
        {
            return m_collector;
        }
    }

    /**
     * Runs once before all tests, so every test shares one registration and one engine.
     */
    @BeforeClass
    public static void register()
    {
        util = DiagnosticUtil.getInstance(new TestComponent.Mediator());
        engine = DiagnosticEngineFactory.getDefaultInstance();
    }

    /**
     * Throws NullPointerException when no sensor exists at the path, which fails the calling test.
     */
    static Object value(String path, int metric)
    {
        return Sensor.get(path).getValue(metric);
    }

    @Test
    public void eventsCountOnRegisteredIdsAndOnIdsMadeAtFirstUse()
    {
        util.ocurredEvent(TestComponent.Events.TOTAL_EVENTS);
        util.ocurredEvent(TestComponent.Events.TOTAL_EVENTS);
        engine.ocurredEvent(Unregistered.LATE);
        // Two calls give Long 2, and the unregistered id gives 1.
        assertEquals(2L, value(PATH + "/TotalEvents", 0));
        assertEquals(1L, value(PATH + "/Late", 0));
    }

    @Test
    public void phasesCompleteOrAbort() throws Exception
    {
        long start = util.startEvent(TestComponent.Phases.AUTHN_PROCESS);
        Thread.sleep(30);
        util.endEvent(TestComponent.Phases.AUTHN_PROCESS, start);
        util.abortEvent(TestComponent.Phases.AUTHN_PROCESS, util.startEvent(TestComponent.Phases.AUTHN_PROCESS));
        String path = PATH + "/AuthnProcessSuccess";
        assertEquals(1L, value(path, PhaseEvent.COMPLETED));
        assertEquals(1L, value(path, PhaseEvent.ABORTED));
        // TIME holds elapsed milliseconds, so the 30 ms sleep gives at least 30.
        assertTrue((Long) value(path, PhaseEvent.TIME) >= 30);
    }

    @Test
    public void statesIncrementAndUpdate()
    {
        engine.incEvent(TestComponent.States.SESSIONS, 2);
        engine.incEvent(TestComponent.States.SESSIONS, 1.5);
        // Increments add: 2 + 1.5 gives 3.5 as a Double.
        assertEquals(3.5, value(PATH + "/SESSIONS", 0));
        engine.updateEvent(TestComponent.States.SESSIONS, 7.0);
        // updateEvent replaces the value rather than adding to it.
        assertEquals(7.0, value(PATH + "/SESSIONS", 0));
        // The (Object) cast picks the updateEvent overload that takes an Object.
        engine.updateEvent(TestComponent.States.LAST_USER, (Object) "alice");
        assertEquals("alice", value(PATH + "/LAST_USER", 0));
    }

    @Test
    public void tracingFieldsAreReadByIdOrNameInTheSettingThreadOnly() throws Exception
    {
        util.setTracingField(TestComponent.TraceFields.USER, "alice");
        engine.setTracingField("Request", "r1");
        assertEquals("alice", engine.getTracingField(TestComponent.TraceFields.USER));
        // A field set by id can also be read by the name "OAMS.OAM_" + the id's toString; a field
        // set by a plain name is read back by that same name.
        assertEquals("alice", engine.getTracingField("OAMS.OAM_USER"));
        assertEquals("r1", engine.getTracingField("Request"));

        AtomicReference<String> other = new AtomicReference<String>("unread");
        // The reference starts at "unread", so a null proves the other thread read the field and
        // found it unset there; join makes its write visible here.
        Thread thread = new Thread(() -> other.set(engine.getTracingField(TestComponent.TraceFields.USER)));
        thread.start();
        thread.join();
        assertNull(other.get());
    }

    @Test
    public void pluginMetricsRecordUnderThePluginsPath()
    {
        util.grabEvent(new PluginEvent(new EventCollector(PATH + "/Authn")), "AUTHN:Ldap", 0);
        util.grabEvent(new PluginEvent(new EventCollector(PATH + "/Authn")), "AUTHN:Ldap", 0);
        // "AUTHN:Ldap" becomes /OAMS/OAM/Plugin/AUTHN/Plugin_Ldap plus the collector's last
        // segment; two separately built ids and collectors still add to one sensor, giving 2.
        assertEquals(2L, value("/OAMS/OAM/Plugin/AUTHN/Plugin_Ldap/Authn", 0));

        PluginPhase phase = new PluginPhase(new PhaseEventCollector(PATH + "/Authz"));
        util.grabPhaseEvent(phase, "AUTHZ:Policy", util.startEvent(phase));
        assertEquals(1L, value("/OAMS/OAM/Plugin/AUTHZ/Plugin_Policy/Authz", PhaseEvent.COMPLETED));
        // One grabPhaseEvent completes the phase both under the plugin path and at the collector's
        // own path, each reading 1.
        assertEquals(1L, value(PATH + "/Authz", PhaseEvent.COMPLETED));
    }
}
