package oracle.security.am.common.diagnostic;

import java.util.Map;

/**
 * A table of collector policies keyed by metric path.
 */
public interface CollectorPolicySet
{
	Map<String, CollectorPolicy> getCollectorMap();
}
