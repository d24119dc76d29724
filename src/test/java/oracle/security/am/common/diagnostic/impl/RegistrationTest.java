/*
 * Checks how the default diagnostic engine registers collector classes from a config mediator. A
 * good registration creates an event sensor and a rate state per collector and applies each
 * collector's rate, persistence and log level settings. Registration is refused, with a given
 * message id, for too many classes, for a class that is no collector, or for a null mediator.
 * Collectors whose weight the sensor weight refuses get neither a collector nor a sensor. The
 * sensors and the sensor weight property are JVM-wide, so paths and properties set here persist
 * across tests.
 */
package oracle.security.am.common.diagnostic.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.logging.Level;

import oracle.dms.instrument.Event;
import oracle.dms.instrument.Sensor;
import oracle.dms.instrument.State;
import oracle.security.am.common.diagnostic.Collector;
import oracle.security.am.common.diagnostic.CollectorWeight;
import oracle.security.am.common.diagnostic.DiagnosticConfigMediator;
import oracle.security.am.common.diagnostic.DiagnosticEngine;
import oracle.security.am.common.diagnostic.DiagnosticEngineFactory;
import oracle.security.am.common.diagnostic.DiagnosticException;
import oracle.security.am.common.diagnostic.DiagnosticUtil;
import oracle.security.am.common.diagnostic.EventCollector;
import oracle.security.am.common.diagnostic.EventCollectorID;
import oracle.security.am.common.diagnostic.TestComponent;
import oracle.security.am.common.diagnostic.impl.dms.DMSMetricCollectionService;

import org.junit.Test;

public class RegistrationTest
{
    static final String PATH = TestComponent.PATH;

    /**
     * Its NONE constant has no collector, so the test can show that one such constant does not
     * stop the rest from registering.
     */
    enum Partly implements EventCollectorID
    {
        NONE, SOME;

        public EventCollector getCollector()
        {
            // A new EventCollector on each call, at PATH + "/Some".
            return this == NONE ? null : new EventCollector(PATH + "/Some");
        }
    }

    @Test
    public void registrationCreatesSensorsAndAppliesPoliciesAndWeights()
    {
        // The assertions below rely on this call having registered TestComponent's collectors with
        // the default engine; the cast reaches the implementation, whose getCollector looks them
        // up by id.
        DiagnosticUtil.getInstance(new TestComponent.Mediator());
        DiagnosticEngineImpl engine = (DiagnosticEngineImpl) DiagnosticEngineFactory.getDefaultInstance();

        Collector requests = engine.getCollector(TestComponent.Events.AUTHZ_REQUESTS);
        assertTrue(requests.isRateMetricsEnabled() && requests.isPersistenceEnabled());
        assertEquals(Level.INFO, requests.getLogLevel());
        assertEquals("Authorization requests", requests.getDescription());
        assertTrue(Sensor.get(PATH + "/AuthzRequests") instanceof Event);
        // Rate metrics being on also gives the collector a State under the rate root at its path
        // plus "_RATE".
        assertTrue(Sensor.get("/OAMS/OAM/Rate" + PATH + "/AuthzRequests_RATE") instanceof State);

        Collector sessions = engine.getCollector(TestComponent.States.SESSIONS);
        // Neither flag is set for sessions, and its log level is OFF.
        assertFalse(sessions.isRateMetricsEnabled() || sessions.isPersistenceEnabled());
        assertEquals(Level.OFF, sessions.getLogLevel());

        // LOW weight is refused at the default sensor weight
        assertNull(engine.getCollector(TestComponent.Events.RARE));
        // No event sensor is created at the refused collector's path either.
        assertNull(Sensor.get(PATH + "/Rare"));
    }

    @Test
    public void registrationRefusesTooManyClassesAClassThatIsNoCollectorAndANullMediator()
    {
        DiagnosticEngine engine = DiagnosticEngineFactory.getDefaultInstance();
        // Four entries, with Events listed twice, refused as too many classes.
        Class[] four = { TestComponent.Events.class, TestComponent.Phases.class, TestComponent.States.class,
                TestComponent.Events.class };
        assertRefused(engine, () -> new Config("Four", four, null, null, null), "OAMSSA-22028");
        // Nouns is no collector class, so this config is refused with its own id.
        assertRefused(engine, () -> new Config("Nouns", new Class[] { TestComponent.Nouns.class }, null, null, null),
                "OAMSSA-22029");
        assertRefused(engine, null, "OAMSSA-22030");
    }

    @Test
    public void aConstantWithoutCollectorIsSkippedAndTheRestRegister() throws DiagnosticException
    {
        // Registers straight on the engine, not through DiagnosticUtil, so only the Partly class
        // is involved.
        DiagnosticEngineFactory.getDefaultInstance().register(
                () -> new Config("Partly", new Class[] { Partly.class }, new TestComponent.Descriptions(), null, null));
        // SOME's sensor exists, so skipping NONE did not abort the registration.
        assertTrue(Sensor.get(PATH + "/Some") instanceof Event);
    }

    /**
     * Passes only if register throws a DiagnosticException with messageID; the AssertionError from
     * fail is no DiagnosticException, so it escapes the catch and fails the test.
     */
    private static void assertRefused(DiagnosticEngine engine, DiagnosticConfigMediator mediator, String messageID)
    {
        try
        {
            engine.register(mediator);
            fail("registered");
        }
        catch (DiagnosticException e)
        {
            assertEquals(messageID, e.getMessageID());
        }
    }

    @Test
    public void sensorWeightDecidesWhichCollectorWeightsRegister()
    {
        DMSMetricCollectionService service = new DMSMetricCollectionService();
        // Each assertion follows the sensor weight value set just before it: 0 refuses even HIGH.
        System.setProperty("dms.sensorWeight", "0");
        assertFalse(service.assessCollectorWeight(CollectorWeight.HIGH));
        // 5, the default, refuses LOW but lets MEDIUM in.
        System.setProperty("dms.sensorWeight", "5");
        assertFalse(service.assessCollectorWeight(CollectorWeight.LOW));
        assertTrue(service.assessCollectorWeight(CollectorWeight.MEDIUM));
        // 10 lets LOW in.
        System.setProperty("dms.sensorWeight", "10");
        assertTrue(service.assessCollectorWeight(CollectorWeight.LOW));
        // A weight far above 10 lets LOW in as well.
        System.setProperty("dms.sensorWeight", String.valueOf(Integer.MAX_VALUE));
        assertTrue(service.assessCollectorWeight(CollectorWeight.LOW));
        // Clearing the property returns later registrations in this JVM to the default weight of
        // 5.
        System.clearProperty("dms.sensorWeight");
    }
}
