/*
 * Name-to-value store for init parameters; a repeated name keeps the last value, and an unknown
 * name returns null.
 */
package jp.co.solretix.ocean.config;

import java.util.HashMap;
import java.util.Map;

/**
 * 初期化パラメータを保持するクラス
 */
public class ParameterConfig {

  private Map<String, String> parameter = new HashMap<String, String>();

  public void addParameter(String name, String value) {
    this.parameter.put(name, value);
  }

  public String getParameter(String name) {
    return parameter.get(name);
  }

}
