/*
 * Declares the hook Hilt's generated code uses to inject ChapterListActivity.
 */
package com.dradetia.course.ui;

public interface ChapterListActivity_GeneratedInjector {
  void injectChapterListActivity(ChapterListActivity chapterListActivity);
}
