/*
 * Builds each rootmenu, menu or app element by loading the class named in its type attribute
 * through its no-argument constructor, then names it from the name attribute.
 */
package jp.co.solretix.ocean.config;

import jp.co.solretix.ocean.cui.CuiAppBase;

import org.apache.commons.digester.AbstractObjectCreationFactory;
import org.xml.sax.Attributes;

/** 
 * メニュー・アプリケーションを生成させるファクトリクラス
 */
final class CuiAppFactory extends AbstractObjectCreationFactory {

  @Override
  public Object createObject(Attributes attribute) throws Exception {
    Object result = null;
    String className = attribute.getValue("type");
    if (className != null) {
      Class cls = Class.forName(className);
      result = cls.newInstance();
    }
    ((CuiAppBase) result).setName(attribute.getValue("name"));
    return result;
  }

}
