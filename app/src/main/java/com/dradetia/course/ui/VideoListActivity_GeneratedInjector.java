/*
 * Declares the hook Hilt's generated code uses to inject VideoListActivity.
 */
package com.dradetia.course.ui;

public interface VideoListActivity_GeneratedInjector {
  void injectVideoListActivity(VideoListActivity videoListActivity);
}
