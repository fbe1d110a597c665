/*
 * Declares the hook Hilt's generated code uses to inject CourseFragment.
 */
package com.dradetia.course.ui.fragment;

public interface CourseFragment_GeneratedInjector {
  void injectCourseFragment(CourseFragment courseFragment);
}
