/*
 * Holds Korean text for the diagnostic log message IDs OAMSSA-22001 to OAMSSA-22030 and hands it
 * to ResourceBundle through getContents. getBundle, get and res form one lookup path: res calls
 * get, get calls getString on the cached bundle, and getBundle loads that bundle on first use.
 */
package oracle.security.am.common.diagnostic.resource;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class LoggingResourceBundle_ko extends ListResourceBundle implements MessageIdKeyResourceBundle
{
  private static ResourceBundle instance;

  /**
   * Loads by base name alone, so the result is the bundle for the JVM default locale at the first
   * call. That is not necessarily this Korean class, and the choice is kept for all later calls.
   */
  public static final ResourceBundle getBundle() {
    if (instance == null) {
      instance = ResourceBundle.getBundle("oracle.security.am.common.diagnostic.resource.LoggingResourceBundle");
    }
    return instance;
  }

  public static String get(String key) {
    return getBundle().getString(key);
  }

  /**
   * Gives the same result as get for every key, including the exception for an unknown one.
   */
  public static String res(String key) {
    return get(key);
  }

  /**
   * Returns the shared static array itself rather than a copy. ListResourceBundle calls this when
   * it is first asked for a key.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents={
    { "OAMSSA-22001", "수집기 설명이 널입니다." },
    { "OAMSSA-22002", "TraceFields 설명이 널입니다." },
    { "OAMSSA-22003", "등록된 고유 명사 클래스: \"{0}\"." },
    { "OAMSSA-22004", "등록된 수집기, 클래스: \"{0}\"." },
    { "OAMSSA-22005", "등록된 수집기 수: \"{0}\"." },
    { "OAMSSA-22006", "등록된 명사 클래스: \"{0}\"." },
    { "OAMSSA-22007", "진단 엔진이 초기화되었습니다." },
    { "OAMSSA-22008", "비율 측정 단위가 사용으로 설정된 진단 엔진이 초기화되었습니다." },
    { "OAMSSA-22009", "런타임에 수집기를 등록하는 중입니다." },
    { "OAMSSA-22010", "수집기: [\"{0}\":\"{1}\"], 런타임에 등록됨." },
    { "OAMSSA-22011", "진단 구성이 변경되었습니다." },
    { "OAMSSA-22012", "수집 타이머 작업이 재시작되었습니다." },
    { "OAMSSA-22013", "지속성 타이머 작업이 재시작되었습니다." },
    { "OAMSSA-22014", "비율 계산이 완료되었습니다." },
    { "OAMSSA-22015", "타이머 작업 간격이 다음으로 설정됨: \"{0}\"." },
    { "OAMSSA-22016", "지속성 간격이 다음으로 설정됨: \"{0}\"." },
    { "OAMSSA-22017", "인스턴스화할 수 없음: \"{0}\", 예외 사항: \"{1}\"." },
    { "OAMSSA-22018", "진단 예외 사항 발생 - \"{0}\"." },
    { "OAMSSA-22019", "수집기에 대한 진단 예외 사항: \"{0}\"." },
    { "OAMSSA-22020", "DMS를 사용할 수 없습니다. 측정 단위가 수집되지 않습니다." },
    { "OAMSSA-22021", "진단 엔진 인스턴스가 설정 해제되었습니다." },
    { "OAMSSA-22022", "수집기가 존재합니다. 기존 항목을 재사용합니다." },
    { "OAMSSA-22023", "비율 계산이 사용 안함으로 설정되었습니다." },
    { "OAMSSA-22024", "측정 단위 지속성이 사용 안함으로 설정되었습니다." },
    { "OAMSSA-22025", "측정 단위를 지속하는 중입니다." },
    { "OAMSSA-22026", "비율 측정 단위가 관리 서버에 대해 사용 안함으로 설정되어 있습니다." },
    { "OAMSSA-22027", "수집기가 존재합니다." },
    { "OAMSSA-22028", "등록하도록 요청된 수집기 수가 부정확합니다. 수집기 수는 최대 \"{0}\"개까지 허용됩니다." },
    { "OAMSSA-22029", "지원되지 않는 센서 유형: \"{0}\"." },
    { "OAMSSA-22030", "구성 조정자가 널입니다." },
  };
}
