/*
 * Root object that the Digester returns from the parse. ConfigRuleSet's set-next rules fill both
 * fields when init-parameters and application end, and CuiAppManager reads them afterwards.
 */
package jp.co.solretix.ocean.config;

import org.apache.log4j.Logger;

/**
 * 環境設定を保持するクラス
 */
public class OceanConfig {
  private static Logger log = Logger.getLogger(OceanConfig.class);
  private ApplicationConfig appconfig;
  private ParameterConfig paramconfig;

  public void setApplicationConfig(ApplicationConfig appconfig) {
    log.debug("setApplicationConfig.");
    this.appconfig = appconfig;
  }

  /**
   * Stays null if the XML has no application element.
   */
  public ApplicationConfig getApplicationConfig() {
    return appconfig;
  }
  
  public void setParameterConfig(ParameterConfig paramconfig) {
    log.debug("setParameterConfig.");
    this.paramconfig = paramconfig;
  }

  public ParameterConfig getParameterConfig() {
    return paramconfig;
  }

}
