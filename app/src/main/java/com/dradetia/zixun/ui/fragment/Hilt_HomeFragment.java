package com.dradetia.zixun.ui.fragment;

import androidx.viewbinding.ViewBinding;
import com.dradetia.commom.base.BaseViewModel;
import com.dradetia.commom.base.BaseVmFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Shaped like Hilt 2.28-alpha's generated Hilt_HomeFragment: it sits between HomeFragment and its base, which holds
 * the component manager and the view-model factory; this class injects.
 */
public abstract class Hilt_HomeFragment<VM extends BaseViewModel, B extends ViewBinding> extends BaseVmFragment<VM> {
  Hilt_HomeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
  }
}
