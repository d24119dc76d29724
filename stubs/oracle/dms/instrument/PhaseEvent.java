// Stand-in for the metric sensor library, which cannot be had here: a phase timer in memory.
package oracle.dms.instrument;

/**
 * Times phases: each start is ended either by stop, which completes the phase and adds its elapsed
 * time, or by abort, which counts it as aborted and not completed.
 */
public class PhaseEvent extends Sensor
{
    /** Metric code of the total time of the completed phases, in ms. */
    public static final int TIME = 1;

    /** Metric code of the number of completed phases. */
    public static final int COMPLETED = 2;

    /** Metric code of the number of aborted phases. */
    public static final int ABORTED = 8;

    private long m_time;

    private long m_completed;

    private long m_aborted;

    public static PhaseEvent create(String path, String desc)
    {
        return create(path, p -> new PhaseEvent());
    }

    /**
     * The start time, in ms, to hand back to stop or abort.
     */
    public long start()
    {
        return System.currentTimeMillis();
    }

    public synchronized void stop(long start)
    {
        m_completed++;
        m_time += System.currentTimeMillis() - start;
    }

    public synchronized void abort(long start)
    {
        m_aborted++;
    }

    public synchronized Object getValue(int metric)
    {
        switch (metric)
        {
            case TIME:
                return m_time;
            case ABORTED:
                return m_aborted;
            default:
                return m_completed;
        }
    }
}
