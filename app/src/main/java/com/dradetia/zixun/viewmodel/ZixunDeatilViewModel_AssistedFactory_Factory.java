/*
 * Lets Dagger construct ZixunDeatilViewModel_AssistedFactory, storing the repository provider and
 * forwarding it unchanged, so no ZixunDeatilRepository exists until the assisted factory's create
 * runs.
 */
package com.dradetia.zixun.viewmodel;

import com.dradetia.zixun.repository.ZixunDeatilRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZixunDeatilViewModel_AssistedFactory_Factory implements Factory<ZixunDeatilViewModel_AssistedFactory> {
  private final Provider<ZixunDeatilRepository> repositoryProvider;

  public ZixunDeatilViewModel_AssistedFactory_Factory(
      Provider<ZixunDeatilRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ZixunDeatilViewModel_AssistedFactory get() {
    // Each get returns a fresh assisted factory, and all of them share the same repositoryProvider
    // held by this object.
    return newInstance(repositoryProvider);
  }

  public static ZixunDeatilViewModel_AssistedFactory_Factory create(
      Provider<ZixunDeatilRepository> repositoryProvider) {
    return new ZixunDeatilViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ZixunDeatilViewModel_AssistedFactory newInstance(
      Provider<ZixunDeatilRepository> repository) {
    return new ZixunDeatilViewModel_AssistedFactory(repository);
  }
}
