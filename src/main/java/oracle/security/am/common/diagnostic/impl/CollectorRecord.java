/*
 * Holds one persisted reading as a serializable value: the collector path, the instance name, the
 * time and the value. All four are set by the constructor, and this class never changes them
 * afterwards.
 */
package oracle.security.am.common.diagnostic.impl;

import java.io.Serializable;
import java.util.Date;

/**
 * One persisted metric value: the collector's path, the runtime that read it, when, and the value.
 */
public class CollectorRecord implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String m_collectorPath;

    private String m_instanceName;

    private Date m_time;

    /**
     * Kept as Object; the tests read it as a Number, for example Long 2 for an event count or
     * Double 0.0 for an untouched path.
     */
    private Object m_value;

    public CollectorRecord(String collectorPath, String instanceName, Date time, Object value)
    {
        this.m_collectorPath = collectorPath;
        this.m_instanceName = instanceName;
        this.m_time = time;
        this.m_value = value;
    }

    public String getCollectorPath()
    {
        return m_collectorPath;
    }

    public String getInstanceName()
    {
        return m_instanceName;
    }

    public Date getTime()
    {
        return m_time;
    }

    public Object getValue()
    {
        return m_value;
    }
}
