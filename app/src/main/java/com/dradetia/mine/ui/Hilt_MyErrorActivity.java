package com.dradetia.mine.ui;

import com.dradetia.commom.base.BaseActivity;
import com.dradetia.commom.base.BaseViewModel;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Shaped like Hilt 2.28-alpha's generated Hilt_MyErrorActivity: it sits between MyErrorActivity and its base, which holds
 * the component manager and the view-model factory; this class injects.
 */
public abstract class Hilt_MyErrorActivity extends BaseActivity<BaseViewModel> {
  Hilt_MyErrorActivity() {
    super();
  }

  @Override
  protected void inject() {
    ((MyErrorActivity_GeneratedInjector) generatedComponent()).injectMyErrorActivity(UnsafeCasts.<MyErrorActivity>unsafeCast(this));
  }
}
