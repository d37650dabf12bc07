/*
 * Starts a separate java process with this JVM's executable and classpath, feeds it input from a
 * temporary file, and collects its standard output and error in a second file. It waits up to a
 * minute, then returns the exit status with the text. Because both streams go to files, nothing
 * has to be read while the child runs. Both files are deleted whether the run passes or fails.
 */
package jp.co.solretix.ocean.cui;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs a main class in a child JVM on the test classpath, with the given text piped to its
 * standard input; standard output and error are read together.
 */
final class ChildJvm {

  /**
   * The exit status and the text the child printed on both streams, interleaved.
   */
  final int status;
  final String output;

  private ChildJvm(int status, String output) {
    this.status = status;
    this.output = output;
  }

  /** @param args JVM options, then the main class and its arguments */
  static ChildJvm run(String input, String... args) throws Exception {
    File in = File.createTempFile("ocean-in", ".txt");
    File out = File.createTempFile("ocean-out", ".txt");
    try {
      Files.write(in.toPath(), input.getBytes(StandardCharsets.UTF_8));
      // UTF-8 file encoding lines the child's default charset up with the UTF-8 used here to write
      // its input and decode its output, so Japanese text compares correctly.
      List<String> command = new ArrayList<String>(Arrays.asList(
          System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8",
          "-cp", System.getProperty("java.class.path")));
      // args follow the classpath, so JVM options such as -Xss must come before the main class
      // name.
      command.addAll(Arrays.asList(args));
      Process process = new ProcessBuilder(command).redirectErrorStream(true)
          .redirectInput(in).redirectOutput(out).start();
      // On timeout the child is killed and awaited, so exitValue is available and the files can be
      // deleted.
      boolean ended = process.waitFor(60, TimeUnit.SECONDS);
      if (!ended) {
        process.destroyForcibly().waitFor();
      }
      // Read before the timeout check, so a failure message shows how far the child got.
      String output = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
      assertTrue("child JVM did not end:\n" + output, ended);
      return new ChildJvm(process.exitValue(), output);
    } finally {
      // Runs in finally, so the files are removed even when the assertion fails.
      in.delete();
      out.delete();
    }
  }

}
