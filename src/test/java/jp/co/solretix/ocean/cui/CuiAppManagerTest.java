/*
 * Runs this class's main in a child JVM to check the exit codes of CuiAppManager's exit and abort,
 * and that SLOW output mode takes longer than NORMAL. A separate process is needed because these
 * calls end the JVM. main acts on args[0]: any value other than exit, abort or abort7 falls
 * through to the timing code. A third test loads CuiAppManager in a fresh class loader whose
 * classpath lacks the test output, and expects initialize to report the missing configuration
 * file.
 */
package jp.co.solretix.ocean.cui;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CuiAppManagerTest {

  private static final String TEXT = "0123456789";

  /** Ends the way args[0] names, or times the same text in NORMAL and SLOW mode. */
  public static void main(String[] args) {
    // The tests expect these three calls to end the JVM with status 0, 1 and 7; if one returned,
    // main would go on to the timing code.
    if (args[0].equals("exit")) {
      CuiAppManager.exit();
    } else if (args[0].equals("abort")) {
      CuiAppManager.abort();
    } else if (args[0].equals("abort7")) {
      CuiAppManager.abort(7);
    }
    CuiAppManager.setOutputMode(OutputMode.HIGH);
    // This single space is printed in HIGH mode before any timing, and the output test expects it
    // as the first character.
    System.out.print(" ");
    CuiAppManager.setOutputMode(OutputMode.NORMAL);
    long normal = printTimed();
    CuiAppManager.setOutputMode(OutputMode.SLOW);
    long slow = printTimed();
    CuiAppManager.setOutputMode(OutputMode.NORMAL);
    System.out.println();
    // Compares the two times as a ratio rather than as absolute values: SLOW must take over 100
    // times as long as NORMAL for the same ten characters. For example, normal at 20000 ns needs
    // slow above 2000000 ns. Otherwise both counts are printed, and the failed assertion shows
    // them.
    System.out.println(slow > 100 * normal ? "slower" : "normal=" + normal + " slow=" + slow);
  }

  private static long printTimed() {
    long start = System.nanoTime();
    System.out.print(TEXT);
    return System.nanoTime() - start;
  }

  @Test
  public void exitAndAbortEndWithTheirStatus() throws Exception {
    // Each mode gets its own child JVM with empty input, because the call ends that process.
    assertEquals(0, ChildJvm.run("", CuiAppManagerTest.class.getName(), "exit").status);
    assertEquals(1, ChildJvm.run("", CuiAppManagerTest.class.getName(), "abort").status);
    assertEquals(7, ChildJvm.run("", CuiAppManagerTest.class.getName(), "abort7").status);
  }

  @Test
  public void slowModeTypesTheSameTextOutSlower() throws Exception {
    ChildJvm run = ChildJvm.run("", CuiAppManagerTest.class.getName(), "mode");
    // Expects the space, the text once per mode, the newline from println, then slower; the
    // literal \n matches only where println writes \n.
    assertEquals(run.output, " " + TEXT + TEXT + "\nslower\n", run.output);
  }

  @Test
  public void initializeWithoutConfigFails() throws Exception {
    List<URL> urls = new ArrayList<URL>();
    for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
      // Keeps every classpath entry except those ending in test-classes, so the test output
      // directory and everything copied into it are invisible.
      if (!entry.endsWith("test-classes")) {
        urls.add(new File(entry).toURI().toURL());
      }
    }
    // With a null parent, only bootstrap classes and these URLs are visible, so CuiAppManager is
    // loaded again with its own static state.
    ClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), null);
    ClassLoader previous = Thread.currentThread().getContextClassLoader();
    // The thread's context loader is switched too, so lookups made through it also see the reduced
    // classpath; finally restores the old one.
    Thread.currentThread().setContextClassLoader(loader);
    try {
      loader.loadClass(CuiAppManager.class.getName()).getMethod("initialize").invoke(null);
    } catch (InvocationTargetException e) {
      // Reflection wraps what initialize throws, so the message is read from the cause.
      assertEquals("設定ファイル(ocean-config.xml)が見つかりませんでした", e.getCause().getMessage());
      return;
    } finally {
      Thread.currentThread().setContextClassLoader(previous);
    }
    // Reached only when initialize returned normally.
    throw new AssertionError("initialize found a config");
  }

}
