/*
 * Pins down the noun paths and noun types that DiagnosticConstants builds for applications,
 * agents, plugins and groups. It also checks how Noun and EventCollector root a relative path
 * under /OAMS/OAM, trim a trailing slash, and derive a type from the last path segment.
 */
package oracle.security.am.common.diagnostic;

import static org.junit.Assert.assertEquals;

import oracle.security.am.common.diagnostic.DiagnosticConstants.AgentType;

import org.junit.Test;

public class MetricNamesTest
{
    @Test
    public void constantsNameTheNounPathsAndTypes()
    {
        assertEquals("/OAMS/OAM/Applications/App1", DiagnosticConstants.getNounPathForApplication("App1"));
        assertEquals("OAMS.OAM_Applications", DiagnosticConstants.getNounTypeForApplications());
        // LEGACY_OAM becomes the segment Legacy_OAM in the per-agent server path, while the
        // agent-instance path for OAM has no type segment at all.
        assertEquals("/OAMS/OAM/Agents/Legacy_OAM/Agent_a1",
                DiagnosticConstants.getNounPathForServerMetricPerAgent(AgentType.LEGACY_OAM, "a1"));
        assertEquals("/OAMS/OAM/AgentInstances/Agent_a1",
                DiagnosticConstants.getNounPathForAgentMetric(AgentType.OAM, "a1"));
        assertEquals("OAMS.OAM_Server.OAM_Agents", DiagnosticConstants.getNounTypeForServerMetricsPerAgent(AgentType.OAM));
        assertEquals("OAMS.OAM_Server.Legacy_OSSO_Agents",
                DiagnosticConstants.getNounTypeForServerMetricsPerAgent(AgentType.LEGACY_OSSO));
        // The per-plugin type uses the raw constant name LEGACY_OAM, unlike the per-agent forms.
        assertEquals("OAMS.OAM_Server.LEGACY_OAM_Plugin",
                DiagnosticConstants.getNounTypeForServerMetricsPerPlugin(AgentType.LEGACY_OAM));
        assertEquals("OAMS.OAM_Agents", DiagnosticConstants.getNounTypeForAgentMetrics(AgentType.OAM));
        assertEquals("OAMS.OAM_Agents.Legacy_OSSO", DiagnosticConstants.getNounTypeForAgentMetrics(AgentType.LEGACY_OSSO));
        assertEquals("OAMS.OAM_Agents.OSSO", DiagnosticConstants.getNounTypeForAgentMetrics(AgentType.OSSO));
        assertEquals("/OAMS/OAM/Agents/OSSO/Agent_a1",
                DiagnosticConstants.getNounPathForServerMetricPerAgent(AgentType.OSSO, "a1"));
        assertEquals("/OAMS/OAM/Plugin/AUTHN/Plugin_X", DiagnosticConstants.getNounPathForPluginMetric("AUTHN", "X"));
        assertEquals("/OAMS/OAM/G", DiagnosticConstants.getNounPathForGroup("G"));
        assertEquals("OAMS.OAM_Server.G", DiagnosticConstants.getNounTypeForGroup("G"));
    }

    @Test
    public void nounsAndCollectorsRootRelativePaths()
    {
        // A path starting with // is rooted under /OAMS/OAM and loses its trailing slash, giving
        // /OAMS/OAM/Server/Authn; the default type uses only the last segment, OAMS.OAM_Authn.
        Noun noun = new Noun("//Server/Authn/");
        assertEquals("/OAMS/OAM/Server/Authn", noun.getPath());
        assertEquals("OAMS.OAM_Authn", noun.getType());
        // A path already under /OAMS/OAM is kept as given.
        assertEquals("/OAMS/OAM/Server/Hits", new Noun("/OAMS/OAM/Server/Hits", "T").getPath());

        // A collector path without a leading slash is rooted under /OAMS/OAM; one with a leading
        // slash stays where it is, minus its trailing slash.
        EventCollector collector = new EventCollector("Server/Authn/Count");
        assertEquals("/OAMS/OAM/Server/Authn/Count", collector.getAbsPath());
        assertEquals("/Tenant1/Count", new EventCollector("/Tenant1/Count/").getAbsPath());
        // A noun built from a collector takes the collector's parent path.
        Noun parent = new Noun(collector);
        assertEquals("/OAMS/OAM/Server/Authn", parent.getPath());
        // setNounType changes the type suffix of nouns made from the collector afterwards: Login
        // gives OAMS.OAM_Login.
        collector.setNounType("Login");
        assertEquals("OAMS.OAM_Login", new Noun(collector).getType());
    }
}
