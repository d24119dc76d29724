package oracle.security.am.common.diagnostic.impl;

import java.util.ListResourceBundle;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.am.common.diagnostic.Collector;
import oracle.security.am.common.diagnostic.CollectorID;
import oracle.security.am.common.diagnostic.CollectorPolicyManager;
import oracle.security.am.common.diagnostic.CollectorType;
import oracle.security.am.common.diagnostic.CollectorWeight;
import oracle.security.am.common.diagnostic.DiagnosticConfigHelper;
import oracle.security.am.common.diagnostic.DiagnosticConfigMediator;
import oracle.security.am.common.diagnostic.DiagnosticException;
import oracle.security.am.common.diagnostic.DiagnosticUtil;
import oracle.security.am.common.diagnostic.EventCollector;
import oracle.security.am.common.diagnostic.EventCollectorID;
import oracle.security.am.common.diagnostic.Noun;
import oracle.security.am.common.diagnostic.NounID;
import oracle.security.am.common.diagnostic.PhaseEventCollector;
import oracle.security.am.common.diagnostic.PhaseEventCollectorID;
import oracle.security.am.common.diagnostic.StateCollector;
import oracle.security.am.common.diagnostic.StateCollectorID;
import oracle.security.am.common.diagnostic.ValueType;
import oracle.security.am.common.utilities.constant.Component;
import oracle.security.am.common.utilities.log.OAMLogger;

/**
 * Registry of the nouns and collectors of one MetricCollector. Collectors are keyed both by name
 * and by path, and a collector path may be registered only once.
 */
public class MetricHierarchy {
    private static final Logger m_logger  = OAMLogger.getLogger(Component.DIAG);

    /**
     * Keep all initialized nouns in memory
     */
    private Map<String, Noun>     m_nouns;
        
         
    /**
     * Keep all initialized collectors in memory
     */
    private Map<String, Collector> m_collectors;
    
    /**
     * This is used to validate if a collector path must be unique.
     */
    private Map<String, Collector> m_collectorPaths;
    
    
    /**
     * The metric collector instance referenced in order to generate nouns and
     * collectors if the automatic approach must be applied.
     */
    private MetricCollector m_collector;

    // ------------------------------------------------------------------------
    // Constructors
    // ------------------------------------------------------------------------
    
    /**
     * Constructor
     * 
     * @param collector Current Metric Collector instance. Must not be null.
     */
    public MetricHierarchy (MetricCollector collector) {
        // The three maps start empty; they are concurrent because lookups take no lock while
        // addNoun and addCollector write under one. m_collector is used without a null check by
        // addNoun, addCollector and the weight checks.
        m_nouns = new ConcurrentHashMap<String, Noun>();
        m_collectors = new ConcurrentHashMap<String, Collector>();
        m_collectorPaths = new ConcurrentHashMap<String, Collector>();
        m_collector = collector;
    }
    
    // ------------------------------------------------------------------------
    // Public Methods
    // ------------------------------------------------------------------------

    public void update (DiagnosticConfigMediator configMediator) throws DiagnosticException {
        // A null mediator is rejected before any noun or collector is touched, with the same code
        // NullDiagnosticEngineImpl.register uses.
        if (configMediator == null) {
            throw new DiagnosticException("OAMSSA-22030");
        }
        Config cfg = configMediator.getConfig ();
        ListResourceBundle desc = cfg.getCollectorsDescBundle();

        // Nouns are loaded before any collector. The event, phase event and state groups follow in
        // that order, and a group whose class is null is skipped.
        updateNouns (cfg.getNounsClass());
        updateCollectors (CollectorType.EVENT, cfg.getEventCollectorsClass(), desc);
        updateCollectors (CollectorType.PHASE_EVENT, cfg.getPhaseEventCollectorsClass(), desc);
        updateCollectors (CollectorType.STATE, cfg.getStateCollectorsClass(), desc);
    }
    
    /**
     * Removes all nouns and collectors from memory.
     */
    protected void clean () {
    	m_nouns.clear ();
    	m_collectors.clear ();
        m_collectorPaths.clear ();
    }


