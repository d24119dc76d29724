/*
 * Returns the rate-metrics engine singleton when the configuration enables it, and the plain
 * engine singleton otherwise. Any Throwable from the configuration check or from either
 * getInstance is logged at FINE, and null is returned.
 */
package oracle.security.am.common.diagnostic;

import java.util.logging.Logger;

import oracle.security.am.common.diagnostic.impl.DiagnosticEngineImpl;
import oracle.security.am.common.diagnostic.impl.RateMetricsDiagnosticEngineImpl;
import oracle.security.am.common.utilities.constant.Component;
import oracle.security.am.common.utilities.log.OAMLogger;

/**
 * Diagnostic Engine Factory
 *
 */
public class DiagnosticEngineFactory {
	private static final Logger m_logger = OAMLogger.getLogger(Component.DIAG);
    
	public static DiagnosticEngine getDefaultInstance() {		
		try{
			if(DiagnosticConfigHelper.isRateEngineEnabled()){
				return RateMetricsDiagnosticEngineImpl.getInstance();
			}else{
				return DiagnosticEngineImpl.getInstance();
			}
		}catch (Throwable t) {
			// fail silently
			
			m_logger.fine("OAMSSA-22018");
			// Callers get null instead of an exception, so they must check the result before using
			// it.
			return null;
		}
	}
}
