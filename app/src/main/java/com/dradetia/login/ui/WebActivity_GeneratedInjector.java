package com.dradetia.login.ui;

/**
 * Entry point the dependency component implements to inject members into a WebActivity.
 */
public interface WebActivity_GeneratedInjector {
  void injectWebActivity(WebActivity webActivity);
}
