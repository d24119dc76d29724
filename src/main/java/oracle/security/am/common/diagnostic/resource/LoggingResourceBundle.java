/*
 * Holds the default texts for diagnostic log message IDs OAMSSA-22001 to OAMSSA-22030 as a
 * ListResourceBundle. It also gives static access to the bundle for the JVM default locale, which
 * is looked up once and then cached. get and res both resolve a message ID through that cached
 * bundle.
 */
package oracle.security.am.common.diagnostic.resource;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class LoggingResourceBundle extends ListResourceBundle
                                   implements MessageIdKeyResourceBundle
{
    /**
     * Set on the first getBundle call and never reset, so a later change of default locale does
     * not change the returned bundle. The null check is not synchronized, so concurrent first
     * calls may each perform the lookup.
     */
    private static ResourceBundle instance = null;

    public static final ResourceBundle getBundle()
    {
        if (instance == null)
        {
            // ResourceBundle.getBundle uses the default locale and loads a suffixed class such as
            // LoggingResourceBundle_fr when one matches, otherwise this class.
            instance = ResourceBundle.
                getBundle("oracle.security.am.common.diagnostic.resource.LoggingResourceBundle");
        }
        return instance;
    }

    /**
     * getString throws MissingResourceException when the ID is found neither in the chosen bundle
     * nor in its parent chain.
     */
    public static String get(String key)
    {
        return LoggingResourceBundle.getBundle().getString(key);
    }

    /**
     * Same lookup as get, under a shorter name.
     */
    public static String res(String key)
    {
        return LoggingResourceBundle.get(key);
    }

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row pairs a message ID with its text. {0} and {1} are MessageFormat-style argument
     * slots: OAMSSA-22017, for instance, takes two arguments and OAMSSA-22010 takes a pair shown
     * in brackets.
     */
    static final Object[][] contents =
    {
        { "OAMSSA-22001", "Collectors Descriptions are null." },
        { "OAMSSA-22002", "TraceFields Descriptions are null." },
        { "OAMSSA-22003",
          "Specific Nouns class registered: \"{0}\"."},
        { "OAMSSA-22004",
          "Collectors registered, from class: \"{0}\"."},
        { "OAMSSA-22005",
          "Number of collectors registered: \"{0}\"."},
        { "OAMSSA-22006",
          "Nouns Class registered: \"{0}\"."},
        { "OAMSSA-22007",
          "Diagnostic Engine has been initialized."},
        { "OAMSSA-22008",
          "Diagnostic Engine with rate metrics enabled, has been initialized."},
        { "OAMSSA-22009",
          "Registering collector at runtime."},
        { "OAMSSA-22010",
          "Collector: [\"{0}\":\"{1}\"], registered at runtime."},
        { "OAMSSA-22011",
          "Diagnostic configuration changed."},
        { "OAMSSA-22012",
          "Collection timer task restarted."},
        { "OAMSSA-22013",
          "Persistence timer task restarted."},
        { "OAMSSA-22014",
          "Rate calculation completed."},
        { "OAMSSA-22015",
          "Timer Task interval is set to: \"{0}\"."},
        { "OAMSSA-22016",
          "Persistence interval is set to: \"{0}\"."},
        { "OAMSSA-22017",
          "Could not instantiate: \"{0}\", Exception is: \"{1}\"."},
        { "OAMSSA-22018",
          "Diagnostic Exception raised - \"{0}\"."},
        { "OAMSSA-22019",
          "Diagnostic Exception for Collector: \"{0}\"."},
        { "OAMSSA-22020",
          "DMS is not available, metrics won't be collected"},
        { "OAMSSA-22021",
          "Diagnostic Engine instance has been unset."},
        { "OAMSSA-22022",
          "Collector already exists, reusing existing."},
        { "OAMSSA-22023",
          "Rate calculation is disabled." },
        { "OAMSSA-22024",
          "Metric persistence is disabled." },
        { "OAMSSA-22025",
          "Persisting metrics." },
        { "OAMSSA-22026",
          "Rate metrics disabled for Admin Server." },
        { "OAMSSA-22027",
          "Collector already exists." },
        {"OAMSSA-22028",
        "Number of collectors requested to be registered are incorrect. Maximum \"{0}\" collectors are allowed."
        },
        {"OAMSSA-22029",
        "Unsupported sensor type: \"{0}\"."
        },
        {"OAMSSA-22030",
        "Config mediator is null."
        }
    };
}
