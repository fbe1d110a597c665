/*
 * Declares the hook Hilt's generated code uses to inject ClassListActivity.
 */
package com.dradetia.course.ui;

public interface ClassListActivity_GeneratedInjector {
  void injectClassListActivity(ClassListActivity classListActivity);
}
