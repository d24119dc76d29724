/*
 * Holds a metric collector's path, type, weight and per-collector settings, and turns its path
 * into an absolute metric path and a parent noun path. Every constructor chains to the
 * two-argument one, which trims slashes from the path and sets the weight to MEDIUM before any
 * other constructor overrides it. The path is stored without slashes; getAbsPath adds either a
 * bare leading slash or the "/OAMS/OAM" root. The rate and persistence flags can only be switched
 * on, and the delegates are opaque objects kept for other code.
 */
package oracle.security.am.common.diagnostic;

import java.util.logging.Level;

import oracle.security.am.common.diagnostic.impl.Util;

/**
 * Base abstraction of Metric Collector.
 */
public abstract class Collector {

	private String m_path; // metric path without leading and trailing slashes
	
	private CollectorType m_type;
	
	private String m_description = null;
	
	private Object m_delegate;
	
	private String m_nounType = null;
	
	private int m_metrics = 0;

	private Level m_logLevel = Level.OFF;
	
	private Object m_rateDelegate;

	/**
	 * Holds whatever setPreviousValue last stored; it reads 0.0 until then.
	 */
	private double m_previousVal;
	
	private boolean m_enableRate = false;
	
	private boolean m_enablePersistence = false;
	
	private CollectorWeight weight;

	/**
	 * The other constructors chain here, so the path is trimmed and the weight is set to MEDIUM
	 * before any override.
	 */
	protected Collector(String path, CollectorType type) {
		this.weight = CollectorWeight.MEDIUM;
		this.m_path = Util.trimSlashes(path);
		this.m_type = type;
	}
	
	protected Collector(String path, CollectorType type, int metrics) {
		this(path, type);
		this.m_metrics = metrics;
	}
	
	protected Collector(String path, CollectorType type,  CollectorWeight collWeight) {
		this(path, type);
		weight = collWeight;
	}
	
	/**
	 * Goes through the metrics constructor, so the base constructor's MEDIUM weight is replaced
	 * only after the path and metrics are set.
	 */
	protected Collector(String path, CollectorType type, int metrics, CollectorWeight collWeight) {
		this(path, type, metrics);
		weight = collWeight;
	}
	public String getAbsPath() {
		return createAbsolutePath(this.m_path);
	}
	
	public String getPath() {
		return m_path;
	}
	
	/**
	 * Drops the last segment of the trimmed path, e.g. "Server/Agents/Agent_a1/Requests" gives
	 * "Server/Agents/Agent_a1"; a path with no slash gives "".
	 */
	public String getNounPath() {
		int lastSlash = m_path.lastIndexOf("/");
		return (lastSlash == -1) ? "" : m_path.substring(0,lastSlash);
	}

	public CollectorType getType() {
		return m_type;
	}

	public int getMetrics() {
		return m_metrics;
	}

	public Level getLogLevel() {
		return m_logLevel;
	}

	public void setLogLevel(Level logLevel) {
		this.m_logLevel = logLevel;
	}
	
	public void setDelegate(Object obj) {
		this.m_delegate = obj;
	}

	public Object getDelegate() {
		return this.m_delegate;
	}
	
	public void setRateDelegate(Object obj) {
		this.m_rateDelegate = obj;
	}

	public Object getRateDelegate() {
		return this.m_rateDelegate;
	}
	
	public boolean isRateMetricsEnabled() {
		return m_enableRate;
	}
	
	public void enableRateMetrics() {
		m_enableRate = true;
	}
	
	public boolean isPersistenceEnabled() {
		return m_enablePersistence;
	}
	
	public void enablePersistence() {
		m_enablePersistence = true;
	}
	
	public void setDescription(String desc) {
		m_description = desc;
	}
	public String getDescription() {
		return this.m_description;
	}
	
	public void setNounType(String nounType) {
		this.m_nounType = nounType;
	}
	
	public String getNounType() {
		return this.m_nounType;
	}

	public String toString() {

		String s = " Collector    : " + m_path + " \n";
		s = s + "  Type     : " + m_type + "\n";
		s = s + "  Metrics  : " + m_metrics + "\n";
		s = s + "  LogLevel : " + m_logLevel + "\n";
		// EnableRate and EnablePersistence have no newline between them, so they print on the same
		// line.
		s = s + "  EnableRate : " + m_enableRate;
		s = s + "  EnablePersistence : " + m_enablePersistence;
		return s;
	}

	/**
	 * A metric path can be specified relative to its root type. If it is not an
	 * absolute path we need to add the basepath. Metric engine supports single
	 * tenant and multi-tenant modes.
	 */
	public String createAbsolutePath(String path) {

		// The prefix test runs on the trimmed path: "Server/Foo" becomes "/OAMS/OAM/Server/Foo",
		// while "OAMS/OAM/Server/Foo" starts with "OAM" and so only gets a slash, giving
		// "/OAMS/OAM/Server/Foo" with no doubled root.
		String trimmedPath = Util.trimSlashes(path);
		String tmp = '/' + trimmedPath;

		return ((trimmedPath.startsWith(DiagnosticConstants.OAM)) || (trimmedPath.startsWith("Tenant"))) ? tmp : DiagnosticConstants.OAM_ROOT_PREFIX
				+ tmp;
	}
	
	public double getPreviousVal() {
		return m_previousVal;
	}
	
	public void setPreviousValue(double value) {
		m_previousVal=value;
	}

	public void setWeight(CollectorWeight collWeight) {
		weight=collWeight;
	}

	public CollectorWeight getWeight() {
		return weight;
	}
}
