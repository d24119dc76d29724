/*
 * Defines the component the tests register: one noun at PATH, event, phase and state collectors
 * built once per enum constant under PATH, and a USER trace field. Mediator hands these enums,
 * with one Descriptions bundle used for both collector and trace-field texts, to a new Config
 * named Test on each call.
 */
package oracle.security.am.common.diagnostic;

import java.util.ListResourceBundle;

import oracle.security.am.common.diagnostic.impl.Config;
import oracle.security.am.common.utilities.constant.Component;

/**
 * A component as a caller defines it: nouns, collectors on the controller's policy paths, trace
 * fields, their descriptions and the mediator that hands them to the engine.
 */
public class TestComponent
{
    public static final String PATH = Component.OAMC.m_metricsPath;

    public enum Nouns implements NounID
    {
        CONTROLLER;

        public Noun getNoun()
        {
            return new Noun(PATH);
        }
    }

    public enum Events implements EventCollectorID
    {
        /**
         * Each name becomes the last path segment; for example, AUTHZ_SUCCESS gives PATH +
         * "/AuthzSuccess", which MetricPersistenceTest reads.
         */
        AUTHZ_REQUESTS("AuthzRequests"), AUTHZ_SUCCESS("AuthzSuccess"), AUTHZ_FAILURE("AuthzFailure"),
        TOTAL_EVENTS("TotalEvents"), RARE("Rare");

        private final EventCollector m_collector;

        Events(String name)
        {
            m_collector = new EventCollector(PATH + "/" + name);
            // Only RARE gets LOW weight; the other events keep the collector's default weight.
            if (name.equals("Rare"))
            {
                m_collector.setWeight(CollectorWeight.LOW);
            }
        }

        public EventCollector getCollector()
        {
            return m_collector;
        }
    }

    public enum Phases implements PhaseEventCollectorID
    {
        AUTHN_PROCESS;

        /**
         * The single phase's path ends in AuthnProcessSuccess, which ConfigTest and
         * MetricRecordingTest read.
         */
        private final PhaseEventCollector m_collector = new PhaseEventCollector(PATH + "/AuthnProcessSuccess");

        public PhaseEventCollector getCollector()
        {
            return m_collector;
        }
    }

    public enum States implements StateCollectorID
    {
        SESSIONS(ValueType.DOUBLE), LAST_USER(ValueType.OBJECT);

        private final StateCollector m_collector;

        States(ValueType type)
        {
            // The path comes from the constant's name(), giving PATH + "/SESSIONS" and PATH +
            // "/LAST_USER".
            m_collector = new StateCollector(PATH + "/" + name(), type, "");
        }

        public StateCollector getCollector()
        {
            return m_collector;
        }
    }

    public enum TraceFields implements TracingFieldID
    {
        USER
    }

    public static class Descriptions extends ListResourceBundle
    {
        protected Object[][] getContents()
        {
            // Only two keys are described; because this bundle also serves the trace fields,
            // USER's text ends ConfigTest's output.
            return new Object[][] { { "AUTHZ_REQUESTS", "Authorization requests" }, { "USER", "The request's user" } };
        }
    }

    public static class Mediator implements DiagnosticConfigMediator
    {
        public Config getConfig() throws DiagnosticException
        {
            // Collector classes are listed as events, phases, states.
            return new Config("Test", Nouns.class, new Class[] { Events.class, Phases.class, States.class },
                    new Descriptions(), TraceFields.class, new Descriptions());
        }
    }
}
