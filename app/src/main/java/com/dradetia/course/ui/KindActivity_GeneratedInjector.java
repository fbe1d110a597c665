/*
 * Declares the hook Hilt's generated code uses to inject KindActivity.
 */
package com.dradetia.course.ui;

public interface KindActivity_GeneratedInjector {
  void injectKindActivity(KindActivity kindActivity);
}
