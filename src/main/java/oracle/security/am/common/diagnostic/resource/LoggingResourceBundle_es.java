/*
 * Spanish texts for the OAMSSA-22001 to OAMSSA-22030 message IDs, chosen by ResourceBundle lookup
 * when the locale is Spanish. Like the other locale classes, its static accessors load the base
 * name LoggingResourceBundle for the default locale, not this class directly. They cache the
 * result in their own field.
 */
package oracle.security.am.common.diagnostic.resource;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class LoggingResourceBundle_es extends ListResourceBundle
                                      implements MessageIdKeyResourceBundle
{
    /**
     * Filled once by getBundle and reused afterwards; the unsynchronized check means concurrent
     * first calls may each load the bundle.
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
        // A message ID absent from the resolved bundle chain makes getString throw
        // MissingResourceException.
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
          "Las descripciones de los recopiladores son nulas." },
        { "OAMSSA-22002",
          "Las descripciones de los campos de rastreo son nulas." },
        { "OAMSSA-22003",
           "Se han registrado clases de nombres específicas: \"{0}\"." },
        { "OAMSSA-22004",
          "Se han registrado recopiladores de la clase: \"{0}\"." },
        { "OAMSSA-22005",
          "Número de recopiladores registrados: \"{0}\"." },
        { "OAMSSA-22006",
          "Clases de nombre registradas: \"{0}\"." },
        { "OAMSSA-22007",
          "Se ha inicializado el motor de diagnóstico." },
        { "OAMSSA-22008",
          "Se ha inicializado el motor de diagnóstico con las métricas de ratio activadas." },
        { "OAMSSA-22009",
          "Registrando el recopilador durante el tiempo de ejecución." },
        { "OAMSSA-22010",
          "Se ha registrado el recopilador: [\"{0}\":\"{1}\"] durante el tiempo de ejecución." },
        { "OAMSSA-22011",
          "La configuración de diagnóstico ha cambiado." },
        { "OAMSSA-22012",
          "Se ha reiniciado la tarea del temporizador de recopilaciones." },
        { "OAMSSA-22013",
          "Se ha reiniciado la tarea del temporizador de persistencia." },
        { "OAMSSA-22014",
          "El cálculo de ratios ha terminado." },
        { "OAMSSA-22015",
          "El intervalo de tareas de temporizador se ha definido en: \"{0}\"." },
        { "OAMSSA-22016",
          "El intervalo de persistencia se ha definido en: \"{0}\"." },
        { "OAMSSA-22017",
          "No se ha podido instanciar: \"{0}\", la excepción es: \"{1}\"." },
        { "OAMSSA-22018",
          "Se ha emitido una excepción de diagnóstico: \"{0}\"." },
        { "OAMSSA-22019",
          "Excepción de diagnóstico para el recopilador: \"{0}\"." },
        { "OAMSSA-22020",
          "DMS no está disponible, no se recopilarán las métricas" },
        { "OAMSSA-22021",
          "Se ha anulado la definición de la instancia del motor de diagnóstico." },
        { "OAMSSA-22022",
          "El recopilador ya existe, se volverá a utilizar el existente." },
        { "OAMSSA-22023",
          "Se ha desactivado el cálculo de ratios." },
        { "OAMSSA-22024",
          "Se ha desactivado la persistencia de métricas." },
        { "OAMSSA-22025",
          "Métricas persistentes." },
        { "OAMSSA-22026",
          "Se han desactivado las métricas de ratio para el servidor de administración." },
        { "OAMSSA-22027",
          "El recopilador ya existe." },
        {"OAMSSA-22028",
        "El número de recopiladores que se ha solicitado registrar no es correcto. Se permite un máximo de \"{0}\" recopiladores."
        },
        {"OAMSSA-22029",
        "Tipo de sensor no soportado: \"{0}\"."
        },
        {"OAMSSA-22030",
        "El mediador de configuración es nulo."
        }
    };
}
