/*
 * Declares one method that fills the injected members of a UserDataActivity.
 */
package com.dradetia.mine.ui;

public interface UserDataActivity_GeneratedInjector {
  void injectUserDataActivity(UserDataActivity userDataActivity);
}
