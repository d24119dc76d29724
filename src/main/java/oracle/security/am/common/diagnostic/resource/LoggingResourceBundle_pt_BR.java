/*
 * Provides Brazilian Portuguese messages for the diagnostic engine, one row per ID from
 * OAMSSA-22001 to OAMSSA-22030, for ResourceBundle to select when the locale is pt_BR. Its own
 * table is reached through getContents. The static getBundle, get and res helpers instead read
 * whichever bundle the default locale resolves for the base name, and they keep it for the life of
 * the class.
 */
package oracle.security.am.common.diagnostic.resource;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * Extends ListResourceBundle, so only getContents has to be supplied. Key lookup, key enumeration
 * and parent fallback come from that base class.
 */
public class LoggingResourceBundle_pt_BR extends ListResourceBundle implements MessageIdKeyResourceBundle
{
  private static ResourceBundle instance;

  public static final ResourceBundle getBundle() {
    if (instance == null) {
      instance = ResourceBundle.getBundle("oracle.security.am.common.diagnostic.resource.LoggingResourceBundle");
    }
    return instance;
  }

  /**
   * For "OAMSSA-22017" under a pt_BR default locale, returns the pattern with two placeholders,
   * {0} and {1}, that the caller still has to fill.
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

  /**
   * A key missing from this table is looked up in the parent bundle. A row dropped here therefore
   * yields the parent's text instead of Portuguese.
   */
  static final Object[][] contents={
    { "OAMSSA-22001", "As Descrições dos Coletores são nulas." },
    { "OAMSSA-22002", "As Descrições de TraceFields são nulas." },
    { "OAMSSA-22003", "Classe de Nomes Específicos registrada: \"{0}\"." },
    { "OAMSSA-22004", "Coletores registrados, da classe: \"{0}\"." },
    { "OAMSSA-22005", "Número de coletores registrados: \"{0}\"." },
    { "OAMSSA-22006", "Classe de Nomes registrada: \"{0}\"." },
    { "OAMSSA-22007", "O Mecanismo de Diagnósticos foi inicializado." },
    { "OAMSSA-22008", "O Mecanismo de Diagnósticos com as métricas da taxa ativadas foi inicializado." },
    { "OAMSSA-22009", "Registrando o coletor no runtime." },
    { "OAMSSA-22010", "Coletor: [\"{0}\":\"{1}\"], registrado no runtime." },
    { "OAMSSA-22011", "A configuração do diagnóstico foi alterada." },
    { "OAMSSA-22012", "A tarefa do timer de coleta foi reinicializada." },
    { "OAMSSA-22013", "A tarefa do timer de persistência foi reinicializada." },
    { "OAMSSA-22014", "O cálculo da taxa foi concluído." },
    { "OAMSSA-22015", "O intervalo da tarefa do timer está definido como: \"{0}\"." },
    { "OAMSSA-22016", "O intervalo da persistência está definido como: \"{0}\"." },
    { "OAMSSA-22017", "Não foi possível instanciar: \"{0}\", A exceção é: \"{1}\"." },
    { "OAMSSA-22018", "Exceção de Diagnóstico gerada - \"{0}\"." },
    { "OAMSSA-22019", "Exceção de Diagnóstico para o Coletor: \"{0}\"." },
    { "OAMSSA-22020", "O DMS não está disponível, as métricas não serão coletadas" },
    { "OAMSSA-22021", "A instância do Mecanismo de Diagnóstico teve a sua definição cancelada." },
    { "OAMSSA-22022", "O coletor já existe, reutilizando o existente." },
    { "OAMSSA-22023", "O cálculo da taxa foi desativado." },
    { "OAMSSA-22024", "A persistência da métrica foi desativada." },
    { "OAMSSA-22025", "Métricas de persistência." },
    { "OAMSSA-22026", "As métricas de taxa foram desativadas para o Servidor Admin." },
    { "OAMSSA-22027", "O coletor já existe." },
    { "OAMSSA-22028", "O número de coletores obrigatórios a serem registrados está incorreto. O máximo de \"{0}\" coletores é permitido." },
    { "OAMSSA-22029", "Tipo de sensor não suportado: \"{0}\"." },
    { "OAMSSA-22030", "O mediador de configuração é nulo." },
  };
}
