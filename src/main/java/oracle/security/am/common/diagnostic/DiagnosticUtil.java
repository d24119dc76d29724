/*
 * A singleton facade that forwards tracing and event calls to the diagnostic engine. It registers
 * each mediator class with the engine once and derives per-plugin copies of events. A plugin copy
 * is built from an extension "type:name": the original collector path's last segment is moved
 * under that plugin's base path. The copy is built reflectively through the event class's
 * collector constructor and cached by path in a concurrent map. grabPhaseEvent records the plugin
 * copy and then ends the original phase event with the same start time.
 */
package oracle.security.am.common.diagnostic;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.am.common.utilities.constant.Component;
import oracle.security.am.common.utilities.log.OAMLogger;

import org.apache.commons.lang.StringUtils;

/**
 * Provides common utilities used by components while interacting with diagnostic framework
 */
public class DiagnosticUtil {

	private static Logger LOGGER = OAMLogger.getLogger(Component.PLGN);
	private static final String CLASSNAME = DiagnosticUtil.class.getName();

	/**
	 * Set once, when the static util instance is built at class load; it stays null if the factory
	 * failed then.
	 */
	protected DiagnosticEngine DE = null;
	
	/**
	 * Built eagerly; getInstance returns this same object whatever the mediator.
	 */
	private static DiagnosticUtil util=new DiagnosticUtil();
	
	/**
	 * A plain HashMap, guarded only by the synchronized getInstance; keyed by class name, so a
	 * second mediator of an already-registered class is not registered.
	 */
	private static Map<String,String> mediatorMap =new HashMap<String,String>();

	private DiagnosticUtil() {
		DE = DiagnosticEngineFactory.getDefaultInstance();
	}
	
	private DiagnosticUtil(DiagnosticConfigMediator mediator) {
		DE = DiagnosticEngineFactory.getDefaultInstance();
	}
	
	/**
	 * A DiagnosticException from register is logged at FINE and the class is left unrecorded, so
	 * the next call with that class tries again. A null mediator throws NullPointerException.
	 * Synchronized, so concurrent callers register a mediator class once.
	 */
	public static synchronized DiagnosticUtil getInstance(DiagnosticConfigMediator mediator) {
		final String methodName = "getInstance";
		try {
			// Fetches the engine again rather than using util's DE field.
			DiagnosticEngine DE = DiagnosticEngineFactory.getDefaultInstance();
			if (!mediatorMap.containsKey(mediator.getClass().getName())) {
				DE.register(mediator);
				mediatorMap.put(mediator.getClass().getName(), mediator.getClass().getName());
			}
		} catch (DiagnosticException e) {
			if(LOGGER.isLoggable(Level.FINE)) {
	            LOGGER.logp(Level.FINE,CLASSNAME,methodName,"Ignoring Exception while registering plugin metric collectors",e);
			}
		}
		return util;
	}

	public void setTracingField(TracingFieldID name, String value) {
		DE.setTracingField(name, value);
	}
	
	/**
	 * Starts the given phase event.
	 * 
	 * @param phaseEvent
	 * @return the start time returned by the engine
	 */
	public long startEvent(PhaseEventCollectorID phaseEvent) {
		return DE.startEvent(phaseEvent);
	}

	/**
	 * Ends the given phase event.
	 * 
	 * @param phaseEvent
	 * @param startTime
	 */
	public void endEvent(PhaseEventCollectorID phaseEvent, long startTime) {
		DE.endEvent(phaseEvent, startTime);
	}
	
	/**
	 * Aborts the given phase event.
	 * 
	 * @param phaseEvent
	 * @param startTime
	 */
	public void abortEvent(PhaseEventCollectorID phaseEvent, long startTime) {
		DE.abortEvent(phaseEvent, startTime);
	}


	public void ocurredEvent(EventCollectorID event ) {
	   DE.ocurredEvent(event);
	}
	
