/*
 * Declares one injection entry point taking a ZixunListFragment instance.
 */
package com.dradetia.zixun.ui.fragment;

public interface ZixunListFragment_GeneratedInjector {
  void injectZixunListFragment(ZixunListFragment zixunListFragment);
}
