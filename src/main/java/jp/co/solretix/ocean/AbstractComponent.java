/*
 * Gives subclasses an enabled flag, true until setEnabled(false) is called, and makes add and
 * remove throw UnsupportedOperationException unless a subclass that holds children overrides them.
 */
package jp.co.solretix.ocean;

/**
 * コンポーネントの基底クラス
 *
 * 有効・無効の状態を保持します(生成時は有効)。<br>
 * 子を持たないコンポーネントは add, remove を受け付けません。
 */
public abstract class AbstractComponent implements Component {

  private boolean enabled = true;

  public void add(Component component) {
    throw new UnsupportedOperationException();
  }

  public void remove(Component component) {
    throw new UnsupportedOperationException();
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }

}
