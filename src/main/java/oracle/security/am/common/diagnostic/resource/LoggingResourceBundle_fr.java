/*
 * French texts for the OAMSSA-22001 to OAMSSA-22030 message IDs, chosen by ResourceBundle lookup
 * when the locale is French. Its static getBundle, get and res resolve the base name
 * LoggingResourceBundle for the default locale and cache it in this class's own field. They
 * therefore return the same bundle as the base class's accessors.
 */
package oracle.security.am.common.diagnostic.resource;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class LoggingResourceBundle_fr extends ListResourceBundle
                                      implements MessageIdKeyResourceBundle
{
    /**
     * Set on the first getBundle call and never reset afterwards.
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
        // Throws MissingResourceException when the ID is found in no bundle of the resolved chain.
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

    /**
     * Texts with argument slots double their apostrophes, as in OAMSSA-22015, because in a
     * MessageFormat pattern two apostrophes yield one and a single apostrophe opens a quoted
     * section. That section would hide a following {0}. Texts without slots, such as OAMSSA-22012,
     * keep single apostrophes.
     */
    static final Object[][] contents =
    {
        { "OAMSSA-22001",
          "Les descriptions des collecteurs sont NULL." },
        { "OAMSSA-22002",
          "Les descriptions TraceFields sont NULL." },
        { "OAMSSA-22003",
          "Classe de noms spécifiques inscrite : \"{0}\"." },
        { "OAMSSA-22004",
          "Collecteurs inscrits, dans la classe : \"{0}\"." },
        { "OAMSSA-22005",
          "Nombre de collecteurs inscrits : \"{0}\"." },
        { "OAMSSA-22006",
          "Classe de noms inscrite : \"{0}\"." },
        { "OAMSSA-22007",
          "Le moteur de diagnostic a été initialisé." },
        { "OAMSSA-22008",
          "Le moteur de diagnostic dont les mesures de taux sont activées a été initialisé." },
        { "OAMSSA-22009",
          "Inscription du collecteur à l'exécution." },
        { "OAMSSA-22010",
          "Collecteur : [\"{0}\":\"{1}\"], inscrit à l''exécution." },
        { "OAMSSA-22011",
          "La configuration du diagnostic a été modifiée." },
        { "OAMSSA-22012",
          "Tâche de l'horloge de collection relancée." },
        { "OAMSSA-22013",
          "Tâche de l'horloge de persistance relancée." },
        { "OAMSSA-22014",
          "Calcul du taux terminé." },
        { "OAMSSA-22015",
          "L''intervalle de la tâche de l''horloge est défini sur : \"{0}\"." },
        { "OAMSSA-22016",
          "L''intervalle de persistance est défini sur : \"{0}\"." },
        { "OAMSSA-22017",
          "Impossible d''instancier \"{0}\". Exception : \"{1}\"." },
        { "OAMSSA-22018",
          "Exception de diagnostic générée - \"{0}\"." },
        { "OAMSSA-22019",
          "Exception de diagnostic du collecteur : \"{0}\"." },
        { "OAMSSA-22020",
          "Les détecteurs de mesure par défaut ne sont pas disponibles, les mesures ne seront pas collectées" },
        { "OAMSSA-22021",
          "La définition de l'instance du moteur de diagnostic a été annulée." },
        { "OAMSSA-22022",
          "Ce collecteur existe déjà ; réutilisation du collecteur existant." },
        { "OAMSSA-22023",
          "Le calcul du taux est désactivé." },
        { "OAMSSA-22024",
          "La persistance des mesures est désactivée." },
        { "OAMSSA-22025",
          "Mesures persistantes." },
        { "OAMSSA-22026",
          "Mesures de taux désactivées pour le serveur d'administration." },
        { "OAMSSA-22027",
          "Le collecteur existe déjà." },
        {"OAMSSA-22028",
        "Le nombre de collecteurs devant être inscrits est incorrect. Nombre maximal de collecteurs autorisé : \"{0}\"."
        },
        {"OAMSSA-22029",
        "Type de capteur non pris en charge : \"{0}\"."
        },
        {"OAMSSA-22030",
        "Le médiateur de configuration est NULL."
        }
    };
}
