/*
 * Declares one method that fills the injected members of a MyListenRecordActivity.
 */
package com.dradetia.mine.ui;

public interface MyListenRecordActivity_GeneratedInjector {
  void injectMyListenRecordActivity(MyListenRecordActivity myListenRecordActivity);
}
