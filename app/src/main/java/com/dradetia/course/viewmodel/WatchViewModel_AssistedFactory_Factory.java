/*
 * Dagger factory for WatchViewModel_AssistedFactory: create stores a repository provider, and each
 * get passes that same provider through newInstance to build a new assisted factory.
 */
package com.dradetia.course.viewmodel;

import com.dradetia.course.repository.WatchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchViewModel_AssistedFactory_Factory implements Factory<WatchViewModel_AssistedFactory> {
  private final Provider<WatchRepository> repositoryProvider;

  public WatchViewModel_AssistedFactory_Factory(Provider<WatchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WatchViewModel_AssistedFactory get() {
    // Nothing is cached here, so each get call returns a distinct assisted factory.
    return newInstance(repositoryProvider);
  }

  public static WatchViewModel_AssistedFactory_Factory create(
      Provider<WatchRepository> repositoryProvider) {
    return new WatchViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  // The provider itself is handed over rather than a resolved repository, so no repository is
  // obtained until the assisted factory's create runs.
  public static WatchViewModel_AssistedFactory newInstance(
      Provider<WatchRepository> repositoryProvider) {
    return new WatchViewModel_AssistedFactory(repositoryProvider);
  }
}
