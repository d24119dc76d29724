/*
 * Writes a Diagnostic configuration and a map implementation into the configuration store,
 * registers an example component's noun, collectors and trace field through Mediator, then records
 * events, phases, states, a tracing field and a plugin event. It prints the sensor value at each
 * path. After a further second it prints a rate sensor and the non-zero records under the newest
 * key of the shared map. Each enum constant builds its collector once under PATH, and Mediator
 * bundles the enums into a Config. The store is filled before the engine is obtained because the
 * factory picks the engine class from RateMetricsEnabled, as DiagnosticEngineFactoryTest shows.
 */
package example;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.Map;

import oracle.dms.instrument.PhaseEvent;
import oracle.dms.instrument.Sensor;
import oracle.security.am.admin.config.ConfigurationStore;
import oracle.security.am.admin.config.ConfigurationStoreFactory;
import oracle.security.am.common.diagnostic.DiagnosticConfigMediator;
import oracle.security.am.common.diagnostic.DiagnosticEngine;
import oracle.security.am.common.diagnostic.DiagnosticEngineFactory;
import oracle.security.am.common.diagnostic.DiagnosticException;
import oracle.security.am.common.diagnostic.DiagnosticUtil;
import oracle.security.am.common.diagnostic.EventCollector;
import oracle.security.am.common.diagnostic.EventCollectorID;
import oracle.security.am.common.diagnostic.Noun;
import oracle.security.am.common.diagnostic.NounID;
import oracle.security.am.common.diagnostic.PhaseEventCollector;
import oracle.security.am.common.diagnostic.PhaseEventCollectorID;
import oracle.security.am.common.diagnostic.StateCollector;
import oracle.security.am.common.diagnostic.StateCollectorID;
import oracle.security.am.common.diagnostic.TracingFieldID;
import oracle.security.am.common.diagnostic.ValueType;
import oracle.security.am.common.diagnostic.impl.CollectorRecord;
import oracle.security.am.common.diagnostic.impl.Config;
import oracle.security.am.common.utilities.constant.Component;
import oracle.security.am.foundation.map.SearchableMap;

/**
 * A calling component's part: it sets the Diagnostic configuration, registers its nouns,
 * collectors and trace fields, records metrics and prints what the sensors hold, then the rate
 * and the persisted values of the next timer runs.
 */
public class DiagnosticExample
{
    /**
     * Base path shared by the noun and every collector; each collector's path is PATH + "/" + its
     * name, for example PATH + "/AuthzRequests".
     */
    static final String PATH = Component.OAMC.m_metricsPath;

    /**
     * Has a single noun; getNoun builds a new Noun at PATH on every call.
     */
    enum Nouns implements NounID
    {
        CONTROLLER;

        public Noun getNoun()
        {
            return new Noun(PATH);
        }
    }

    enum Events implements EventCollectorID
    {
        AUTHZ_REQUESTS("AuthzRequests"), AUTHZ_FAILURE("AuthzFailure");

        private final EventCollector m_collector;

        /**
         * The collector is built once per constant here, so every getCollector call returns the
         * same object.
         */
        Events(String name)
        {
            m_collector = new EventCollector(PATH + "/" + name);
        }

        public EventCollector getCollector()
        {
            return m_collector;
        }
    }

    enum Phases implements PhaseEventCollectorID
    {
        AUTHN_PROCESS("AuthnProcessSuccess");

        private final PhaseEventCollector m_collector;

        /**
         * The one-argument PhaseEventCollector constructor passes metrics as 0.
         */
        Phases(String name)
        {
            m_collector = new PhaseEventCollector(PATH + "/" + name);
        }

        public PhaseEventCollector getCollector()
        {
            return m_collector;
        }
    }

    enum States implements StateCollectorID
    {
        /**
         * ACTIVE_SESSIONS holds a double that incEvent adds to; LAST_USER holds an object that
         * updateEvent replaces, as MetricRecordingTest shows for the same value types.
         */
        ACTIVE_SESSIONS("ActiveSessions", ValueType.DOUBLE), LAST_USER("LastUser", ValueType.OBJECT);

        private final StateCollector m_collector;

        States(String name, ValueType type)
        {
            m_collector = new StateCollector(PATH + "/" + name, type, "");
        }

        public StateCollector getCollector()
        {
            return m_collector;
        }
    }

    enum TraceFields implements TracingFieldID
    {
        USER
    }

    /** A plugin's event: grabEvent makes one per plugin through the public constructor. */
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
     * Keys are the ids' constant names. Config receives one instance for collector descriptions
     * and another for trace-field descriptions.
     */
    static class Descriptions extends ListResourceBundle
    {
        protected Object[][] getContents()
        {
            return new Object[][] { { "AUTHZ_REQUESTS", "Authorization requests" },
                    { "AUTHZ_FAILURE", "Failed authorizations" }, { "AUTHN_PROCESS", "Authentication" },
                    { "ACTIVE_SESSIONS", "Sessions open" }, { "LAST_USER", "Last user seen" },
                    { "USER", "The user of the request" } };
        }
    }

    static class Mediator implements DiagnosticConfigMediator
    {
        public Config getConfig() throws DiagnosticException
        {
            // Builds a new Config on each call; the collector classes are listed in the order
            // events, phases, states.
            return new Config("Example", Nouns.class, new Class[] { Events.class, Phases.class, States.class },
                    new Descriptions(), TraceFields.class, new Descriptions());
        }
    }

