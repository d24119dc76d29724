/*
 * Simplified Chinese texts for the diagnostic engine's log messages, keyed by message ID. The
 * standard ResourceBundle locale search picks this class when the locale is zh_CN. The static
 * helpers do not read this table directly: they resolve the base bundle for the default locale,
 * cache it, and fetch strings by ID.
 */
package oracle.security.am.common.diagnostic.resource;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class LoggingResourceBundle_zh_CN extends ListResourceBundle
  implements MessageIdKeyResourceBundle
{
  /**
   * Cached on the first getBundle call and never reset.
   */
  private static ResourceBundle instance = null;

  /**
   * Later calls return the cached bundle even if the default locale changes.
   */
  public static final ResourceBundle getBundle()
  {
    if (instance == null) {
      instance = 
        ResourceBundle.getBundle("oracle.security.am.common.diagnostic.resource.LoggingResourceBundle");
    }

    return instance;
  }

  /**
   * getString throws MissingResourceException for an unknown ID.
   */
  public static String get(String key) {
    return getBundle().getString(key);
  }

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
   * Thirty IDs, OAMSSA-22001 to OAMSSA-22030, one entry each. {0} and {1} are positional arguments
   * that the caller's formatter fills in.
   */
  static final Object[][] contents = { { "OAMSSA-22001", "收集器说明为空值。" }, { "OAMSSA-22002", "TraceFields 说明为空值。" }, { "OAMSSA-22003", "特定名词类已注册: \"{0}\"。" }, { "OAMSSA-22004", "已从类 \"{0}\" 注册收集器。" }, { "OAMSSA-22005", "已注册的收集器数: \"{0}\"。" }, { "OAMSSA-22006", "已注册名词类: \"{0}\"。" }, { "OAMSSA-22007", "诊断引擎已初始化。" }, { "OAMSSA-22008", "启用了比率度量的诊断引擎已初始化。" }, { "OAMSSA-22009", "在运行时中注册收集器。" }, { "OAMSSA-22010", "收集器 [\"{0}\":\"{1}\"] 已在运行时中注册。" }, { "OAMSSA-22011", "诊断配置已更改。" }, { "OAMSSA-22012", "收集计时器任务已重新启动。" }, { "OAMSSA-22013", "持久性计时器任务已重新启动。" }, { "OAMSSA-22014", "比率计算已完成。" }, { "OAMSSA-22015", "计时器任务间隔已设置为: \"{0}\"。" }, { "OAMSSA-22016", "持久性间隔已设置为: \"{0}\"。" }, { "OAMSSA-22017", "无法实例化 \"{0}\", 异常错误为: \"{1}\"。" }, { "OAMSSA-22018", "引发了诊断异常错误 - \"{0}\"。" }, { "OAMSSA-22019", "收集器的诊断异常错误: \"{0}\"。" }, { "OAMSSA-22020", "DMS 不可用, 将不收集度量" }, { "OAMSSA-22021", "诊断引擎实例已取消设置。" }, { "OAMSSA-22022", "收集器已存在, 将重用现有收集器。" }, { "OAMSSA-22023", "比率计算已禁用。" }, { "OAMSSA-22024", "度量持久性已禁用。" }, { "OAMSSA-22025", "正在保存度量。" }, { "OAMSSA-22026", "已对管理服务器禁用比率度量。" }, { "OAMSSA-22027", "收集器已存在。" }, { "OAMSSA-22028", "请求注册的收集器数不正确。最多允许 \"{0}\" 个收集器。" }, { "OAMSSA-22029", "传感器类型 \"{0}\" 不受支持。" }, { "OAMSSA-22030", "配置调解器为空值。" } };
}
