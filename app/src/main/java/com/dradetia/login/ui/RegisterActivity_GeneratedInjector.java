package com.dradetia.login.ui;

/**
 * Entry point the dependency component implements to inject members into a RegisterActivity.
 */
public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
