/*
 * Checks which engine class the factory returns as settings change: the plain engine first, the
 * rate engine once RateMetricsEnabled is true, and the null engine once dms.sensorWeight is 0.
 * m_instance is cleared before each later call so that the changed setting shows in the class
 * returned.
 */
package oracle.security.am.common.diagnostic.impl;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import oracle.security.am.admin.config.ConfigurationStoreFactory;
import oracle.security.am.common.diagnostic.DiagnosticEngineFactory;

import org.junit.Test;

public class DiagnosticEngineFactoryTest
{
    static final String DIAGNOSTIC = "/DeployedComponent/Server/NGAMServer/Profile/Diagnostic";

    @Test
    public void factoryGivesTheEngineThatTheFlagAndTheSensorWeightAskFor()
    {
        System.setProperty("jmx.adminServer", "true");
        assertEquals(DiagnosticEngineImpl.class, DiagnosticEngineFactory.getDefaultInstance().getClass());

        DiagnosticEngineImpl.m_instance = null;
        ConfigurationStoreFactory.getSingletonInstance().setConfiguration(DIAGNOSTIC,
                Collections.<String, Object> singletonMap("RateMetricsEnabled", Boolean.TRUE));
        // The flag is written as the whole Diagnostic entry through the same store that
        // DiagnosticConfigHelper reads.
        assertEquals(RateMetricsDiagnosticEngineImpl.class, DiagnosticEngineFactory.getDefaultInstance().getClass());

        DiagnosticEngineImpl.m_instance = null;
        System.setProperty("dms.sensorWeight", "0");
        assertEquals(NullDiagnosticEngineImpl.class, DiagnosticEngineFactory.getDefaultInstance().getClass());
    }
}
