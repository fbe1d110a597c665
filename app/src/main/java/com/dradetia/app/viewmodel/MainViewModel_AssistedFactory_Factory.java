/*
 * Dagger factory that makes MainViewModel_AssistedFactory. It passes on the repository Provider
 * itself rather than a repository, so no MainRepository is built until a view model is created.
 */
package com.dradetia.app.viewmodel;

import com.dradetia.app.repository.MainRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainViewModel_AssistedFactory_Factory implements Factory<MainViewModel_AssistedFactory> {
  private final Provider<MainRepository> repositoryProvider;

  public MainViewModel_AssistedFactory_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModel_AssistedFactory get() {
    // Each get returns a new assisted factory; newInstance does the same for callers that hold
    // only the provider.
    return newInstance(repositoryProvider);
  }

  public static MainViewModel_AssistedFactory_Factory create(Provider<MainRepository> repositoryProvider) {
    return new MainViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static MainViewModel_AssistedFactory newInstance(Provider<MainRepository> repository) {
    return new MainViewModel_AssistedFactory(repository);
  }
}
