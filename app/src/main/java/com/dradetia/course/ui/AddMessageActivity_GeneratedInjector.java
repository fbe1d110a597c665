/*
 * Declares the hook Hilt's generated code uses to inject AddMessageActivity.
 */
package com.dradetia.course.ui;

public interface AddMessageActivity_GeneratedInjector {
  void injectAddMessageActivity(AddMessageActivity addMessageActivity);
}
