/*
 * Composite contract: each component holds a name and can gain or lose child components.
 */
package jp.co.solretix.ocean;

/**
 * インターフェイスComponent
 */
public interface Component {
	
  void add(Component component);
  void remove(Component component);
  
  void setName(String name);
  String getName();
  
}
