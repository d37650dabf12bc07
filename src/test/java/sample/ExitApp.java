/*
 * Prints the farewell init parameter and ends the program through CuiAppManager.exit, which the
 * tests expect to end the process with status 0.
 */
package sample;

import jp.co.solretix.ocean.cui.CuiAppBase;
import jp.co.solretix.ocean.cui.CuiAppManager;

/**
 * プログラムを終了するアプリケーション
 */
public class ExitApp extends CuiAppBase {

  @Override
  public void execute() {
    System.out.println(getInitParameter("farewell"));
    CuiAppManager.exit();
  }

}
