// Stand-in for the map shared between servers, which cannot be had here: its entries live in memory.
package oracle.security.am.foundation.map;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A map shared by every instance, so a reader makes its own instance to see what was put. Its
 * entries may be removed while its key set is walked.
 */
public class SearchableMap
{
    private static final Map<String, Object> s_entries = new ConcurrentHashMap<String, Object>();

    public Set<String> keySet()
    {
        return s_entries.keySet();
    }

    public Object get(String key)
    {
        return s_entries.get(key);
    }

    public Object put(String key, Object value)
    {
        return s_entries.put(key, value);
    }

    public Object remove(String key)
    {
        return s_entries.remove(key);
    }
}
