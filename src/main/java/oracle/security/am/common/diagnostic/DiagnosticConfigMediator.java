package oracle.security.am.common.diagnostic;

import oracle.security.am.common.diagnostic.impl.Config;

/**
 * Implemented by a calling component to hand its diagnostic configuration to the engine.
 */
public interface DiagnosticConfigMediator {

	Config getConfig() throws DiagnosticException;
}
