/*
 * Declares one method that fills the injected members of a MyErrorActivity.
 */
package com.dradetia.mine.ui;

public interface MyErrorActivity_GeneratedInjector {
  void injectMyErrorActivity(MyErrorActivity myErrorActivity);
}