    public static void main(String[] args) throws Exception
    {
        ConfigurationStore store = ConfigurationStoreFactory.getSingletonInstance();
        Map<String, Object> diagnostic = new HashMap<String, Object>();
        // With this flag true, the factory returns the rate-metrics engine.
        diagnostic.put("RateMetricsEnabled", Boolean.TRUE);
        diagnostic.put("TimeInterval", 1);
        diagnostic.put("PersistenceInterval", 1000);
        // TimeInterval and PersistenceInterval set how often the rate and persistence timers run.
        store.setConfiguration("/DeployedComponent/Server/NGAMServer/Profile/Diagnostic", diagnostic);
        // Names SearchableMap as the persistence map; fresh SearchableMap instances then see the
        // persisted keys, as MetricPersistenceTest relies on.
        store.setConfiguration("/DeployedComponent/Server/NGAMServer/Profile/MapImplementations",
                Collections.<String, Object> singletonMap("MetricPersistence", SearchableMap.class.getName()));

        // getInstance with the mediator registers this component; the default engine is fetched
        // separately for the state and tracing calls.
        DiagnosticUtil util = DiagnosticUtil.getInstance(new Mediator());
        DiagnosticEngine engine = DiagnosticEngineFactory.getDefaultInstance();
        // the rate and persistence timers run at once; what follows is counted by their next run
        Thread.sleep(300);

        util.ocurredEvent(Events.AUTHZ_REQUESTS);
        // Two occurrences, so the AuthzRequests sensor reads 2.
        util.ocurredEvent(Events.AUTHZ_REQUESTS);
        long start = util.startEvent(Phases.AUTHN_PROCESS);
        Thread.sleep(20);
        // endEvent must get back the start time that startEvent returned; the 20 ms sleep goes
        // into the phase's TIME total.
        util.endEvent(Phases.AUTHN_PROCESS, start);
        // A second phase is started and aborted at once, so COMPLETED and ABORTED each read 1.
        util.abortEvent(Phases.AUTHN_PROCESS, util.startEvent(Phases.AUTHN_PROCESS));
        engine.incEvent(States.ACTIVE_SESSIONS, 2);
        // Increments add up: 2 + 1 gives 3.0.
        engine.incEvent(States.ACTIVE_SESSIONS, 1);
        engine.updateEvent(States.LAST_USER, "alice");
        util.setTracingField(TraceFields.USER, "alice");
        // The plugin name "AUTHN:LdapPlugin" puts the count under
        // /OAMS/OAM/Plugin/AUTHN/Plugin_LdapPlugin plus the collector's last segment, the path
        // read below.
        util.grabEvent(new PluginEvent(new EventCollector(Component.PLGN.m_metricsPath + "/AuthnSuccess")),
                "AUTHN:LdapPlugin", 0);
        // Constructing the exception for a collector counts one event on it, per
        // DiagnosticExceptionTest, so AuthzFailure prints 1.
        DiagnosticException exception = new DiagnosticException(Events.AUTHZ_FAILURE);

        System.out.println("AuthzRequests events: " + value(PATH + "/AuthzRequests", 0));
        System.out.println("AuthzFailure events: " + value(PATH + "/AuthzFailure", 0));
        System.out.println("AuthnProcessSuccess phases completed: "
                + value(PATH + "/AuthnProcessSuccess", PhaseEvent.COMPLETED) + ", aborted: "
                + value(PATH + "/AuthnProcessSuccess", PhaseEvent.ABORTED) + ", total ms: "
                + value(PATH + "/AuthnProcessSuccess", PhaseEvent.TIME));
        System.out.println("ActiveSessions: " + value(PATH + "/ActiveSessions", 0));
        System.out.println("LastUser: " + value(PATH + "/LastUser", 0));
        System.out.println("Tracing field USER: " + engine.getTracingField(TraceFields.USER));
        System.out.println("Plugin AuthnSuccess events: "
                + value("/OAMS/OAM/Plugin/AUTHN/Plugin_LdapPlugin/AuthnSuccess", 0));
        System.out.println("Exception message: " + exception.getMessage());
        // The French message differs from the English one but still names the collector path.
        System.out.println("Exception message (fr): " + exception.getMessage(Locale.FRENCH));
        System.out.println(new Mediator().getConfig());

        // The wait lets the next rate and persistence timer runs include the values recorded
        // above.
        Thread.sleep(1000);
        // The rate sensor's path is "/OAMS/OAM/Rate" + the collector path + "_RATE".
        System.out.println("AuthzRequests rate per second: " + value("/OAMS/OAM/Rate" + PATH + "/AuthzRequests_RATE", 0));
        SearchableMap shared = new SearchableMap();
        // Keys start with a millisecond timestamp and "_", so the string maximum is the newest run
        // while timestamps have the same digit count; an empty key set makes Collections.max throw
        // NoSuchElementException.
        String newest = Collections.max(shared.keySet());
        System.out.println("Persisted under " + newest + ", non-zero values:");
        for (Object o : (List<?>) shared.get(newest))
        {
            CollectorRecord record = (CollectorRecord) o;
            // Only records whose numeric value is non-zero are printed.
            if (((Number) record.getValue()).doubleValue() != 0)
            {
                System.out.println("  " + record.getCollectorPath() + " = " + record.getValue() + " at " + record.getTime());
            }
        }
    }

    /**
     * Sensor.get gives null when no sensor exists at the path, and "no sensor" is printed instead;
     * metric is 0 for events and states, or a PhaseEvent constant for phases.
     */
    static Object value(String path, int metric)
    {
        Sensor sensor = Sensor.get(path);
        return (sensor == null) ? "no sensor" : sensor.getValue(metric);
    }
}
