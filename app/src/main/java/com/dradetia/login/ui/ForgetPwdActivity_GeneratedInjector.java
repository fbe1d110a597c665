package com.dradetia.login.ui;

/**
 * Entry point the dependency component implements to inject members into a ForgetPwdActivity.
 */
public interface ForgetPwdActivity_GeneratedInjector {
  void injectForgetPwdActivity(ForgetPwdActivity forgetPwdActivity);
}
