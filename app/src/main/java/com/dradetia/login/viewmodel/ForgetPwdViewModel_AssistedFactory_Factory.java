/*
 * Dagger factory for ForgetPwdViewModel_AssistedFactory. get hands the repository provider itself
 * to newInstance, so no repository is resolved when the assisted factory is built. Resolution
 * waits until the assisted factory's create runs.
 */
package com.dradetia.login.viewmodel;

import com.dradetia.login.repository.ForgetPwdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdViewModel_AssistedFactory_Factory implements Factory<ForgetPwdViewModel_AssistedFactory> {
  private final Provider<ForgetPwdRepository> forgetPwdRepositoryProvider;

  public ForgetPwdViewModel_AssistedFactory_Factory(
      Provider<ForgetPwdRepository> forgetPwdRepositoryProvider) {
    this.forgetPwdRepositoryProvider = forgetPwdRepositoryProvider;
  }

  @Override
  public ForgetPwdViewModel_AssistedFactory get() {
    // The provider is passed as is, not a resolved repository, which keeps repository creation
    // deferred until a view model is made.
    return newInstance(forgetPwdRepositoryProvider);
  }

  public static ForgetPwdViewModel_AssistedFactory_Factory create(
      Provider<ForgetPwdRepository> forgetPwdRepositoryProvider) {
    return new ForgetPwdViewModel_AssistedFactory_Factory(forgetPwdRepositoryProvider);
  }

  /**
   * Static path the component can use to build the assisted factory from a provider it already
   * holds.
   */
  public static ForgetPwdViewModel_AssistedFactory newInstance(
      Provider<ForgetPwdRepository> forgetPwdRepositoryProvider) {
    return new ForgetPwdViewModel_AssistedFactory(forgetPwdRepositoryProvider);
  }
}
