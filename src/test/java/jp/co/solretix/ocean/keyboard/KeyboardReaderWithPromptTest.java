/*
 * Gives each KeyboardReaderWithPrompt input method one rejected line and then one accepted line,
 * and compares the whole captured transcript. Every label is followed by the current prompt, and
 * every rejection prints its message and a blank line before the question is asked again.
 */
package jp.co.solretix.ocean.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import jp.co.solretix.ocean.cui.CuiAppManager;

import org.junit.Test;

/**
 * The only test that reads standard input in the test JVM: KeyboardReader keeps the first
 * System.in it reads for the whole run.
 */
public class KeyboardReaderWithPromptTest {

  @Test
  public void eachInputAsksAgainAfterABadEntry() throws Exception {
    PrintStream out = System.out;
    PrintStream err = System.err;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    // Installed before anything in this JVM reads, since KeyboardReader keeps the first System.in
    // it wraps.
    System.setIn(new ByteArrayInputStream(("abcdef\nabc\n0\n9\nx\n1.5\nmaybe\nY\n"
        + "2024/02/30\n2024/02/29\n").getBytes("UTF-8")));
    try {
      PrintStream capture = new PrintStream(buffer, true, "UTF-8");
      System.setOut(capture);
      // Standard error shares the capture stream, so messages on either stream land in one
      // transcript in order.
      System.setErr(capture);
      CuiAppManager.setPrompt(">>");
      // abcdef has six characters, over the limit of 5; abc passes.
      assertEquals("abc", KeyboardReaderWithPrompt.inputStr("str", "too long", 5));
      // 0 is below 1 and rejected; 9 equals the upper bound and is accepted, so the range is
      // inclusive.
      assertEquals(9, KeyboardReaderWithPrompt.inputInt("int", "out of range", 1, 9));
      assertEquals(1.5, KeyboardReaderWithPrompt.inputDouble("double", "not a number"), 0);
      // maybe gets no message, only a newline and the question again; upper-case Y counts as yes.
      assertTrue(KeyboardReaderWithPrompt.inputBoolean("bool"));
      // 2024/02/30 fits the pattern yet is rejected, so parsing is strict; 2024 is a leap year, so
      // 02/29 passes.
      assertEquals("2024/02/29",
          KeyboardReaderWithPrompt.inputDate("date", "no such date", "yyyy/MM/dd"));
    } finally {
      System.setOut(out);
      System.setErr(err);
      // Restored so that later tests see the default prompt.
      CuiAppManager.setPrompt(CuiAppManager.DEFAULT_PROMPT);
    }
    // Accepted answers add no newline because typed input is not echoed. The boolean label gains
    // (y/n), and the date label gains its pattern.
    assertEquals("str >> too long\n\nstr >> int >> out of range\n\nint >> "
        + "double >> not a number\n\ndouble >> bool (y/n) >> \nbool (y/n) >> "
        + "date(yyyy/MM/dd) >> no such date\n\ndate(yyyy/MM/dd) >> ", buffer.toString("UTF-8"));
  }

}
