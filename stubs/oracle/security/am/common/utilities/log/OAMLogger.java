// Stand-in for the server's logger factory, which cannot be had here.
package oracle.security.am.common.utilities.log;

import java.util.logging.Logger;

import oracle.security.am.common.utilities.constant.Component;

/**
 * Gives each component a java.util.logging logger whose message ids are looked up in the
 * diagnostic logging resource bundle, so they print as their text in the default locale.
 */
public class OAMLogger
{
    private static final String BUNDLE = "oracle.security.am.common.diagnostic.resource.LoggingResourceBundle";

    public static Logger getLogger(Component component)
    {
        return Logger.getLogger("oracle.security.am." + component.name(), BUNDLE);
    }
}
