package oracle.security.am.common.diagnostic.impl;

import oracle.security.am.common.diagnostic.DiagnosticEngine;

/**
 * The service that DiagnosticEngineImpl delegates each engine operation to; clean removes all
 * that it registered.
 */
public interface CollectionService extends DiagnosticEngine
{
    void clean();
}