    /**
     * This method verifies if a given Collector has already been initialized
     * previously and then it must be returned. Otherwise, if it doesn't exists
     * then it might be created automatically, based on the Collector type.
     * 
     * Get the Collector or create a new one automatically if it does not exists.
     * 
     * @param id The given Collector ID to be created in case it doesn't. If already 
     * exists then the Collector object will be returned. 
     * 
     * @param type The Collector type type
     * 
     * @return The Collector object
     * 
     */
    public Collector getOrCreateCollector (CollectorID id, CollectorType type) {
        // The key joins DiagnosticUtil.getSimpleName of the id's class name and the id's string
        // form with a dot. getCollector and updateCollectors build the same form.
        String collectorKey = DiagnosticUtil.getSimpleName(id.getClass().getName())
                + "." + id.toString ();

        Collector collector = m_collectors.get(collectorKey);

        // A cached collector is returned as is, with no weight check; only a miss logs and builds.
        if (collector == null) {
            if (m_logger.isLoggable(Level.CONFIG)) {
                m_logger.config("OAMSSA-22009");
            }

            // Check if custom Collector exists
            switch (type) {
            case EVENT:
                // A collector supplied by the id itself takes precedence over the generic default
                // built below.
                collector = ((EventCollectorID) id).getCollector ();
                break;
            case PHASE_EVENT:
                collector = ((PhaseEventCollectorID) id).getCollector ();
                break;
            case STATE:
                collector = ((StateCollectorID) id).getCollector ();
            default:
                break;
            }
            
            // When the id supplies none, a default of the matching type is built and named by the
            // id's string.
            if (collector == null) {
                String sid = id.toString ();
                
                // We create a new collector generically
                switch (type) {
                case EVENT:
                    collector = new EventCollector(sid);
                    collector.setDescription("Default Event Collector.");
                    break;
                case PHASE_EVENT:
                    collector = new PhaseEventCollector(sid);
                    collector.setDescription("Default Phase Event Collector.");
                    break;
                case STATE:
                    collector = new StateCollector(sid, ValueType.OBJECT, "");
                    collector.setDescription("Default State Collector.");
                    break;
                default:
                    break;
                }
            }
            // Get a New Collector
            try {
                // A null collector or a rejected weight means nothing is registered or cached.
                if (canCreateNoun (collector)) {
                    // It verifies the noun if applies
                    addNoun(new Noun(collector));
                    
                    // Add the automatic creation Metric Collectors
                    addCollector(collectorKey, collector);
    
                    // Log about the new Metric Collector
                    if (m_logger.isLoggable(Level.CONFIG)) {
                        m_logger.log(Level.CONFIG, "OAMSSA-22010", new Object[] {collectorKey, collector});
                    }
                } else {
                	// The caller gets null, and a later call tries again from scratch.
                	collector = null;
                }
            }
            // Return the already existing collector (Multithread Case)
            catch (DiagnosticException de) {
                // This means that multiple threads were creating the same
                // collector. But, the collectorPath can not be duplicated
                String path = collector.getPath();
                // addCollector throws when the path is already registered, for example by another
                // thread building the same collector. The instance stored under that path is
                // returned, so callers share one collector per path. The noun added just before
                // stays registered.
                collector = m_collectorPaths.get(path);
                Object [] objs = new Object [] {collectorKey, path};
                if (m_logger.isLoggable(Level.INFO)) {
                    m_logger.log(Level.INFO, "OAMSSA-22022", objs);
                }
            }
        }
        
        return collector;
    }

    /**
     * It prints the nouns and collectors with their values.
     * 
     * @return A String containing a complete summary of the nouns and collectors.
     * 
     */
    protected String inMemoryNounsAndCollectors () {
        // Entries follow the maps' iteration order, which is not stable between runs.
        StringBuilder s = new StringBuilder ();

        s.append ("Nouns Table: \n");
        for (String k : m_nouns.keySet ()) {
            s.append ("key:" + k + ", " + m_nouns.get (k));
        }
        s.append ("\n");
        s.append ("Collectors Table: \n");
        for (String k : m_collectors.keySet ()) {
            s.append("key:" + k + ", " + m_collectors.get(k));
        }
        s.append ("\n");
        return s.toString ();
    }

