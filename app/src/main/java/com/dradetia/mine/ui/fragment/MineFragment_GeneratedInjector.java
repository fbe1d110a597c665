/*
 * Declares one method that fills the injected members of a MineFragment.
 */
package com.dradetia.mine.ui.fragment;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
