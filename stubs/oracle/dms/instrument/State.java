// Stand-in for the metric sensor library, which cannot be had here: a state value in memory.
package oracle.dms.instrument;

/**
 * Holds a value. Value type 1 is a double, starting at 0.0; 5 is any object, starting at null.
 */
public class State extends Sensor
{
    private Object m_value;

    private State(byte valueType)
    {
        m_value = (valueType == 1) ? (Object) 0.0 : null;
    }

    public static State create(String path, byte valueType, String units, String desc)
    {
        return create(path, p -> new State(valueType));
    }

    /**
     * The state's path is the noun's path and the name joined by one slash.
     */
    public static State create(Noun parent, String name, byte valueType, String units, String desc)
    {
        return create(parent.getPath() + "/" + name.replaceFirst("^/+", ""), valueType, units, desc);
    }

    /**
     * Adds to the value; a value that is no number counts as 0.
     */
    public synchronized void increment(double inc)
    {
        m_value = ((m_value instanceof Number) ? ((Number) m_value).doubleValue() : 0) + inc;
    }

    public synchronized void update(double value)
    {
        m_value = value;
    }

    public synchronized void update(Object value)
    {
        m_value = value;
    }

    public synchronized Object getValue()
    {
        return m_value;
    }

    public Object getValue(int metric)
    {
        return getValue();
    }
}