	public void grabPhaseEvent(PhaseEventCollectorID phaseEvent, String customPlugin,long startTime) {	
		// The plugin copy is started and then ended with the caller's startTime, not with the
		// value startEvent returns.
		PhaseEventCollectorID pluginEvent = getDynamicPhaseEvent(customPlugin, phaseEvent);
		DE.startEvent(pluginEvent);
		DE.endEvent(pluginEvent, startTime);
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.logp(Level.FINER, CLASSNAME, "init", "Grabbed Phase event:" + phaseEvent);
		}
		// The original phase event is ended here too, with the same startTime as the plugin copy.
		DE.endEvent(phaseEvent, startTime);
	}
	
	/**
	 * Only the plugin copy is recorded; the original event is not passed to the engine.
	 */
	public void grabEvent(EventCollectorID event, String customPlugin,long startTime) {	
		EventCollectorID pluginEvent = getDynamicEvent(customPlugin, event);
		DE.ocurredEvent(pluginEvent);
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.logp(Level.FINER, CLASSNAME, "init", "Grabbed Phase event:" + event);
		}
	}

	/**
	 * Keeps only the last segment of nounPath, e.g. "/OAMS/OAM/Server/Requests" with "AUTHN" and
	 * "p" gives "/OAMS/OAM/Plugin/AUTHN/Plugin_p/Requests"; with no slash, the whole nounPath
	 * becomes the suffix.
	 */
	public static String getDynamicPath(String nounPath, String pluginType,
			String pluginName) {
		String path = nounPath;
		String delimiter = "/";
		LOGGER.log(Level.INFO, "DiagnosticUtil: enetered getDynamicPath");
		
		String pathSuffix = nounPath.substring(nounPath.lastIndexOf(delimiter) + 1);

		if (pathSuffix != null) {
			path = DiagnosticConstants.getNounPathForServerMetricPerPlugin(
					pluginType, pluginName);
			path = path + "/" + pathSuffix;
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.logp(Level.FINER, CLASSNAME, "init", "Dynamic noun path :" + path);
		}
		return path;
	}
	private static Map<String, EventCollectorID> eventCollectorMap=new ConcurrentHashMap<String, EventCollectorID>();
	public EventCollectorID getDynamicEvent(String extension, EventCollectorID event) {

		String pluginType = "";
		String pluginName = "";

		// "AUTHN:MyPlugin" splits into type "AUTHN" and name "MyPlugin"; a null extension, or one
		// with no colon after its first character, leaves both empty.
		if (extension != null && extension.indexOf(":") > 0) {
			String[] values = StringUtils.split(extension, ":");
			pluginType = values[0];
			pluginName = values[1];
		}

		String path = DiagnosticUtil.getDynamicPath(event.getCollector().getAbsPath(),
				pluginType, pluginName);
		
		if (eventCollectorMap.get(path) != null) {
			event = eventCollectorMap.get(path);
		} else {
			
			// Needs a public constructor taking an EventCollector; if reflection fails the failure
			// is logged at FINER, and the original event is cached and returned under the new
			// path.
			Class eventClass = event.getClass();
			try {
				Constructor constructor = eventClass
						.getConstructor(new Class<?>[] { EventCollector.class });
				event = (EventCollectorID) constructor
						.newInstance(new Object[] { new EventCollector(path) });
			} catch (Exception e) {
				if (LOGGER.isLoggable(Level.FINER)) {

					LOGGER.logp(Level.FINER, CLASSNAME, "init", "Dynamic noun path :"
							+ path, e);
				}

			}

			// Threads racing on one path all use the instance cached first.
			EventCollectorID cached = eventCollectorMap.putIfAbsent(path, event);
			if (cached != null) {
				event = cached;
			}
		}
		return event;
	}

	/**
	 * Package-private cache for phase events, keyed by derived path like the event cache.
	 */
	static Map<String, PhaseEventCollectorID> phaseEventCollectorMap = new ConcurrentHashMap<String, PhaseEventCollectorID>();

	public PhaseEventCollectorID getDynamicPhaseEvent(String extension,
			PhaseEventCollectorID event) {
		String pluginType = "";
		String pluginName = "";

		if (extension != null && extension.indexOf(":") > 0) {
			String[] values = StringUtils.split(extension, ":");
			pluginType = values[0];
			pluginName = values[1];
		}

		String path = DiagnosticUtil.getDynamicPath(
				event.getCollector().getAbsPath(), pluginType, pluginName);

		if (phaseEventCollectorMap.get(path) != null) {
			event = phaseEventCollectorMap.get(path);
		} else {

			try {
				Class eventClass = event.getClass();
				Constructor constructor = eventClass
						.getConstructor(new Class<?>[] { PhaseEventCollector.class });
				event = (PhaseEventCollectorID) constructor
						.newInstance(new Object[] { new PhaseEventCollector(path,
								511) });
			} catch (Exception e) {
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.logp(Level.FINER, CLASSNAME, "init", "Dynamic noun path :"
							+ path, e);
				}
			}

			// Same first-stored-wins rule as the event cache, so every caller for one path shares
			// a single phase event.
			PhaseEventCollectorID cached = phaseEventCollectorMap.putIfAbsent(path, event);
			if (cached != null) {
				event = cached;
			}
		}

		return event;
	}
	
	/**
	 * "a.b.C" gives "C"; a name with no dot comes back whole.
	 */
	public static  String getSimpleName(String className){
		return className.substring(className.lastIndexOf(".")+1);
	}

}
