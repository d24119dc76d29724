/*
 * Checks that a collector with rate metrics enabled gets its events-per-second figure in a rate
 * state sensor, and that changing the time interval setting restarts the rate timer and 0 stops
 * it. Each test writes the diagnostic settings into the shared configuration store, whose
 * listeners react at once. It then fires events through one DiagnosticUtil and polls the rate
 * sensor until the expected figure appears.
 */
package oracle.security.am.common.diagnostic.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;
import java.util.Map;

import oracle.dms.instrument.Sensor;
import oracle.security.am.admin.config.ConfigurationStoreFactory;
import oracle.security.am.common.diagnostic.DiagnosticUtil;
import oracle.security.am.common.diagnostic.EventCollectorID;
import oracle.security.am.common.diagnostic.TestComponent;
import oracle.security.am.common.diagnostic.TestComponent.Events;

import org.junit.BeforeClass;
import org.junit.Test;

public class RateMetricsTest
{
    /**
     * Built once for the class, after the first configuration is stored, and shared by both tests.
     */
    static DiagnosticUtil util;

    static void configure(int timeInterval)
    {
        Map<String, Object> diagnostic = new HashMap<String, Object>();
        diagnostic.put("RateMetricsEnabled", Boolean.TRUE);
        diagnostic.put("TimeInterval", timeInterval);
        ConfigurationStoreFactory.getSingletonInstance().setConfiguration(DiagnosticEngineFactoryTest.DIAGNOSTIC, diagnostic);
    }

    @BeforeClass
    public static void register()
    {
        configure(1);
        util = DiagnosticUtil.getInstance(new TestComponent.Mediator());
    }

    static Object rate(EventCollectorID id)
    {
        // The rate state sits under the rate root at the collector's own path plus "_RATE", the
        // same form RegistrationTest checks.
        return Sensor.get("/OAMS/OAM/Rate" + id.getCollector().getAbsPath() + "_RATE").getValue(0);
    }

    /** Counts the events after the timer's first run, then waits at most 3 s for the rate. */
    static void countAndAwaitRate(EventCollectorID id, int events, double expected) throws Exception
    {
        // Firing before the timer's first run could let that run see part of the events and
        // publish a smaller rate.
        Thread.sleep(200);
        for (int i = 0; i < events; i++)
        {
            util.ocurredEvent(id);
        }
        // Polls at most 150 times 20 ms, about 3 s; the rate must be a Double to compare equal.
        for (int i = 0; i < 150 && !Double.valueOf(expected).equals(rate(id)); i++)
        {
            Thread.sleep(20);
        }
        assertEquals(expected, rate(id));
    }

    @Test
    public void rateEnabledCollectorGetsItsRatePerSecondEveryInterval() throws Exception
    {
        configure(1);
        // Three events over a 1 s interval give 3.0.
        countAndAwaitRate(Events.AUTHZ_REQUESTS, 3, 3.0);
    }

    @Test
    public void changedIntervalRestartsTheTimerAndZeroStopsIt() throws Exception
    {
        configure(2);
        // Four events over a 2 s interval give 4 / 2 = 2.0.
        countAndAwaitRate(Events.AUTHZ_SUCCESS, 4, 2.0);

        configure(0);
        Object stopped = rate(Events.AUTHZ_SUCCESS);
        for (int i = 0; i < 5; i++)
        {
            util.ocurredEvent(Events.AUTHZ_SUCCESS);
        }
        Thread.sleep(2500);
        assertEquals(stopped, rate(Events.AUTHZ_SUCCESS));
        // 2.5 is what the five later events over a 2 s interval would give had the timer kept
        // running.
        assertNotEquals(2.5, stopped);
    }
}
