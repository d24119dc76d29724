/*
 * Reports whether rate metrics are on by reading the Diagnostic entry of the configuration store
 * on each call. It also hands out one policy set and one policy manager, both built once when the
 * class loads and shared by all callers.
 */
package oracle.security.am.common.diagnostic;

import java.util.Map;

import oracle.security.am.admin.config.ConfigurationStoreFactory;

/**
 * Reads the Diagnostic configuration and gives the collector policies.
 */
public class DiagnosticConfigHelper {

	private static final String CONFIG_PARAM_KEY = "/DeployedComponent/Server/NGAMServer/Profile/Diagnostic";
	private static final String CONFIG_RATE_METRICS_KEY = "RateMetricsEnabled";

	private static final CollectorPolicySet m_collectorPolicySet = new OAMCollectorPolicySet();
	private static final CollectorPolicyManager m_collectorPolicyManager = new CollectorPolicyManager(m_collectorPolicySet);

	/**
	 * True when the Diagnostic configuration holds RateMetricsEnabled as Boolean true.
	 */
	public static boolean isRateEngineEnabled() {
		Map<String, Object> map = ConfigurationStoreFactory.getSingletonInstance().getConfiguration(CONFIG_PARAM_KEY);
		// A missing entry, a missing key, or any value other than Boolean TRUE (a "true" string
		// included) gives false.
		return map != null && Boolean.TRUE.equals(map.get(CONFIG_RATE_METRICS_KEY));
	}

	public static CollectorPolicyManager getCollectorPolicyManager() {
		return m_collectorPolicyManager;
	}

	public static CollectorPolicySet getCollectorPolicySet() {
		return m_collectorPolicySet;
	}
}
