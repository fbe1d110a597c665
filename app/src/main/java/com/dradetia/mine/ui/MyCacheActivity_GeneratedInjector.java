/*
 * Declares one method that fills the injected members of a MyCacheActivity.
 */
package com.dradetia.mine.ui;

public interface MyCacheActivity_GeneratedInjector {
  void injectMyCacheActivity(MyCacheActivity myCacheActivity);
}
