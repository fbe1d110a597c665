package com.dradetia.mine.ui;

import com.dradetia.commom.base.BaseActivity;
import com.dradetia.commom.base.BaseViewModel;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Shaped like Hilt 2.28-alpha's generated Hilt_MyCourseActivity: it sits between MyCourseActivity and its base, which holds
 * the component manager and the view-model factory; this class injects.
 */
public abstract class Hilt_MyCourseActivity<VM extends BaseViewModel> extends BaseActivity<VM> {
  Hilt_MyCourseActivity() {
    super();
  }

  @Override
  protected void inject() {
    ((MyCourseActivity_GeneratedInjector) generatedComponent()).injectMyCourseActivity(UnsafeCasts.<MyCourseActivity>unsafeCast(this));
  }
}
