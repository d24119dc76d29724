/*
 * Builds a fixed table that maps metric paths to CollectorPolicy objects and hands it out through
 * the CollectorPolicySet interface. Each instance fills its own map once, in the constructor, and
 * nothing in this class changes it afterwards. Most keys are a component's metrics path, a slash
 * and a metric name. The controller entries all pass true, true, the token-issue and credential
 * entries pass false, false, and the UIDP entries pass true, false, every one at Level.INFO.
 * Callers look a policy up by the exact path string, so a key that differs by one character or one
 * blank finds nothing.
 */
package oracle.security.am.common.diagnostic;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import oracle.security.am.common.utilities.constant.Component;

public class OAMCollectorPolicySet implements CollectorPolicySet
{
	/**
	 * Keyed by full metric path; each instance has its own map, so two policy sets never share
	 * entries.
	 */
	private Map<String, CollectorPolicy> m_map = new HashMap<String, CollectorPolicy>();

	/**
	 * Read once when the class loads; the trailing slash is added here so each key below is just
	 * this prefix plus a bare name, for example the controller metrics path followed by
	 * "/PreAuthnRequests".
	 */
	private static final String CTRL_BASE_PATH = Component.OAMC.m_metricsPath + "/";

	/**
	 * Same prefix scheme as the controller path, built from the UIDP component's metrics path.
	 */
	private static final String UIDP_BASE_PATH = Component.UIDP.m_metricsPath + "/";

	public OAMCollectorPolicySet()
	{
		// The controller block below pairs request, success and failure counters by name, and all
		// of them get the same true, true, INFO policy, so adding one here only needs a new key.
		m_map.put(CTRL_BASE_PATH + "PreAuthnRequests", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "SSOPreAuthnSuccess", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "SSOPreAuthnFailure", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "AuthnSuccessResponses", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "AuthnFailureResponses", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "AuthzRequests", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "AuthzSuccess", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "AuthzFailure", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "TotalEvents", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "TotalSuccessEvents", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "TotalFailureEvents", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "OSSOLoginResponseSuccess", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "OSSOLoginResponseFailure", new CollectorPolicy(true, true, Level.INFO));

		/*
		 * Note the leading blank in this key.
		 */
		m_map.put(CTRL_BASE_PATH + " OAMLoginResponseSuccess", new CollectorPolicy(true, true, Level.INFO));

		// This key also carries a leading blank after the slash, so only a lookup that includes
		// that blank will match it.
		m_map.put(CTRL_BASE_PATH + " OAMLoginResponseFailure", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "OSSOLoginRequests", new CollectorPolicy(true, true, Level.INFO));

		/*
		 * Note the leading blank in this key.
		 */
		m_map.put(CTRL_BASE_PATH + " OAMLoginRequests", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "CreateClientSessionSuccess", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "CreateClientSessionFailure", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "DeleteClientSessionSuccess", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "DeleteClientSessionFailure", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "AuthPolicyResponseSuccess", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "AuthPolicyResponseFailure", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "AuthSchemeResponseSuccess", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "AuthSchemeResponseFailure", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "CreateSessionSuccess", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "CreateSessionFailure", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "DestroySessionSuccess", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "DestroySessionFailure", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "CheckSessionValidSuccess", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "CheckSessionValidFailure", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "PreAuthnProcessSuccess", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "PreAuthnProcessFailure", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "AuthnProcessSuccess", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "AuthnProcessFailure", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "ValidateCredentialsSuccess", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "ValidateCredentialsFailure", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "CollectResponseSuccess", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "CollectResponseFailure", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "GetAuthnSchemeSuccess", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "GetAuthnSchemeFailure", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "IsResourceProtectedSuccess", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "IsResourceProtectedFailure", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "AuthzProcessSuccess", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "AuthzProcessFailure", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "LogoutProcessSuccess", new CollectorPolicy(true, true, Level.INFO));

		m_map.put(CTRL_BASE_PATH + "LogoutProcessFailure", new CollectorPolicy(true, true, Level.INFO));

		// Built inline rather than from a prefix constant; the slash sits in the literal, giving
		// the TPE metrics path plus "/issueTokenSuccess".
		m_map.put(Component.TPE.m_metricsPath + "/issueTokenSuccess", new CollectorPolicy(false, false, Level.INFO));

		// A literal path with no component prefix, so it does not follow any change to a
		// component's metrics path.
		m_map.put("CredCollector/collectCredsSuccess",
				new CollectorPolicy(false, false, Level.INFO));

		// The UIDP block passes true, false, unlike the controller block's true, true.
		m_map.put(UIDP_BASE_PATH + "Initialize", new CollectorPolicy(true, false, Level.INFO));

		m_map.put(UIDP_BASE_PATH + "GetUserAttributes", new CollectorPolicy(true, false, Level.INFO));

		m_map.put(UIDP_BASE_PATH + "GetUsers", new CollectorPolicy(true, false, Level.INFO));

		m_map.put(UIDP_BASE_PATH + "GetGroups", new CollectorPolicy(true, false, Level.INFO));

		m_map.put(UIDP_BASE_PATH + "AssignGroupToUser", new CollectorPolicy(true, false, Level.INFO));

		m_map.put(UIDP_BASE_PATH + "IsUserAssignedToGroup", new CollectorPolicy(true, false, Level.INFO));

		m_map.put(UIDP_BASE_PATH + "CreateGroup", new CollectorPolicy(true, false, Level.INFO));

		m_map.put(UIDP_BASE_PATH + "RemoveUser", new CollectorPolicy(true, false, Level.INFO));

		m_map.put(UIDP_BASE_PATH + "CreateGroup", new CollectorPolicy(true, false, Level.INFO));

		m_map.put(UIDP_BASE_PATH + "RemoveGroup", new CollectorPolicy(true, false, Level.INFO));

		m_map.put(UIDP_BASE_PATH + "AuthenticateUser", new CollectorPolicy(true, false, Level.INFO));
	}

	/**
	 * Returns the map itself rather than a copy, so a caller that adds or removes entries changes
	 * what every later caller of this instance sees.
	 */
	public Map<String, CollectorPolicy> getCollectorMap()
	{
		return m_map;
	}
}
