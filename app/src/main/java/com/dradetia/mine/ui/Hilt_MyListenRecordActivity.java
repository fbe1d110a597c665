package com.dradetia.mine.ui;

import com.dradetia.commom.base.BaseActivity;
import com.dradetia.commom.base.BaseViewModel;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Shaped like Hilt 2.28-alpha's generated Hilt_MyListenRecordActivity: it sits between MyListenRecordActivity and its base, which holds
 * the component manager and the view-model factory; this class injects.
 */
public abstract class Hilt_MyListenRecordActivity extends BaseActivity<BaseViewModel> {
  Hilt_MyListenRecordActivity() {
    super();
  }

  @Override
  protected void inject() {
    ((MyListenRecordActivity_GeneratedInjector) generatedComponent()).injectMyListenRecordActivity(UnsafeCasts.<MyListenRecordActivity>unsafeCast(this));
  }
}
