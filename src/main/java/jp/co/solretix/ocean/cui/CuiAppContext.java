/*
 * Process-wide single map of named objects that applications use to hand data to one another. Code
 * outside the package reaches it through CuiAppManager.getContext, because getContext here is
 * package-private.
 */
package jp.co.solretix.ocean.cui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * アプリケーション間で受け渡しを行うためのクラス
 */
public final class CuiAppContext {

  private static CuiAppContext uniqueInstance = new CuiAppContext();
  private Map<String, Object> attributeTbl = new HashMap<String, Object>();

  private CuiAppContext() {
  }

  static CuiAppContext getContext() {
    return uniqueInstance;
  }

  public Object getAttribute(String name) {
    return attributeTbl.get(name);
  }

  /**
   * The iterator is backed by the map's key set, so removing through it also removes the
   * attribute.
   */
  public Iterator getAttributeNames() {
    return attributeTbl.keySet().iterator();
  }

  public void setAttribute(String name, Object value) {
    attributeTbl.put(name, value);
  }

  public void removeAttribute(String name) {
    attributeTbl.remove(name);
  }

}
