package oracle.security.am.common.diagnostic;

import java.util.logging.Level;

/**
 * What a collector's path is given on registration: rate metrics, persistence and a log level.
 */
public class CollectorPolicy {
	private boolean m_rateEnabled;
	private boolean m_persistenceEnabled;
	private Level m_logLevel;

	public CollectorPolicy(boolean rateEnabled, boolean persistenceEnabled, Level logLevel) {
		this.m_rateEnabled = rateEnabled;
		this.m_persistenceEnabled = persistenceEnabled;
		this.m_logLevel = logLevel;
	}

	public boolean isRateEnabled() {
		return m_rateEnabled;
	}

	public boolean isPersistenceEnabled() {
		return m_persistenceEnabled;
	}

	public Level getLogLevel() {
		return m_logLevel;
	}
}
