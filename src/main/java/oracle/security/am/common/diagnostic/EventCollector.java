package oracle.security.am.common.diagnostic;

/**
 * A collector that records an event occurrence, with no duration.
 */
public class EventCollector extends Collector
{
    public EventCollector(String path)
    {
        super(path, CollectorType.EVENT);
    }
}