    /**
     * It prints the nouns and collectors.
     * 
     * @return A String containing a complete summary of the nouns and collectors
     * grouped as keys.
     */
    protected String inMemoryNounAndCollectorKeys () {
        StringBuilder s = new StringBuilder ();
        // An empty map adds nothing, so with no nouns and no collectors the result is an empty
        // string.
        if (m_nouns.size() > 0) {
            s.append(Util.hashKeysToString (m_nouns));
        }
        if (m_collectors.size() > 0) {
            s.append(Util.hashKeysToString (m_collectors));
        }
        return s.toString ();
    }

    /**
     * Retrieves an initialized Collector object.
     * 
     * @param id Any custom collector id type
     * @return The Collector object for the CollectorID provided.
     */
    protected Collector getCollector (CollectorID id) {
        // Returns null for a collector never registered and, unlike getOrCreateCollector, never
        // creates one.
        String collectorKey = DiagnosticUtil.getSimpleName(id.getClass().getName())
                + "." + id.toString ();
        return m_collectors.get(collectorKey);
    }

    /**
     * Returns all existing collectors
     * @return Retrieves a Map object with all temporal metrics collectors in memory.
     */
    protected Map<String, Collector> inMemoryCollectors () {
        // The live internal map is returned, so changes made by the caller alter this hierarchy.
        return m_collectors;
    }

    // ------------------------------------------------------------------------
    // Private Methods
    // ------------------------------------------------------------------------

    /**
     * Attempts to configure nouns into memory. This method will try to set all
     * noun elements to the nouns list, based on the Nouns Object defined. All
     * duplicates elements are ignored and only new nouns will be allocated.
     * 
     * @param nounsClass The class name for all Nouns interface type.
     */
    private void updateNouns(Class nounsClass) {
        // Nouns are loaded only when MEDIUM weight is allowed.
        if (nounsClass != null && canCreateNoun (CollectorWeight.MEDIUM)) {
            if (m_logger.isLoggable(Level.CONFIG)) {
                m_logger.log(Level.CONFIG, "OAMSSA-22003", nounsClass.getName());
            }
            
            // Each enum constant of the class is cast to NounID, so a constant of any other type
            // throws ClassCastException.
            for (Object nid : nounsClass.getEnumConstants()) {
                addNoun(((NounID) nid).getNoun());
            }
        }
    }

    /**
     * It adds a single noun only if doesn't exists. Otherwise, it is completely
     * ignored.
     * 
     * @param n
     *            The custom noun instance.
     */
    private synchronized void addNoun(Noun n) {
        String path = n.getPath();

        // Nouns are keyed by path and the first one wins. The delegate is set only for a path seen
        // for the first time, and synchronization keeps two threads from both registering one
        // path.
        if (m_nouns.get(path) == null) {
            // Set the Noun Delegate for the first time
            m_collector.setNounDelegate(n);

            m_nouns.put(path, n);
        }
    }
    
