// Stand-in for the metric sensor library, which cannot be had here: an event counter in memory.
package oracle.dms.instrument;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Counts the occurrences of an event.
 */
public class Event extends Sensor
{
    private final AtomicLong m_count = new AtomicLong();

    public static Event create(String path, String desc)
    {
        return create(path, p -> new Event());
    }

    public void occurred()
    {
        m_count.incrementAndGet();
    }

    /**
     * The number of occurrences.
     */
    public Object getValue()
    {
        return m_count.get();
    }

    public Object getValue(int metric)
    {
        return getValue();
    }
}
