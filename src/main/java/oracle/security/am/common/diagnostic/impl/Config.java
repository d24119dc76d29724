/*
 * Holds one component's diagnostic setup: an id, enum classes for nouns, for each of three
 * collector kinds and for trace fields, plus resource bundles that describe them. The constructor
 * sorts the given collector classes into the three kinds by the first interface each implements,
 * and code in this package reads them back through protected getters. The toString methods walk
 * each class's enum constants by reflection, printing nouns, event, phase-event and state
 * collectors, then trace fields, in that order.
 */
package oracle.security.am.common.diagnostic.impl;

import java.util.ListResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.am.common.diagnostic.DiagnosticException;
import oracle.security.am.common.diagnostic.DiagnosticUtil;
import oracle.security.am.common.diagnostic.EventCollectorID;
import oracle.security.am.common.diagnostic.NounID;
import oracle.security.am.common.diagnostic.PhaseEventCollectorID;
import oracle.security.am.common.diagnostic.StateCollectorID;
import oracle.security.am.common.utilities.constant.Component;
import oracle.security.am.common.utilities.log.OAMLogger;

public class Config
{
    private String m_id;

    private Class m_nounClass;

    private Class m_eventCollectorClass; // a collector that records an event
                                         // occurrence, with no duration

    private Class m_phaseEventCollectorClass; // a collector that records the
                                              // duration of an event

    private Class m_stateCollectorClass; // a collector that records an arbitrary
                                         // state value

    private ListResourceBundle m_collectorsDesc;

    private Class m_traceFieldsClass;

    private ListResourceBundle m_traceFieldsDesc;

    private final static Logger m_logger = OAMLogger.getLogger(Component.DIAG);

    /**
     * Throws DiagnosticException when more than three collector classes are given or when one
     * implements none of the three collector ID interfaces; a null collectors array skips all
     * collector setup, leaving those classes and the description bundle null.
     */
    public Config(String id, Class[] collectors, ListResourceBundle collectorsDesc, Class traceFields,
            ListResourceBundle traceFieldsDesc) throws DiagnosticException
    {
        m_id = id;

        if (collectors != null)
        {
            // at most one class per collector kind
            if (collectors.length > 3)
            {
                throw new DiagnosticException("OAMSSA-22028");
            }

            for (Class collector : collectors)
            {
                // Only the first interface a class directly implements is checked, and by simple
                // name, so each class must list one of the three collector ID interfaces first; a
                // class that implements no interface makes the array index fail.
                String iName = DiagnosticUtil.getSimpleName(collector.getInterfaces()[0].getName());

                if (iName.equals(DiagnosticUtil.getSimpleName(EventCollectorID.class.getName())))
                {
                    // A later class of the same kind overwrites an earlier one, so passing two
                    // event collector classes keeps only the second.
                    m_eventCollectorClass = collector;
                }
                else if (iName.equals(DiagnosticUtil.getSimpleName(PhaseEventCollectorID.class.getName())))
                {
                    m_phaseEventCollectorClass = collector;
                }
                else if (iName.equals(DiagnosticUtil.getSimpleName(StateCollectorID.class.getName())))
                {
                    m_stateCollectorClass = collector;
                }
                else
                {
                    throw new DiagnosticException("OAMSSA-22029");
                }
            }

            m_collectorsDesc = collectorsDesc;

            if (m_collectorsDesc == null)
            {
                // A missing description bundle is only logged at FINE; the configuration is still
                // built.
                m_logger.log(Level.FINE, "OAMSSA-22001");
            }

            // Logs how many classes were passed, not how many distinct kinds were kept.
            m_logger.log(Level.CONFIG, "OAMSSA-22005", collectors.length);

        }

        m_traceFieldsClass = traceFields;
        m_traceFieldsDesc = traceFieldsDesc;

        // Trace fields without a description bundle are allowed; traceFieldsInClassToString then
        // prints the names without descriptions.
        if (m_traceFieldsClass != null && m_traceFieldsDesc == null)
        {
            m_logger.log(Level.FINE, "OAMSSA-22002");
        }

    }

    
    //init with nouns
    @SuppressWarnings("unchecked")
	public Config(String id, Class nouns, Class[] collectors, ListResourceBundle desc,
            Class traceFields, ListResourceBundle traceFieldsDesc) throws DiagnosticException
    {
        // All collector and trace-field checks run first, so a rejected collector list throws
        // before the noun class is logged or stored.
        this(id, collectors, desc, traceFields, traceFieldsDesc);

        m_logger.log(Level.INFO, "OAMSSA-22006", nouns);
        m_nounClass = nouns;

    }

    
    public String getComponentID()
    {
        return m_id;
    }

