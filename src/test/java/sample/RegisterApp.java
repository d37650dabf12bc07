/*
 * Asks for a name of at most 10 characters and an age from 0 to 150, re-asking on bad input. It
 * stores the name in the shared context under the key name, then greets using the greeting init
 * parameter.
 */
package sample;

import jp.co.solretix.ocean.cui.CuiAppBase;
import jp.co.solretix.ocean.cui.CuiAppManager;

/**
 * 名前と年齢を入力し、名前をコンテキストに登録するアプリケーション
 */
public class RegisterApp extends CuiAppBase {

  @Override
  public void execute() {
    String name = inputStr("名前", "10文字以内で入力して下さい", 10);
    // Age appears only in the greeting and is not stored.
    int age = inputInt("年齢", "0から150の数字を入力して下さい", 0, 150);
    CuiAppManager.getContext().setAttribute("name", name);
    System.out.println(getInitParameter("greeting") + "、" + name + "さん(" + age + "歳)");
  }

}
