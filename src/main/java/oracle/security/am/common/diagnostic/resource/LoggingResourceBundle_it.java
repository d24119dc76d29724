/*
 * Supplies Italian text for the diagnostic engine's log messages, keyed by message IDs
 * OAMSSA-22001 to OAMSSA-22030, through the ListResourceBundle contract of getContents. The static
 * helpers getBundle, get and res do not read this table directly. They load the base family by
 * name for the JVM default locale, so which language they return depends on that locale, not on
 * the class they are called through.
 */
package oracle.security.am.common.diagnostic.resource;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class LoggingResourceBundle_it extends ListResourceBundle implements MessageIdKeyResourceBundle
{
  /**
   * Holds the result of the first getBundle call and keeps it from then on, so a later change of
   * the default locale does not switch the language that get returns.
   */
  private static ResourceBundle instance;

  /**
   * ResourceBundle.getBundle with only a base name resolves against Locale.getDefault(). Under an
   * Italian default it picks this class; otherwise it picks another locale's variant or the base
   * bundle.
   */
  public static final ResourceBundle getBundle() {
    if (instance == null) {
      instance = ResourceBundle.getBundle("oracle.security.am.common.diagnostic.resource.LoggingResourceBundle");
    }
    return instance;
  }

  /**
   * Throws MissingResourceException for a key outside the table, such as "OAMSSA-22031". For
   * "OAMSSA-22005" under an Italian default it returns the pattern with its {0} still unfilled.
   */
  public static String get(String key) {
    return getBundle().getString(key);
  }

  public static String res(String key) {
    return get(key);
  }

  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents={
    { "OAMSSA-22001", "Descrizioni collector nulle." },
    { "OAMSSA-22002", "Descrizioni TraceFields nulle." },
    { "OAMSSA-22003", "Classe di entità specifica registrata: \"{0}\"." },
    { "OAMSSA-22004", "Collector registrati dalla classe: \"{0}\"." },
    { "OAMSSA-22005", "Numero di collector registrati: \"{0}\"." },
    { "OAMSSA-22006", "Classe di entità registrata: \"{0}\"." },
    { "OAMSSA-22007", "Motore diagnostico inizializzato." },
    { "OAMSSA-22008", "Il motore diagnostico in cui sono abilitate le metriche della velocità è stato inizializzato." },
    { "OAMSSA-22009", "Registrazione del collector in fase di esecuzione." },
    { "OAMSSA-22010", "Collector: [\"{0}\":\"{1}\"], registrato in fase di esecuzione." },
    { "OAMSSA-22011", "Configurazione diagnostica modificata." },
    { "OAMSSA-22012", "Task timer raccolta riavviato." },
    { "OAMSSA-22013", "Task timer persistenza riavviato." },
    { "OAMSSA-22014", "Calcolo velocità completato." },
    { "OAMSSA-22015", "Intervallo del task timer impostato su: \"{0}\"." },
    { "OAMSSA-22016", "Intervallo di persistenza impostato su: \"{0}\"." },
    { "OAMSSA-22017", "Impossibile creare un''istanza: \"{0}\", eccezione: \"{1}\"." },
    { "OAMSSA-22018", "Eccezione diagnostica richiamata - \"{0}\"." },
    { "OAMSSA-22019", "Eccezione diagnostica per il collector: \"{0}\"." },
    { "OAMSSA-22020", "DMS non disponibile, le metriche non verranno raccolte" },
    { "OAMSSA-22021", "L'impostazione dell'istanza del motore diagnostico è stata annullata." },
    { "OAMSSA-22022", "Collector già esistente, verrà riutilizzato." },
    { "OAMSSA-22023", "Calcolo della velocità disabilitato." },
    { "OAMSSA-22024", "Persistenza delle metriche disabilitata." },
    { "OAMSSA-22025", "Metriche persistenti." },
    { "OAMSSA-22026", "Metriche della velocità disabilitate per il server di amministrazione." },
    { "OAMSSA-22027", "Il collector esiste già." },
    { "OAMSSA-22028", "Il numero di collector richiesti per la registrazione è errato. Sono consentiti al massimo \"{0}\" collector." },
    { "OAMSSA-22029", "Tipo di sensore non supportato: \"{0}\"." },
    { "OAMSSA-22030", "Il mediatore di configurazione è nullo." },
  };
}
