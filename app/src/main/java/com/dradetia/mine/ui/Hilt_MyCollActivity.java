package com.dradetia.mine.ui;

import com.dradetia.commom.base.BaseActivity;
import com.dradetia.commom.base.BaseViewModel;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Shaped like Hilt 2.28-alpha's generated Hilt_MyCollActivity: it sits between MyCollActivity and its base, which holds
 * the component manager and the view-model factory; this class injects.
 */
public abstract class Hilt_MyCollActivity<VM extends BaseViewModel> extends BaseActivity<VM> {
  Hilt_MyCollActivity() {
    super();
  }

  @Override
  protected void inject() {
    ((MyCollActivity_GeneratedInjector) generatedComponent()).injectMyCollActivity(UnsafeCasts.<MyCollActivity>unsafeCast(this));
  }
}
