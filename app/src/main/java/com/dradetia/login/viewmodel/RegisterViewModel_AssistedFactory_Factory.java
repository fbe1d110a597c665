/*
 * Dagger factory for RegisterViewModel_AssistedFactory. get gives the repository provider itself
 * to newInstance, so building the assisted factory resolves nothing. The repository is resolved
 * later, inside the assisted factory's create.
 */
package com.dradetia.login.viewmodel;

import com.dradetia.login.repository.RegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_AssistedFactory_Factory implements Factory<RegisterViewModel_AssistedFactory> {
  private final Provider<RegisterRepository> registerRepositoryProvider;

  public RegisterViewModel_AssistedFactory_Factory(
      Provider<RegisterRepository> registerRepositoryProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
  }

  @Override
  public RegisterViewModel_AssistedFactory get() {
    // The provider is forwarded without calling it, keeping repository resolution deferred.
    return newInstance(registerRepositoryProvider);
  }

  public static RegisterViewModel_AssistedFactory_Factory create(
      Provider<RegisterRepository> registerRepositoryProvider) {
    return new RegisterViewModel_AssistedFactory_Factory(registerRepositoryProvider);
  }

  /**
   * Static route for the component to build the assisted factory from a provider it already holds.
   */
  public static RegisterViewModel_AssistedFactory newInstance(
      Provider<RegisterRepository> registerRepositoryProvider) {
    return new RegisterViewModel_AssistedFactory(registerRepositoryProvider);
  }
}
