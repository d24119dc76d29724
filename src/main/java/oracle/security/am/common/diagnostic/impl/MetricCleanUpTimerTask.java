/*
 * A timer task that, on each run, removes entries of a shared searchable map whose key begins with
 * a timestamp more than a week older than now.
 */
package oracle.security.am.common.diagnostic.impl;

import java.util.Date;
import java.util.Iterator;
import java.util.Set;
import java.util.TimerTask;

import oracle.security.am.foundation.map.SearchableMap;

class MetricCleanUpTimerTask extends TimerTask
{

    private SearchableMap m_sharedMap;

    /**
     * Seven days: 7 × 24 × 3600 × 1000 ms.
     */
    private static final long MS_PER_WEEK = 604800000L;

    MetricCleanUpTimerTask(SearchableMap sharedMap)
    {
        this.m_sharedMap = sharedMap;
    }

    public void run()
    {
        cleanUp();
    }

    private void cleanUp()
    {
        Set set = m_sharedMap.keySet();
        if (set != null) filterAndClean(set);
    }

    // keys start with a timestamp followed by "_"; entries older than a week are removed
    private void filterAndClean(Set set)
    {
        Iterator i = set.iterator();

        while (i.hasNext())
        {
            String key = (String) i.next();
            // Takes the digits before the first underscore, so "5000_x" gives 5000; a key without
            // an underscore makes substring throw.
            String timeStamp = key.substring(0, key.indexOf("_"));
            if (new Date().getTime() - Long.parseLong(timeStamp) > MS_PER_WEEK)
            {
                m_sharedMap.remove(key);
            }
        }
    }
}
