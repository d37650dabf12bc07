/*
 * Builds a menu in code with one item added disabled and one disabled after the first showing,
 * then drives it with scripted input in a child JVM. The tests check that disabled items are left
 * out and the rest renumbered from 1. They also check that going into a submenu and back 3000
 * times under a small stack ends normally, with root's cleanup run on every return.
 */
package jp.co.solretix.ocean.cui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Menus built in code, run in a child JVM through {@link #main}.
 */
public class MenuTest {

  /**
   * execute does nothing, so choosing this item prints only its header before the menu comes back.
   */
  private static CuiAppBase app(String name) {
    return new CuiAppBase(name) {
      @Override
      public void execute() {
      }
    };
  }

  /** root: A, B (shown in the first round only), hidden (added disabled), sub, exit. */
  public static void main(String[] args) {
    CuiMenu root = new CuiMenu("root") {
      private int round;

      @Override
      protected void startup() {
        // Index 1 is B. Post-increment compares the old round value, so B is enabled only on the
        // first startup and disabled on every later showing of root.
        setItemEnabled(1, round++ == 0);
      }

      @Override
      protected void cleanup() {
        System.out.println("cleanup root");
      }
    };
    root.add(app("A"));
    root.add(app("B"));
    // Never listed, and it takes no number: exit is shown as 4 although five items exist.
    root.add(app("hidden"), false);
    root.add(new CuiMenu("sub"));
    root.add(new CuiAppBase("exit") {
      @Override
      public void execute() {
        CuiAppManager.exit();
      }
    });
    CuiAppManager.setMenu(root);
    CuiAppManager.run();
  }

  @Test
  public void disabledItemsAreHiddenAndTheRestNumberedFromOne() throws Exception {
    // 1 chooses A; the second showing omits B, so 3 is now exit rather than sub.
    ChildJvm run = ChildJvm.run("1\n3\n", MenuTest.class.getName());
    assertEquals(run.output, 0, run.status);
    assertTrue(run.output, run.output.contains("*** root ***\n1. A\n2. B\n3. sub\n4. exit\n"));
    // cleanup runs after A returns and before root is shown again, with a blank line between them.
    assertTrue(run.output, run.output.contains("*** A ***\ncleanup root\n\n*** root ***\n1. A\n2. sub\n3. exit\n"));
    assertFalse(run.output, run.output.contains("hidden"));
  }

  @Test
  public void choosingTheParentReturnsToItsLoop() throws Exception {
    StringBuilder input = new StringBuilder("1\n");
    // The first 1 chooses A while B is still listed; after that 2 is sub and 1 in sub returns to
    // root, so each pair is one round trip.
    for (int i = 0; i < 3000; i++) {
      input.append("2\n1\n");
    }
    // The 256k stack makes the 3000 round trips fail if each return to root added stack depth.
    ChildJvm run = ChildJvm.run(input + "3\n", "-Xss256k", MenuTest.class.getName());
    assertEquals(run.output.substring(run.output.length() - 500), 0, run.status);
    // One cleanup after A plus one after each of the 3000 returns from sub; split yields one more
    // piece than matches, hence the minus one.
    assertEquals(3001, run.output.split("cleanup root").length - 1);
  }

}
