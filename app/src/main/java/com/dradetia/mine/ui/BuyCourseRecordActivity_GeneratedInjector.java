/*
 * Declares one method that fills the injected members of a BuyCourseRecordActivity.
 */
package com.dradetia.mine.ui;

public interface BuyCourseRecordActivity_GeneratedInjector {
  void injectBuyCourseRecordActivity(BuyCourseRecordActivity buyCourseRecordActivity);
}
