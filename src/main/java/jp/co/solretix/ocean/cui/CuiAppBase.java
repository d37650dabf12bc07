package jp.co.solretix.ocean.cui;

import jp.co.solretix.ocean.AbstractComponent;
import jp.co.solretix.ocean.keyboard.KeyboardReaderWithPrompt;

/**
 * アプリケーション基底クラス
 *
 * このクラスを継承してアプリケーションを作成します。<br>
 * 抽象関数execute()を実装してください。<br>
 * executeがこのアプリケーションのエントリポイントとなります。
 */
public abstract class CuiAppBase extends AbstractComponent {

  private static final String DEFAULT_NAME = "unknown";

  private String name;

  /**
   * コンストラクタです
   * アプリケーションの名前が未定の時使用します。
   */
  public CuiAppBase() {
    // Factory-created instances start with this name, and the factory then sets the name
    // attribute.
    setName(DEFAULT_NAME);
  }

  /**
   * コンストラクタです。
   * アプリケーション名を指定してください。
   *
   * @param name アプリケーションの名前
   */
  public CuiAppBase(String name) {
    setName(name);
  }

  /**
   * アプリケーションの名前を設定します
   *
   * @param name アプリケーションの名前
   */
  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  /**
   * 初期化パラメータから取得します
   *
   * @param name パラメータ名
   * @return 値
   */
  public String getInitParameter(String name) {
    // CuiAppManager.initialize must have run first, and the file needs an init-parameters element;
    // otherwise the config here is null.
    return CuiAppManager.getParameterConfig().getParameter(name);
  }

  /**
   * 標準入力から文字列を入力します
   * @param prompt 
   * @param errorMessage
   * @param length
   * @return
   */
  protected String inputStr(String prompt, String errorMessage, int length) {
    return KeyboardReaderWithPrompt.inputStr(prompt, errorMessage, length);
  }

  /**
   * 標準入力から文字列を入力します
   * @param prompt 
   * @return
   */
  protected String inputStr(String prompt) {
    return KeyboardReaderWithPrompt.inputStr(prompt);
  }

  /**
   * 標準入力から整数を入力します。<br>
   * ただし、最大値、最小値を超えている場合、再入力となります。<br>
   * @param prompt
   * @param errorMessage
   * @param min 最小値
   * @param max 最大値
   * @return
   */
  protected static int inputInt(String prompt, String errorMessage, int min, int max) {
    return KeyboardReaderWithPrompt.inputInt(prompt, errorMessage, min, max);
  }

  protected static int inputInt(String prompt, String errorMessage) {
    return KeyboardReaderWithPrompt.inputInt(prompt, errorMessage);
  }

  protected static double inputDouble(String prompt, String errorMessage) {
    return KeyboardReaderWithPrompt.inputDouble(prompt, errorMessage);
  }

  /**
   * 標準入力から真偽値を入力します。<br>
   * @param prompt
   * @return
   */
  protected static boolean inputBoolean(String prompt) {
    return KeyboardReaderWithPrompt.inputBoolean(prompt);
  }

  /**
   * 標準入力から日付を入力します。<br>
   * @param prompt
   * @param errorMessage
   * @param format
   * @return
   */
  public static String inputDate(String prompt, String errorMessage, String format) {
    return KeyboardReaderWithPrompt.inputDate(prompt, errorMessage, format);
  }

  /**
   * このアプリケーションに設定されている名前からタイトル文字列を作成します。<br>
   * @return
   */
  protected String getTitle() {
    // For example, the name Sales gives "*** Sales ***".
    return "*** " + getName() + " ***";
  }

  /**
   * アプリケーションの処理を実装してください
   */
  public abstract void execute();

  @Override
  public String toString() {
    return name;
  }

}
