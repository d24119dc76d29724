// Stand-in for the server's configuration service, which cannot be had here.
package oracle.security.am.admin.config;

import java.util.EventObject;

/**
 * A change of the configuration; its source is the ConfigurationStore that changed.
 */
public class ConfigurationChangeEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    public ConfigurationChangeEvent(ConfigurationStore store)
    {
        super(store);
    }
}
