/*
 * Answers rate, persistence and log-level questions for a collector path from the map of a
 * CollectorPolicySet, which is read once in the constructor. A path with no policy, or a null
 * path, yields false, false and Level.OFF.
 */
package oracle.security.am.common.diagnostic;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

public class CollectorPolicyManager {
	private CollectorPolicySet m_collectorPolicySet;
	private Map<String, CollectorPolicy> m_map;

	public CollectorPolicyManager(CollectorPolicySet collectorPolicySet) {
		this.m_collectorPolicySet = collectorPolicySet;
		this.m_map = m_collectorPolicySet.getCollectorMap();
		// A null map from the set is replaced by an empty one, so every lookup returns null and
		// the defaults apply.
		if (this.m_map == null)
			this.m_map = new HashMap<String, CollectorPolicy>();
	}

	public boolean isRateEnabled(String collectorPath) {
		CollectorPolicy policy = getPolicy(collectorPath);
		if (policy != null)
			return policy.isRateEnabled();
		else
			return false; 
	}

	public boolean isPersistenceEnabled(String collectorPath) {
		CollectorPolicy policy = getPolicy(collectorPath);
		if (policy != null)
			return policy.isPersistenceEnabled();
		else
			return false; 
	}

	public Level getLogLevel(String collectorPath) {
		CollectorPolicy policy = getPolicy(collectorPath);
		if (policy != null)
			return policy.getLogLevel();
		else
			return Level.OFF; 	    
	}

	/**
	 * Map keys carry a leading slash, so "Server/Foo" is looked up as "/Server/Foo".
	 */
	private CollectorPolicy getPolicy(String collectorPath) {
		if(collectorPath != null) {
			return m_map.get("/" + collectorPath);
		} else {
			return null;
		}		
	}

}
