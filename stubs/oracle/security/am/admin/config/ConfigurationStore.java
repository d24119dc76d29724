// Stand-in for the server's configuration service, which cannot be had here: the store is in memory.
package oracle.security.am.admin.config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds a map of settings at each configuration path and tells its listeners when one is set.
 */
public class ConfigurationStore
{
    private final Map<String, Map<String, Object>> m_configuration = new ConcurrentHashMap<String, Map<String, Object>>();

    private final List<ConfigurationChangeListener> m_listeners = new CopyOnWriteArrayList<ConfigurationChangeListener>();

    /**
     * The settings at the path, or null if none were set.
     */
    public Map<String, Object> getConfiguration(String path)
    {
        return m_configuration.get(path);
    }

    public void addConfigurationChangeListener(ConfigurationChangeListener listener)
    {
        m_listeners.add(listener);
    }

    /**
     * Sets the settings at the path, as the host does when its configuration changes, and tells
     * every listener.
     */
    public void setConfiguration(String path, Map<String, Object> configuration)
    {
        m_configuration.put(path, configuration);
        ConfigurationChangeEvent event = new ConfigurationChangeEvent(this);
        for (ConfigurationChangeListener listener : m_listeners)
        {
            listener.configurationChanged(event);
        }
    }
}