    protected Class getNounsClass()
    {
        return m_nounClass;
    }

    protected Class getEventCollectorsClass()
    {
        return m_eventCollectorClass;
    }

    protected Class getPhaseEventCollectorsClass()
    {
        return m_phaseEventCollectorClass;
    }

    protected Class getStateCollectorsClass()
    {
        return m_stateCollectorClass;
    }

    protected ListResourceBundle getCollectorsDescBundle()
    {
        return m_collectorsDesc;
    }

    protected Class getTraceFieldsClass()
    {
        return m_traceFieldsClass;
    }

    protected ListResourceBundle getTraceFieldsDescBundle()
    {
        return m_traceFieldsDesc;
    }

    public String toString()
    {
        return toString(true);
    }

    String toString(boolean details)
    {
        // Each section ends in a newline, and an absent class prints a fixed placeholder line
        // instead of its constants.
        StringBuilder s = new StringBuilder("Component ID: " + getComponentID() + "\n");

        s.append(nounsInClassToString(details));
        s.append(collectorsInClassToString(getEventCollectorsClass(), details));
        s.append(collectorsInClassToString(getPhaseEventCollectorsClass(), details));
        s.append(collectorsInClassToString(getStateCollectorsClass(), details));
        s.append(traceFieldsInClassToString(details));
        
        return s.toString();
    }

    String nounsInClassToString(boolean details)
    {
        if (m_nounClass == null)
        {
            return "No nouns defined. \n";

        }

        StringBuilder s = new StringBuilder();
        // The noun class must be an enum whose constants implement NounID; with details on, each
        // name is followed directly by its noun's text.
        for (Object nid : m_nounClass.getEnumConstants())
        {
            s.append(DiagnosticUtil.getSimpleName(m_nounClass.getName()) + "." + nid);
            if (details)
            {
                s.append(((NounID) nid).getNoun().toString());
            }
        }

        s.append("\n");
        return s.toString();
    }

    String collectorsInClassToString(Class collectorsClass, boolean details)
    {
        if (collectorsClass == null)
        {
            return "No collectors defined. \n";
        }
        StringBuilder s = new StringBuilder();
        for (Object sid : collectorsClass.getEnumConstants())
        {
            s.append(DiagnosticUtil.getSimpleName(collectorsClass.getName()) + "." + sid);
            if (details)
            {
                // The collector kind is worked out again from the first interface's simple name,
                // so the cast matches the kind chosen in the constructor; if no name matches, o
                // stays null and nothing is appended.
                String i = DiagnosticUtil.getSimpleName(collectorsClass.getInterfaces()[0].getName());
                Object o = null;
                if (i.equals("PhaseEventCollectorID"))
                {
                    o = ((PhaseEventCollectorID) sid).getCollector();
                }
                else if (i.equals("EventCollectorID"))
                {
                    o = ((EventCollectorID) sid).getCollector();
                }
                else if (i.equals("StateCollectorID"))
                {
                    o = ((StateCollectorID) sid).getCollector();
                }

                if (o != null) //shouldn't happen
                    s.append(o.toString());

            }

        }

        s.append("\n");
        return s.toString();
    }

    String traceFieldsInClassToString(boolean details)
    {
        if (m_traceFieldsClass == null)
        {
            return "No TraceFields defined.\n";

        }

        StringBuilder s = new StringBuilder();

        for (Object tid : m_traceFieldsClass.getEnumConstants())
        {
            s.append(DiagnosticUtil.getSimpleName(m_traceFieldsClass.getName()) + "." + tid);
            if (details && (m_traceFieldsDesc != null))
            {
                // Each constant's toString is the bundle key, and ListResourceBundle.getObject
                // throws MissingResourceException when a key is absent, so a supplied bundle needs
                // an entry for every trace field.
                s.append(":" + m_traceFieldsDesc.getObject(tid.toString()));
            }
        }

        s.append("\n");

        return s.toString();

    }

}
