/*
 * Fills WebActivity's content and topTitle from the launching intent's extras. Each field keeps
 * its current value when the extras bundle is missing or lacks that key.
 */
package com.dradetia.login.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Shaped like what arouter-compiler writes for WebActivity's {@code @Autowired} fields.
 */
public class WebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebActivity substitute = (WebActivity)target;
    // The extras are checked for null before each read. getString's default argument leaves the
    // field unchanged when the key is absent.
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("content", substitute.content);
    substitute.topTitle = substitute.getIntent().getExtras() == null ? substitute.topTitle : substitute.getIntent().getExtras().getString("topTitle", substitute.topTitle);
  }
}
