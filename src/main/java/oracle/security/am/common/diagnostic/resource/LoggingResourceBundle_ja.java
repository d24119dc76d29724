/*
 * Maps the same thirty message IDs, OAMSSA-22001 through OAMSSA-22030, to Japanese text that
 * ListResourceBundle serves through getContents. The static lookups go through the shared base
 * bundle name, so a call made on this class still follows the default locale.
 */
package oracle.security.am.common.diagnostic.resource;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class LoggingResourceBundle_ja extends ListResourceBundle implements MessageIdKeyResourceBundle
{
  /**
   * Set once on first access and then reused; nothing resets it, so every later lookup goes to
   * that same bundle.
   */
  private static ResourceBundle instance;

  public static final ResourceBundle getBundle() {
    if (instance == null) {
      instance = ResourceBundle.getBundle("oracle.security.am.common.diagnostic.resource.LoggingResourceBundle");
    }
    return instance;
  }

  /**
   * Delegates to ResourceBundle.getString, which searches the parent bundles and throws
   * MissingResourceException when no bundle in the chain has the key.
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
   * Each row pairs a key with a pattern. Placeholders such as {0} and {1} in OAMSSA-22010 are left
   * for the caller to fill. ListResourceBundle reads this array when it builds its lookup table.
   */
  static final Object[][] contents={
    { "OAMSSA-22001", "コレクタの説明がnullです。" },
    { "OAMSSA-22002", "TraceFieldの説明がnullです。" },
    { "OAMSSA-22003", "固有のナウン・クラスが登録されました: \"{0}\"。" },
    { "OAMSSA-22004", "クラス: \"{0}\"からコレクタが登録されました。" },
    { "OAMSSA-22005", "登録済コレクタ数: \"{0}\"。" },
    { "OAMSSA-22006", "ナウン・クラスが登録されました: \"{0}\"。" },
    { "OAMSSA-22007", "診断エンジンは初期化されています。" },
    { "OAMSSA-22008", "率メトリックが有効化された診断エンジンは初期化されています。" },
    { "OAMSSA-22009", "実行時にコレクタを登録します。" },
    { "OAMSSA-22010", "コレクタ: [\"{0}\":\"{1}\"]が実行時に登録されました。" },
    { "OAMSSA-22011", "診断構成が変更されました。" },
    { "OAMSSA-22012", "コレクション・タイマー・タスクが再開されました。" },
    { "OAMSSA-22013", "永続性タイマー・タスクが再開されました。" },
    { "OAMSSA-22014", "率の計算が完了しました。" },
    { "OAMSSA-22015", "タイマー・タスクの間隔は\"{0}\"に設定されています。" },
    { "OAMSSA-22016", "永続性間隔は\"{0}\"に設定されています。" },
    { "OAMSSA-22017", "インスタンス化できませんでした: \"{0}\"。例外: \"{1}\"。" },
    { "OAMSSA-22018", "診断例外が発生しました - \"{0}\"。" },
    { "OAMSSA-22019", "コレクタの診断例外: \"{0}\"。" },
    { "OAMSSA-22020", "DMSが使用できません。メトリックは収集されません" },
    { "OAMSSA-22021", "診断エンジン・インスタンスは未設定です。" },
    { "OAMSSA-22022", "コレクタはすでに存在しています。既存のものを再使用します。" },
    { "OAMSSA-22023", "率の計算は無効です。" },
    { "OAMSSA-22024", "メトリックの永続性は無効です。" },
    { "OAMSSA-22025", "メトリックを永続化しています。" },
    { "OAMSSA-22026", "管理サーバーの率メトリックが無効です。" },
    { "OAMSSA-22027", "コレクタはすでに存在しています。" },
    { "OAMSSA-22028", "登録をリクエストしたコレクタの数が正しくありません。コレクタの許容最大数は\"{0}\"です。" },
    { "OAMSSA-22029", "サポートされていないセンサー・タイプです: \"{0}\"。" },
    { "OAMSSA-22030", "構成メディエータがnullです。" },
  };
}
