/*
 * Declares one method that fills the injected members of a MyCourseActivity.
 */
package com.dradetia.mine.ui;

public interface MyCourseActivity_GeneratedInjector {
  void injectMyCourseActivity(MyCourseActivity myCourseActivity);
}
