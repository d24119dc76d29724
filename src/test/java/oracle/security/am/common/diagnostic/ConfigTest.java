/*
 * Checks the text that Config.toString gives for the test component and for a Config with nothing
 * in it.
 */
package oracle.security.am.common.diagnostic;

import static org.junit.Assert.assertTrue;

import oracle.security.am.common.diagnostic.impl.Config;

import org.junit.Test;

public class ConfigTest
{
    @Test
    public void configurationDescribesNounsCollectorsAndTraceFields() throws Exception
    {
        String s = new TestComponent.Mediator().getConfig().toString();
        assertTrue(s, s.startsWith("Component ID: Test\n"));
        // The noun keeps its leading slash, but a collector's printed path drops it; each entry is
        // prefixed by the id enum's simple class name and the constant.
        assertTrue(s, s.contains("Nouns.CONTROLLER Noun : /OAMS/OAM/OAMC \n  Type: OAMS.OAM_OAMC"));
        assertTrue(s, s.contains("Events.AUTHZ_REQUESTS Collector    : OAMS/OAM/OAMC/AuthzRequests \n  Type     : EVENT"));
        assertTrue(s, s.contains("Phases.AUTHN_PROCESS Collector    : OAMS/OAM/OAMC/AuthnProcessSuccess \n  Type     : PHASE_EVENT"));
        assertTrue(s, s.contains("ValueType: OBJECT\n"));
        assertTrue(s, s.endsWith("TraceFields.USER:The request's user\n"));

        String bare = new Config("Bare", null, null, null, null).toString();
        // With nulls everywhere, each of the three collector kinds prints its own "No collectors
        // defined." line.
        assertTrue(bare, bare.contains("No nouns defined. \nNo collectors defined. \nNo collectors defined. \n"
                + "No collectors defined. \nNo TraceFields defined.\n"));
    }
}
