/*
 * Declares one method that fills the injected members of a MyCacheVideoActivity.
 */
package com.dradetia.mine.ui;

public interface MyCacheVideoActivity_GeneratedInjector {
  void injectMyCacheVideoActivity(MyCacheVideoActivity myCacheVideoActivity);
}
