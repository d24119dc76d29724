// Stand-in for the server's configuration service, which cannot be had here.
package oracle.security.am.admin.config;

/**
 * Told by the ConfigurationStore whenever a configuration is set.
 */
public interface ConfigurationChangeListener
{
    void configurationChanged(ConfigurationChangeEvent event);
}
