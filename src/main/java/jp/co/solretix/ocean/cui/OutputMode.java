/*
 * Output speeds; CuiAppManager passes each non-NORMAL value to SleepPrintStream.setSleep.
 */
package jp.co.solretix.ocean.cui;

public enum OutputMode {
  NORMAL(0), SLOW(100), MID(50), HIGH(20);

  private int value;

  private OutputMode(int value) {
    this.value = value;
  }

  public int getModeValue() {
    return value;
  }
}
