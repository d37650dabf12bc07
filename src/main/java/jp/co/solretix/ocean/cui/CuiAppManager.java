/*
 * Static holder that starts and drives the whole CUI application. initialize parses
 * /ocean-config.xml from the classpath with ConfigRuleSet into an OceanConfig and keeps its root
 * menu; run then executes that menu forever. All state is static and shared, so getParameterConfig
 * needs initialize to have finished, and run needs a menu from initialize or setMenu.
 * setOutputMode changes output speed by replacing System.out, and the program ends only through
 * exit or abort.
 */
package jp.co.solretix.ocean.cui;

import java.io.InputStream;
import java.io.PrintStream;

import jp.co.solretix.ocean.config.ConfigRuleSet;
import jp.co.solretix.ocean.config.OceanConfig;
import jp.co.solretix.ocean.config.ParameterConfig;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.RegexRules;
import org.apache.commons.digester.SimpleRegexMatcher;

/**
 * アプリケーション全体を管理するクラス
 */
public class CuiAppManager {

  private static CuiMenu cuimenu;

  private static final String CONFIG_FILE = "/ocean-config.xml";

  private static OceanConfig config;

  /** デフォルトプロンプト。 "->" */
  public static final String DEFAULT_PROMPT = "->";

  private static String prompt = DEFAULT_PROMPT;

  private static PrintStream stdout = System.out;
  private static SleepPrintStream customout = new SleepPrintStream();

  public static void setMenu(CuiMenu cuimenu) {
    CuiAppManager.cuimenu = cuimenu;
  }

  public static void initialize() throws Exception {

    Digester digester = new Digester();
    // RegexRules with SimpleRegexMatcher is what lets the * patterns in ConfigRuleSet match nested
    // menus and apps.
    digester.setRules(new RegexRules(new SimpleRegexMatcher()));
    digester.addRuleSet(new ConfigRuleSet());

    InputStream in = CuiAppManager.class.getResourceAsStream(CONFIG_FILE);
    if (in == null) {
      throw new RuntimeException("設定ファイル(ocean-config.xml)が見つかりませんでした");
    }

    try {
      config = (OceanConfig) digester.parse(in);
    } finally {
      // The stream is closed even when parsing throws.
      in.close();
    }

    setMenu(config.getApplicationConfig().getRootMenu());

  }

  /**
   * このシステムを動作させます
   */
  public static void run() {
    /* イベントループ */
    while (true) {
      // If the root menu's execute ever returns, it is started again.
      cuimenu.execute();
    }
  }

  public static ParameterConfig getParameterConfig() {
    return config.getParameterConfig();
  }

  public static CuiAppContext getContext() {
    return CuiAppContext.getContext();
  }

  public static void setPrompt(String prompt) {
    CuiAppManager.prompt = prompt;
  }

  public static String getPrompt() {
    return prompt;
  }

  public static void setOutputMode(OutputMode mode) {
    if (mode == OutputMode.NORMAL) {
      System.setOut(stdout);
    } else {
      // For example, SLOW passes 100 to setSleep before the sleeping stream becomes System.out.
      customout.setSleep(mode.getModeValue());
      System.setOut(customout);
    }
  }

  public static void exit() {
    System.exit(0);
  }

  public static void abort() {
    abort(1);
  }

  public static void abort(int status) {
    System.exit(status);
  }

}
