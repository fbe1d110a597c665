/*
 * Declares the hook Hilt's generated code uses to inject ClassFragment.
 */
package com.dradetia.course.ui.fragment;

public interface ClassFragment_GeneratedInjector {
  void injectClassFragment(ClassFragment classFragment);
}
