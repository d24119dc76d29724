/*
 * A Collector of kind STATE that also carries a value type and a units string, and prints both
 * after the base class's text in toString.
 */
package oracle.security.am.common.diagnostic;

public class StateCollector extends Collector
{
    private ValueType m_valueType;

    private String m_units;

    public StateCollector(String path, int metrics, ValueType vType, String units)
    {
        super(path, CollectorType.STATE, metrics);
        m_valueType = vType;
        m_units = units;
    }

    public StateCollector(String path, ValueType vType, String units)
    {
        // Passes 0 for the metrics argument of the full constructor.
        this(path, 0, vType, units);

    }

    public ValueType getValueType()
    {
        return m_valueType;
    }

    public String getUnits()
    {
        return m_units;
    }

    @Override
    public String toString()
    {
        String s = super.toString();
        s += ("  ValueType: " + m_valueType + "\n");
        s += ("  Units    : " + m_units + "\n");
        return s;
    }
}
