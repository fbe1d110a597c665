/*
 * Declares one method that fills the injected members of an UpdatePwdActivity.
 */
package com.dradetia.mine.ui;

public interface UpdatePwdActivity_GeneratedInjector {
  void injectUpdatePwdActivity(UpdatePwdActivity updatePwdActivity);
}
