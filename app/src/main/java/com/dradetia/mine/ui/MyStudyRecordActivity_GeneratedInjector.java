/*
 * Declares one method that fills the injected members of a MyStudyRecordActivity.
 */
package com.dradetia.mine.ui;

public interface MyStudyRecordActivity_GeneratedInjector {
  void injectMyStudyRecordActivity(MyStudyRecordActivity myStudyRecordActivity);
}
