/*
 * Copies each parameter element's name and value attributes into the current ParameterConfig.
 */
package jp.co.solretix.ocean.config;

import org.apache.commons.digester.Rule;
import org.xml.sax.Attributes;

final class ParametersRule extends Rule {

  @Override
  public void begin(String namespace, String name, Attributes attribute) throws Exception {
    // The object-create rule for init-parameters has pushed the ParameterConfig that this peek
    // finds.
    ParameterConfig config = (ParameterConfig) digester.peek();
    config.addParameter(attribute.getValue("name"), attribute.getValue("value"));
  }
}
