/*
 * Teaches a Digester to turn the ocean-config XML into an OceanConfig tree. The top element
 * becomes an OceanConfig, and init-parameters becomes a ParameterConfig filled by ParametersRule.
 * The application element becomes an ApplicationConfig whose rootmenu, menu and app elements are
 * built by CuiAppFactory and linked upward through setRoot or add.
 */
package jp.co.solretix.ocean.config;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.RuleSetBase;

public class ConfigRuleSet extends RuleSetBase {

  private String prefix;

  public ConfigRuleSet() {
    this.prefix = "";
  }

  public ConfigRuleSet(String prefix) {
    this.prefix = prefix;
  }

  public void addRuleInstances(Digester digester) {

    digester.addObjectCreate("ocean-config", "jp.co.solretix.ocean.config.OceanConfig");

    digester.addObjectCreate("ocean-config/init-parameters", "jp.co.solretix.ocean.config.ParameterConfig");
    digester.addRule("ocean-config/init-parameters/parameter", new ParametersRule());
    digester.addSetNext("ocean-config/init-parameters", "setParameterConfig");

    digester.addObjectCreate("ocean-config/application", "jp.co.solretix.ocean.config.ApplicationConfig");

    /* アプリケーションのルートを設定 */
    digester.addFactoryCreate("ocean-config/application/rootmenu", new CuiAppFactory());
    digester.addSetNext("ocean-config/application/rootmenu", "setRoot");

    /* サブメニューの設定 */
    digester.addFactoryCreate("ocean-config/application/*/menu", new CuiAppFactory());  
    // The * matches any depth, so a menu nested inside another menu is handed to that enclosing
    // menu's add(Component), not only to the root.
    digester.addSetNext("ocean-config/application/*/menu", "add");
    
    /* サブアプリケーションの設定 */
    digester.addFactoryCreate("ocean-config/application/*/app", new CuiAppFactory());

    // CompositPattern 対応
    digester.addSetNext("ocean-config/application/*/app", "add");

    // This fires when the application element ends, after every menu and app inside it has already
    // been attached.
    digester.addSetNext("ocean-config/application", "setApplicationConfig");

  }
}
