// Stand-in for the metric sensor library, which cannot be had here: a noun in memory.
package oracle.dms.instrument;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A node of the metric tree that sensors are grouped under, registered by its path.
 */
public class Noun
{
    private static final Map<String, Noun> s_nouns = new ConcurrentHashMap<String, Noun>();

    private final String m_path;

    private String m_type;

    private Noun(String path, String type)
    {
        m_path = path;
        m_type = type;
    }

    public static Noun create(String path)
    {
        return create(path, null);
    }

    /**
     * Creating a noun at a path that already has one gives the existing noun.
     */
    public static Noun create(String path, String type)
    {
        return s_nouns.computeIfAbsent(path, p -> new Noun(p, type));
    }

    public void setType(String type)
    {
        m_type = type;
    }

    public String getPath()
    {
        return m_path;
    }
}
