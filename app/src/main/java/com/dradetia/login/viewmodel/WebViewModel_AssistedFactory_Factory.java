/*
 * Dagger factory for WebViewModel_AssistedFactory. get passes the repository provider itself into
 * newInstance, so building the assisted factory resolves no repository. That resolution happens in
 * the assisted factory's create.
 */
package com.dradetia.login.viewmodel;

import com.dradetia.login.repository.WebRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewModel_AssistedFactory_Factory implements Factory<WebViewModel_AssistedFactory> {
  private final Provider<WebRepository> repositoryProvider;

  public WebViewModel_AssistedFactory_Factory(Provider<WebRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WebViewModel_AssistedFactory get() {
    // The provider is forwarded as is, leaving repository creation deferred.
    return newInstance(repositoryProvider);
  }

  public static WebViewModel_AssistedFactory_Factory create(
      Provider<WebRepository> repositoryProvider) {
    return new WebViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Static helper for building the assisted factory from a provider the component already holds.
   */
  public static WebViewModel_AssistedFactory newInstance(
      Provider<WebRepository> repositoryProvider) {
    return new WebViewModel_AssistedFactory(repositoryProvider);
  }
}
