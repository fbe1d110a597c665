/*
 * Declares one method that fills the injected members of a MyCollActivity.
 */
package com.dradetia.mine.ui;

public interface MyCollActivity_GeneratedInjector {
  void injectMyCollActivity(MyCollActivity myCollActivity);
}
