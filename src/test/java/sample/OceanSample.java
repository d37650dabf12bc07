/*
 * Reads the menu and app definitions from configuration with initialize, then runs the menu loop
 * on them.
 */
package sample;

import jp.co.solretix.ocean.cui.CuiAppManager;

/**
 * サンプルの起動クラス
 *
 * クラスパス上の ocean-config.xml を読み込み、ルートメニューを表示します。
 */
public class OceanSample {

  public static void main(String[] args) throws Exception {
    CuiAppManager.initialize();
    CuiAppManager.run();
  }

}
