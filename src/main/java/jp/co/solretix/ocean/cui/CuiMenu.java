package jp.co.solretix.ocean.cui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.solretix.ocean.Component;

import org.apache.log4j.Logger;

/**
 * メニュークラス
 *
 * このクラスはアプリケーションのコンテナとなるクラスです。<br>
 * ユーザの選択によってアプリケーションを起動します。
 */
public class CuiMenu extends CuiAppBase {
  private static Logger log = Logger.getLogger(CuiMenu.class);

  private List<CuiAppBase> item;

  /**
   * Rebuilt before each display. When there is a parent, it is entry 1, so choosing 1 in a submenu
   * goes back up.
   */
  private List<CuiAppBase> enabledItem;

  private CuiMenu parentMenu;

  public CuiMenu() {
    init();
  }

  public CuiMenu(String name) {
    super(name);
    init();
  }

  private void init() {
    item = new ArrayList<CuiAppBase>();
    enabledItem = new ArrayList<CuiAppBase>();
  }

  /**
   * 親メニューを設定する。
   *
   * @param parentMenu 親メニュー
   */
  void setParent(CuiMenu parentMenu) {
    this.parentMenu = parentMenu;
  }


  /**
   * メニューアイテムを追加します
   *
   * @param base 追加するアイテム
   * @param enabled 状態(true:有効, false:無効)
   */
  public void add(CuiAppBase base, boolean enabled) {
    // setParent gives a submenu its way back, which it shows as its first entry.
    base.setEnabled(enabled);
    if (base instanceof CuiMenu) {
      ((CuiMenu) base).setParent(this);
    }
    item.add(base);
  }

  /**
   * メニューを有効に指定した状態でメニューアイテムを追加します
   *
   * @param base 追加するアイテム
   */
  public void add(CuiAppBase base) {
    add(base, true);
  }

  /**
   * Component としてメニューアイテムを追加します(設定ファイルの読み込みで使用)
   *
   * @param component 追加するアイテム
   */
  @Override
  public void add(Component component) {
    add((CuiAppBase) component);
  }

  /**
   * 指定した位置のメニューを取得します
   *
   * @param index 位置
   */
  public CuiAppBase getMenuItem(int index) {
    return item.get(index);
  }

  /**
   * メニューを有効化、無効化します。
   *
   * @param index メニュー アイテムの位置
   * @param enabled 状態(true:有効, false:無効)
   */
  public void setItemEnabled(int index, boolean enabled) {
    item.get(index).setEnabled(enabled);
  }

  /**
   * 指定したアイテムを削除します。
   *
   * @param item 削除するアイテム
   */
  public void remove(CuiAppBase item) {
    this.item.remove(item);
  }

  @Override
  public void remove(Component component) {
    remove((CuiAppBase) component);
  }


  /**
   * このメニューに登録されたメニュー要素へアクセスするためのイテレータ
   *
   * @return 登録されたメニュー要素へアクセスするためのイテレータ
   */
  public Iterator<CuiAppBase> iterator() {
    return item.iterator();
  }

  /**
   * メニューを表示します。
   * ユーザの選択にしたがって適切なアプリケーションを実行します。
   */
  @Override
  public void execute() {


    while (true) {

      startup();

      createEnabledItemList();
      System.out.println();
      printMenu();
      System.out.println();
      int select = inputInt(
        "メニュー番号を選択して下さい ",
        "番号に誤りがあります",
        1,
        enabledItem.size()
      );
      System.out.println();


      // Converts the 1-based choice to a list index; for example, choice 3 picks
      // enabledItem.get(2).
      CuiAppBase selected = enabledItem.get(select - 1);
      // Menus print their own title in printMenu, so only applications get it here.
      if (!(selected instanceof CuiMenu)) {
        System.out.println(selected.getTitle());
      }
      // Choosing the parent ends this execute after cleanup, so control returns to the parent's
      // own loop; the root menu has no parent and loops until exit or abort.
      if (selected != parentMenu) {
        selected.execute();
      }

      cleanup();

      if (selected == parentMenu) {
        return;
      }
    }

  }

  /**
   * メニューを表示する前に毎回呼ばれます。
   * サブクラスで上書きし、その回に表示するアイテムを setItemEnabled で切り替えられます。
   */
  protected void startup() {
  }

  /**
   * 選択されたアイテムの実行後に毎回呼ばれます。
   */
  protected void cleanup() {
  }

  private void createEnabledItemList() {
    enabledItem.clear();
    if (parentMenu != null) {
      enabledItem.add(parentMenu);
    }
    Iterator<CuiAppBase> iterator = item.iterator();
    while (iterator.hasNext()) {
      CuiAppBase base = iterator.next();
      if (base.isEnabled()) {
        enabledItem.add(base);
      }
    }
  }

  private void printMenu() {
    System.out.println(getTitle());
    for (int i = 0; i < enabledItem.size(); i++) {
      String itemName = enabledItem.get(i).getName();
      // Numbering starts at 1 to match the inputInt range; for example, the second entry prints
      // "2. name".
      System.out.println((i + 1) + ". " + itemName);
    }
  }

}
