/*
 * German texts for the OAMSSA-22001 to OAMSSA-22030 message IDs, chosen by ResourceBundle lookup
 * when the locale is German. Its static getBundle, get and res load the base name
 * LoggingResourceBundle for the default locale. They therefore return the same bundle as the base
 * class's accessors, not necessarily this German one.
 */
package oracle.security.am.common.diagnostic.resource;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class LoggingResourceBundle_de extends ListResourceBundle
                                      implements MessageIdKeyResourceBundle
{
    /**
     * Kept apart from the base class's cache, so this class and the base class each do their own
     * first lookup.
     */
    private static ResourceBundle instance = null;

    public static final ResourceBundle getBundle()
    {
        if (instance == null)
        {
            instance = ResourceBundle.
                getBundle("oracle.security.am.common.diagnostic.resource.LoggingResourceBundle");
        }
        return instance;
    }

    public static String get(String key)
    {
        // Goes through getBundle, so the text comes from the default-locale bundle and a missing
        // ID throws MissingResourceException.
        return getBundle().getString(key);
    }

    public static String res(String key)
    {
        return get(key);
    }

    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {
        { "OAMSSA-22001",
          "Collector-Beschreibungen sind null." },
        { "OAMSSA-22002",
          "TraceFields-Beschreibungen sind null." },
        { "OAMSSA-22003",
          "Spezifische Nomenklasse registriert: \"{0}\"." },
        { "OAMSSA-22004",
          "Collectors wurden registriert; aus Klasse: \"{0}\"." },
        { "OAMSSA-22005",
          "Zahl der registrierten Collectors: \"{0}\"." },
        { "OAMSSA-22006",
          "Registrierte Nomenklasse: \"{0}\"." },
        { "OAMSSA-22007",
          "Diagnose-Engine wurde initialisiert." },
        { "OAMSSA-22008",
          "Diagnose-Engine mit aktivierten Ratenmetriken wurde initialisiert." },
        { "OAMSSA-22009",
          "Collector zur Laufzeit registriert." },
        { "OAMSSA-22010",
          "Collector: [\"{0}\":\"{1}\"], zur Laufzeit registriert." },
        { "OAMSSA-22011",
          "Diagnosekonfiguration ge\u00E4ndert." },
        { "OAMSSA-22012",
          "Collection Timer Task neu gestartet." },
        { "OAMSSA-22013",
          "Persistence Timer Task neu gestartet." },
        { "OAMSSA-22014",
          "Ratenberechnung abgeschlossen." },
        { "OAMSSA-22015",
          "Timer Task-Intervall festgelegt auf: \"{0}\"." },
        { "OAMSSA-22016",
          "Persistence-Intervall festgelegt auf: \"{0}\"." },
        { "OAMSSA-22017",
          "Instanzieren nicht m\u00F6glich: \"{0}\", Exception ist: \"{1}\"." },
        { "OAMSSA-22018",
          "Diagnose-Exception ausgel\u00F6st - \"{0}\"." },
        { "OAMSSA-22019",
          "Diagnose-Exception f\u00FCr Collector: \"{0}\"." },
        { "OAMSSA-22020",
          "DMS ist nicht verf\u00FCgbar, Metriken werden nicht erfasst" },
        { "OAMSSA-22021",
          "Festlegung der Diagnose-Engine-Instanz wurde aufgehoben." },
        { "OAMSSA-22022",
          "Collector ist bereits vorhanden. Der vorhandene Collector wird verwendet." },
        { "OAMSSA-22023",
          "Ratenberechnung ist deaktiviert." },
        { "OAMSSA-22024",
          "Metrik-Persistence ist deaktiviert." },
        { "OAMSSA-22025",
          "Metriken werden dauerhaft gespeichert." },
        { "OAMSSA-22026",
          "Ratenmetriken f\u00FCr Admin Server deaktiviert." },
        { "OAMSSA-22027",
          "Collector ist bereits vorhanden." },
        {"OAMSSA-22028",
        "Anzahl der f\u00FCr die Registrierung angeforderten Collector ist falsch. Maximal \"{0}\" Collector sind zul\u00E4ssig."
        },
        {"OAMSSA-22029",
        "Nicht unterst\u00FCtzter Sensortyp: \"{0}\"."
        },
        {"OAMSSA-22030",
        "Konfigurationsmittler ist null."
        }
    };
}
