/*
 * Traditional Chinese texts for the diagnostic engine's log messages, chosen by ResourceBundle
 * lookup for the zh_TW locale. Its static accessors do not read this table directly. They resolve
 * the base name for the JVM's default locale, keep the result, and read strings by message ID.
 */
package oracle.security.am.common.diagnostic.resource;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class LoggingResourceBundle_zh_TW extends ListResourceBundle
  implements MessageIdKeyResourceBundle
{
  /**
   * Null until getBundle first runs; after that it holds the resolved bundle.
   */
  private static ResourceBundle instance = null;

  /**
   * The locale is fixed at the first call. A zh_TW default locale reaches this class's messages
   * through the normal suffix search.
   */
  public static final ResourceBundle getBundle()
  {
    if (instance == null) {
      instance = 
        ResourceBundle.getBundle("oracle.security.am.common.diagnostic.resource.LoggingResourceBundle");
    }

    return instance;
  }

  public static String get(String key) {
    return getBundle().getString(key);
  }

  /**
   * Gives the same result as get; a missing key raises MissingResourceException.
   */
  public static String res(String key)
  {
    return get(key);
  }

  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The same thirty message IDs as the zh_CN table, with quoted placeholders {0} and {1}.
   */
  static final Object[][] contents = { { "OAMSSA-22001", "收集器說明為空值." }, { "OAMSSA-22002", "TraceFields 說明為空值." }, { "OAMSSA-22003", "已註冊特定的 Nouns 類別: \"{0}\"." }, { "OAMSSA-22004", "已從右列的類別註冊收集器: \"{0}\"." }, { "OAMSSA-22005", "註冊的收集器數目: \"{0}\"." }, { "OAMSSA-22006", "已註冊 Nouns 類別: \"{0}\"." }, { "OAMSSA-22007", "已起始診斷引擎." }, { "OAMSSA-22008", "已起始啟用速率測量結果的診斷引擎." }, { "OAMSSA-22009", "在程式實際執行時註冊收集器." }, { "OAMSSA-22010", "收集器: [\"{0}\":\"{1}\"], 已在程式實際執行時註冊." }, { "OAMSSA-22011", "診斷組態已變更." }, { "OAMSSA-22012", "收集計時器工作已重新啟動." }, { "OAMSSA-22013", "持續性計時器已重新啟動." }, { "OAMSSA-22014", "速率計算已完成." }, { "OAMSSA-22015", "計時器工作間隔已設定成: \"{0}\"." }, { "OAMSSA-22016", "持續性間隔已設定成: \"{0}\"." }, { "OAMSSA-22017", "無法建立: \"{0}\", 異常狀況為: \"{1}\"." }, { "OAMSSA-22018", "已發生診斷異常狀況 - \"{0}\"." }, { "OAMSSA-22019", "收集器的診斷異常狀況: \"{0}\"." }, { "OAMSSA-22020", "DMS 無法使用, 不會收集測量結果" }, { "OAMSSA-22021", "已取消設定診斷引擎執行處理." }, { "OAMSSA-22022", "收集器已經存在, 重新使用現有的收集器." }, { "OAMSSA-22023", "速率計算已停用." }, { "OAMSSA-22024", "測量結果持續性已停用." }, { "OAMSSA-22025", "持續測量結果." }, { "OAMSSA-22026", "已停用管理伺服器的速率測量結果." }, { "OAMSSA-22027", "收集器已經存在." }, { "OAMSSA-22028", "要求註冊的收集器數目不正確. 允許的收集器數目上限是 \"{0}\"." }, { "OAMSSA-22029", "不支援的感應器類型: \"{0}\"." }, { "OAMSSA-22030", "組態 Mediator 為空值." } };
}
