/*
 * Builds metric paths under "/OAMS/OAM" and noun type names under "OAMS.OAM_" from fixed segments.
 * Paths and types for agents, plugins, applications and groups are built by plain string
 * concatenation. Agent paths differ by side: server-side metrics go under "Agents", agent-side
 * metrics under "AgentInstances". Plugin paths ignore the enum types and take a plain string type.
 */
package oracle.security.am.common.diagnostic;

/**
 * This class holds the value for Metric Engine Path Constants.
 */
public class DiagnosticConstants {

	public static final String OAM = "OAM";
	public static final String OAM_ROOT_PREFIX = "/OAMS/OAM";
	public static final String OAM_NOUNTYPE_PREFIX = "OAMS.OAM_"; 
	public static final String APPLICATIONS = "Applications";
	public static final String SERVER = "Server";
	public static final String AGENTS = "Agents";
	public static final String PLUGIN = "Plugin";
	public static final String AGENT_INSTANCES = "AgentInstances";
	public static final String AGENT_NOUN_PREFIX = "Agent_";
	public static final String PLUGIN_NOUN_PREFIX = "Plugin_";
	
	/**
	 * Evaluates to "OAMS.OAM_Server".
	 */
	public static final String OAM_SERVER_PREFIX =  OAM_NOUNTYPE_PREFIX + SERVER;
	public static final String OAM_AGENTS_PREFIX =  OAM_NOUNTYPE_PREFIX + AGENTS;
	
	/**
	 * Each base path is the root plus one segment, e.g. "/OAMS/OAM/Server".
	 */
	public static final String SERVER_BASE_METRICPATH = OAM_ROOT_PREFIX + "/"+SERVER;
	public static final String APPLICATIONS_BASE_METRICPATH = OAM_ROOT_PREFIX + "/"+APPLICATIONS;
	public static final String AGENTS_BASE_METRICPATH = OAM_ROOT_PREFIX + "/"+AGENTS;
	public static final String PLUGINS_BASE_METRICPATH = OAM_ROOT_PREFIX + "/"+PLUGIN;
	public static final String AGENT_INSTANCES_BASE_METRICPATH = OAM_ROOT_PREFIX + "/"+AGENT_INSTANCES;
	
	public static String getNounTypeForApplications(){
		return OAM_NOUNTYPE_PREFIX + APPLICATIONS;
	}
	
	public static String getNounPathForApplication(String appName){
		return APPLICATIONS_BASE_METRICPATH + "/" + appName;
	}
	
	//Server Metric Routines
	public static enum AgentType{ 
		/**
		 * OAM carries an empty m_str, so code that needs its label uses name() instead.
		 */
		OAM(""), OSSO("OSSO"), LEGACY_OAM("Legacy_OAM"), LEGACY_OSSO("Legacy_OSSO");
		public String m_str;
		
		AgentType(String str) {m_str = str;}
	}
	
	public static enum PluginType{ 
		AUTHN(""), AUTHZ("");
		public String m_str;
		
		PluginType(String str) {m_str = str;}
	}
	
	/**
	 * OAM and OSSO use the enum name and the legacy types use m_str, e.g. OAM gives
	 * "OAMS.OAM_Server.OAM_Agents" and LEGACY_OAM gives "OAMS.OAM_Server.Legacy_OAM_Agents".
	 */
	public static String getNounTypeForServerMetricsPerAgent(AgentType type){
		return OAM_SERVER_PREFIX + "." + ((type==AgentType.OAM || type==AgentType.OSSO)? type.name():type.m_str) 
				+ "_" + AGENTS;
	}
	
	/**
	 * Always uses name(), so LEGACY_OSSO gives "OAMS.OAM_Server.LEGACY_OSSO_Plugin".
	 */
	public static String getNounTypeForServerMetricsPerPlugin(AgentType type){
		return OAM_SERVER_PREFIX + "." + type.name() + "_" + PLUGIN;
	}
	
	/**
	 * Server-side path, e.g. OSSO with "a1" gives "/OAMS/OAM/Agents/OSSO/Agent_a1".
	 */
	public static String getNounPathForServerMetricPerAgent(AgentType type, String agentID){
		return getAgentBasePath(type,true) + agentID;
	}
	
	public static String getNounPathForServerMetricPerPlugin(String type, String pluginName){
		return getPluginBasePath(type) + pluginName;
	}
	
	
	//Agent Metric Routines
	public static String getNounTypeForAgentMetrics(AgentType type){
		// OAM gives "OAMS.OAM_Agents" and LEGACY_OSSO gives "OAMS.OAM_Agents.Legacy_OSSO".
		return (type==AgentType.OAM)? OAM_AGENTS_PREFIX : OAM_AGENTS_PREFIX+ "." + type.m_str;
	}
	
	/**
	 * Agent-side path, e.g. OAM with "a1" gives "/OAMS/OAM/AgentInstances/Agent_a1".
	 */
	public static String getNounPathForAgentMetric(AgentType type, String agentID){
		return getAgentBasePath(type,false) + agentID;
	}
	
	public static String getNounPathForPluginMetric(String type, String pluginName){
		return getPluginBasePath(type) + pluginName;
	}
	public static String getNounPathForGroup(String groupName){
		return OAM_ROOT_PREFIX + "/"+groupName;
	}
	/**
	 * The type sits under the Server prefix while getNounPathForGroup puts the path straight under
	 * the root.
	 */
	public static String getNounTypeForGroup(String groupName){
		return OAM_SERVER_PREFIX + "."+groupName;
	}
	
	private static String getAgentBasePath(AgentType type, boolean serverSide){
		String basePath = serverSide? AGENTS_BASE_METRICPATH : AGENT_INSTANCES_BASE_METRICPATH;
		StringBuffer path = new StringBuffer(basePath);
		// OAM skips the type segment because its m_str is empty and would otherwise add an empty
		// segment between two slashes.
		if(type != AgentType.OAM){
			path.append("/").append(type.m_str);
		}
		return path.append("/").append(AGENT_NOUN_PREFIX).toString();
	}
	
	/**
	 * Returns a prefix ready for a name, e.g. "AUTHN" gives "/OAMS/OAM/Plugin/AUTHN/Plugin_".
	 */
	private static String getPluginBasePath(String type){
		StringBuffer path = new StringBuffer(PLUGINS_BASE_METRICPATH);
		path.append("/").append(type);
		return path.append("/").append(PLUGIN_NOUN_PREFIX).toString();
	}

	
}
