// Stand-in for the server's configuration service, which cannot be had here.
package oracle.security.am.admin.config;

/**
 * Gives the one configuration store of this runtime.
 */
public class ConfigurationStoreFactory
{
    private static final ConfigurationStore s_store = new ConfigurationStore();

    public static ConfigurationStore getSingletonInstance()
    {
        return s_store;
    }
}
