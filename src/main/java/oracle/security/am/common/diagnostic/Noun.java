package oracle.security.am.common.diagnostic;

import oracle.security.am.common.diagnostic.impl.Util;

/**
 * Base abstraction of a noun.
 */
public class Noun {

	private String m_path;
	
	private String m_type;
	
	private Object m_delegate;
	
	public Noun(String path) {
		m_path = createAbsolutePath(path);
		m_type = getNounTypeFromPath(m_path);
	}

	public Noun(String path, String type) {
		m_path = createAbsolutePath(path);
		m_type = type;
	}

	/**
	 * The noun is the collector's parent path: collector "Server/Authn/Count" gives
	 * "/OAMS/OAM/Server/Authn". An explicit noun type gets "OAMS.OAM_" added unless already
	 * present; otherwise the type comes from the last segment, here "OAMS.OAM_Authn".
	 */
	public Noun(Collector collector) {
		m_path = createAbsolutePath(collector.getNounPath());
		final String nounType = collector.getNounType();
		if(nounType != null){
			m_type = nounType.startsWith(DiagnosticConstants.OAM_NOUNTYPE_PREFIX)? nounType:DiagnosticConstants.OAM_NOUNTYPE_PREFIX + nounType;
		}else{
			m_type = getNounTypeFromPath(m_path);
		}
	}
	
	/**
	 * A null NounType leaves the type null rather than deriving it from the path.
	 */
	public Noun(String path, NounType type) {
		this(path, (type != null)? type.getName() : null);
	}

	private String getNounTypeFromPath(String path) {
		final String[] tokens = path.split("/");
		return tokens.length > 0 ? DiagnosticConstants.OAM_NOUNTYPE_PREFIX + tokens[tokens.length - 1] : "";
	}

	public String getPath() {
		return m_path;
	}

	public String getType() {
		return m_type;
	}
	
	public void setDelegate(Object obj) {
		this.m_delegate = obj;
	}

	public Object getDelegate() {
		return this.m_delegate;
	}

	public String toString() {
		String s = " Noun : " + m_path + " \n";
		if (m_type != null) {
			s = s + "  Type: " + m_type;
		}
		return s;
	}

	/**
	 * A noun path can be specified relative to its root type. If it is not an
	 * absolute path we need to add the root prefix.
	 * Metric engine supports single tenant and multi-tenant modes.
	 */
	private String createAbsolutePath(String path) {		
		
		// Same rooting rule as Collector.createAbsolutePath.
		final String trimmedPath = Util.trimSlashes(path);
		final String tmp =  "/" + trimmedPath;
		return ((trimmedPath.startsWith(DiagnosticConstants.OAM)) || (trimmedPath.startsWith("Tenant"))) ? tmp : DiagnosticConstants.OAM_ROOT_PREFIX + tmp;
	}
}
