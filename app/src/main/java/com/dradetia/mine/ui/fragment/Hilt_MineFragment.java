package com.dradetia.mine.ui.fragment;

import com.dradetia.commom.base.BaseVmFragment;
import com.dradetia.mine.viewmodel.MineFragmentViewModel;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Shaped like Hilt 2.28-alpha's generated Hilt_MineFragment: it sits between MineFragment and its base, which holds
 * the component manager and the view-model factory; this class injects.
 */
public abstract class Hilt_MineFragment extends BaseVmFragment<MineFragmentViewModel> {
  Hilt_MineFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    ((MineFragment_GeneratedInjector) generatedComponent()).injectMineFragment(UnsafeCasts.<MineFragment>unsafeCast(this));
  }
}