    /**
     * Updates the current collectors into the internal list. For every
     * CollectorID of the given class the Collector it provides is allocated,
     * its description assigned and the collector policy applied, if its weight
     * is allowed.
     * 
     * @param type The Collector type.
     * 
     * @param collectorsClass Any collector class which must implement the Collector type interface. 
     * 
     * @param desc The bundle holding the collector descriptions, may be null.
     * 
     */
    private void updateCollectors(CollectorType type,
                                  final Class collectorsClass, 
                                  final ListResourceBundle desc)
            throws DiagnosticException {
        
        // A null class skips this collector type.
        if (collectorsClass == null) {
            return;
        }

        if (m_logger.isLoggable(Level.CONFIG)) {
            m_logger.log(Level.CONFIG, "OAMSSA-22004", collectorsClass.getName());
        }

        Collector collector = null;

        for (Object sid : collectorsClass.getEnumConstants()) {
            // Name is the simple name of the enum class plus the constant, the same form
            // getCollector looks up.
            String collectorName = DiagnosticUtil.getSimpleName(collectorsClass.getName())
                    + "." + sid;

            switch (type) {
            case EVENT:
                collector = ((EventCollectorID) sid).getCollector();
                break;
            case PHASE_EVENT:
                collector = ((PhaseEventCollectorID) sid).getCollector();
                break;
            case STATE:
                collector = ((StateCollectorID) sid).getCollector();
                break;
            default:
                break;
            }

            // Assign the description
            if (desc != null && collector != null) {
                // The description is looked up by the constant's string, and a constant absent
                // from the bundle gets a null description.
                collector.setDescription((String)desc.handleGetObject(sid.toString()));
            }
            
            // Policy is applied before registration, and a collector whose weight is rejected is
            // left out entirely. If its path is already registered, addCollector throws, which
            // ends update for the remaining constants and types.
            if (canCreateNoun (collector)) {
                applyCollectorPolicy(collector);
                addNoun( new Noun(collector) );
                addCollector(collectorName, collector);
            }
        }
    }

    /**
     * Apply the collector polices to the given collector.
     * @param collector The collector reference.
     */
    private void applyCollectorPolicy(Collector collector) {
        // A null collector is ignored.
        if (collector == null) {
            return;
        }
        String collectorPath = collector.getPath();
        // get the instance of the collector policy manager.
        CollectorPolicyManager collectorPolicyManager = DiagnosticConfigHelper.getCollectorPolicyManager();
        // set the collector level according to collector policies.
        if (collectorPolicyManager != null) {
            // Without a policy manager the collector keeps its current settings. Rate metrics and
            // persistence are only ever switched on here, never off.
            collector.setLogLevel(collectorPolicyManager.getLogLevel(collectorPath));
            if(collectorPolicyManager.isRateEnabled(collectorPath)) {
                collector.enableRateMetrics();
            }
            if(collectorPolicyManager.isPersistenceEnabled(collectorPath)) {
                collector.enablePersistence();
            }
        }
    }

    /**
     * Add a collector to the hashmap if its path doesn't exist yet. Otherwise,
     * a DiagnosticException is thrown. This method is thread-safe because it
     * is a synchronized method.
     * 
     * @param collectorName
     *            Refers to a name given to a collector. It is used in order to enforce unicity
     *            without to lose a descriptive name.
     * @param collector
     *            The actual Collector type. All setters and getters must be
     *            included as method from the actual Collector type.
     */
    private synchronized void addCollector(String collectorName,
            Collector collector) throws DiagnosticException {
        // Get the collector path as part of the key
        String path = collector.getPath();
        // Uniqueness is by path, not by name: a second name with an existing path is refused.
        // m_collectors and m_collectorPaths always gain entries together.
        Collector c = m_collectorPaths.get(path);
        if (c != null) {
            // The same path can not exist twice
            throw  new DiagnosticException("OAMSSA-22022");
        } else {
            // Set the Collector Delegate for the first time
            m_collector.setCollectorDelegate(collector);
            m_collectors.put(collectorName, collector);
            m_collectorPaths.put(path, collector);
        }
    }

    /**
     * Inspects if a given Collector can be created on runtime.
     * 
     * @param collector
     * 
     * @return Returns true if the weight is allowed to create a Collector object.
     */
    private boolean canCreateNoun (Collector collector)  {
    	// A null collector can never be created.
    	if (collector != null) {
    		return (m_collector.assessCollectorWeight(collector.getWeight()));
    	} else {
    		return false;
    	}
    }
    
    /**
     * Inspects if a given weight can be created on runtime for collector
     * 
     * @param weight
     * 
     * @return Returns true if the weight is allowed to create a Collector object.
     */
    private boolean canCreateNoun (CollectorWeight weight) {
        return m_collector.assessCollectorWeight(weight);
    }
   
}
