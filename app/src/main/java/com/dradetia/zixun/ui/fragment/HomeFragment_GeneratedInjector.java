/*
 * Declares one injection entry point taking a HomeFragment instance.
 */
package com.dradetia.zixun.ui.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
