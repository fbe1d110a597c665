package com.dradetia.login.ui;

/**
 * Entry point the dependency component implements to inject members into a LoginActivity.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
