package oracle.security.am.common.diagnostic;

/**
 * A collector that records the duration of an event.
 */
public class PhaseEventCollector extends Collector
{
    public PhaseEventCollector(String path, int metrics)
    {
        super(path, CollectorType.PHASE_EVENT, metrics);
    }

    /**
     * Same as the two-argument constructor, with metrics set to 0.
     */
    public PhaseEventCollector(String path)
    {
        this(path, 0);
    }
}
