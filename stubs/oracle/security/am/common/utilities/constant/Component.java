// Stand-in for the server's component list, which cannot be had here.
package oracle.security.am.common.utilities.constant;

/**
 * The server's components. Each has an absolute metrics path under the metric root, on which its
 * collectors build their paths ("m_metricsPath + /Name").
 */
public enum Component
{
    DIAG, PLGN, OAMC, UIDP, TPE;

    public final String m_metricsPath = "/OAMS/OAM/" + name();
}
