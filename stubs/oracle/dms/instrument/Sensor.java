// Stand-in for the metric sensor library, which cannot be had here: its sensors live in memory.
package oracle.dms.instrument;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * A metric sensor, registered by its path. Creating a sensor at a path that already has one gives
 * the existing sensor.
 */
public abstract class Sensor
{
    private static final Map<String, Sensor> s_sensors = new ConcurrentHashMap<String, Sensor>();

    /**
     * The sensor at the path, or null if none was created there.
     */
    public static Sensor get(String path)
    {
        return s_sensors.get(path);
    }

    @SuppressWarnings("unchecked")
    static <T extends Sensor> T create(String path, Function<String, T> factory)
    {
        return (T) s_sensors.computeIfAbsent(path, factory);
    }

    /**
     * One of the sensor's metrics by its code; a code the sensor does not document gives its main
     * value (an event's count, a phase event's completed count, a state's value).
     */
    public abstract Object getValue(int metric);

    /**
     * This stand-in keeps every metric of a sensor from its creation, so there is nothing left to
     * derive.
     */
    public void deriveMetric(int metrics)
    {
    }
}
