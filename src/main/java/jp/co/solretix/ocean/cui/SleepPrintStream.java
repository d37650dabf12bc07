/*
 * Writes output to the process's standard output descriptor one byte at a time, flushing and
 * pausing after each byte. The array form sends every byte through the single-byte form, so the
 * pause applies per byte, not per call.
 */
package jp.co.solretix.ocean.cui;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;

/**
 * 出力を1バイトごとに待ち時間をはさんでコンソールへ書き出すストリーム
 *
 * 文字が打ち込まれるように表示されます。
 */
public class SleepPrintStream extends PrintStream {

  /** 1バイトごとの待ち時間(ミリ秒) */
  private int sleep;

  public SleepPrintStream() {
    // Wraps the raw descriptor rather than System.out, so installing this stream as System.out
    // does not write back into itself.
    super(new FileOutputStream(FileDescriptor.out), true);
  }

  /**
   * The value starts at 0, which means no pause; a negative value makes every later write throw
   * IllegalArgumentException from Thread.sleep.
   */
  public void setSleep(int sleep) {
    this.sleep = sleep;
  }

  @Override
  public void write(int b) {
    super.write(b);
    flush();
    try {
      Thread.sleep(sleep);
    } catch (InterruptedException e) {
      // Restores the interrupt flag for the caller; later sleeps then return at once, so the
      // remaining bytes print without pauses.
      Thread.currentThread().interrupt();
    }
  }

  @Override
  public void write(byte[] buf, int off, int len) {
    // Example: off 2 and len 3 write buf[2], buf[3] and buf[4], each with its own flush and pause.
    for (int i = off; i < off + len; i++) {
      write(buf[i]);
    }
  }

}
