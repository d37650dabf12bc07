/*
 * Runs sample.OceanSample, which builds its menus from the classpath configuration, in a child JVM
 * with typed input. The tests check the menu text, the error for an out-of-range choice, and that
 * init parameters and the shared context reach the sample apps.
 */
package jp.co.solretix.ocean.cui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Runs the example program with typed input, as its README shows.
 */
public class SampleTest {

  private static ChildJvm runSample(String input) throws Exception {
    // No JVM options, so the main class name is the first argument.
    return ChildJvm.run(input, "sample.OceanSample");
  }

  @Test
  public void choiceRunsAppAndWrongNumberAsksAgain() throws Exception {
    // 9 is past the three items, so the error is printed and the menu asks again; 3 then runs the
    // exit item.
    ChildJvm run = runSample("9\n3\n");
    assertEquals(run.output, 0, run.status);
    assertTrue(run.output, run.output.contains(
        "*** メインメニュー ***\n1. 名前の登録\n2. 確認メニュー\n3. 終了\n"));
    assertTrue(run.output, run.output.contains("番号に誤りがあります"));
    assertTrue(run.output, run.output.contains("*** 終了 ***"));
  }

  @Test
  public void parametersAndContextReachTheApps() throws Exception {
    // Chooses register and enters 太郎 and 30, opens the check menu, and shows the name. Then 1
    // returns to the main menu and 3 exits.
    ChildJvm run = runSample("1\n太郎\n30\n2\n2\n1\n3\n");
    assertEquals(run.output, 0, run.status);
    assertTrue(run.output, run.output.contains("こんにちは、太郎さん(30歳)"));
    assertTrue(run.output, run.output.contains("*** 確認メニュー ***\n1. メインメニュー\n2. 名前の表示\n"));
    assertTrue(run.output, run.output.contains("登録された名前: 太郎"));
    assertTrue(run.output, run.output.contains("さようなら"));
  }

}
