/*
 * Prints the name that RegisterApp stored in the shared context, or a not-registered marker when
 * nothing has been stored yet in this run.
 */
package sample;

import jp.co.solretix.ocean.cui.CuiAppBase;
import jp.co.solretix.ocean.cui.CuiAppManager;

/**
 * コンテキストに登録された名前を表示するアプリケーション
 */
public class ShowApp extends CuiAppBase {

  @Override
  public void execute() {
    Object name = CuiAppManager.getContext().getAttribute("name");
    System.out.println("登録された名前: " + (name == null ? "(未登録)" : name));
  }

}
