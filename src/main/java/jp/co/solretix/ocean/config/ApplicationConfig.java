/*
 * Holds the root menu that the Digester rules pass to setRoot; CuiAppManager reads it through
 * getRootMenu to start the application.
 */
package jp.co.solretix.ocean.config;

import jp.co.solretix.ocean.cui.CuiMenu;

import org.apache.log4j.Logger;

/**
 * アプリケーションの構造を設定します
 */
public class ApplicationConfig {

  private static Logger log = Logger.getLogger(ApplicationConfig.class);

  private CuiMenu root;

  public void setRoot(CuiMenu root) {
    log.debug("set root = " + root);
    this.root = root;
  }

  public CuiMenu getRootMenu() {
    return root;
  }

}
