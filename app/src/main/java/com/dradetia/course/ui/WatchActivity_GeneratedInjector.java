/*
 * Declares the hook Hilt's generated code uses to inject WatchActivity.
 */
package com.dradetia.course.ui;

public interface WatchActivity_GeneratedInjector {
  void injectWatchActivity(WatchActivity watchActivity);
}
