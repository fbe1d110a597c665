/*
 * Declares one method that fills the injected members of a MyTkActivity.
 */
package com.dradetia.mine.ui;

public interface MyTkActivity_GeneratedInjector {
  void injectMyTkActivity(MyTkActivity myTkActivity);
}
