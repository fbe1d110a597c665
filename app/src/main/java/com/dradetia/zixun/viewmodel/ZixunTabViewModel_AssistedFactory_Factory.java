/*
 * Lets Dagger construct ZixunTabViewModel_AssistedFactory, passing along the stored
 * ZixunTabRepository provider without resolving it, so repositories are built only inside the
 * assisted factory's create.
 */
package com.dradetia.zixun.viewmodel;

import com.dradetia.zixun.repository.ZixunTabRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZixunTabViewModel_AssistedFactory_Factory implements Factory<ZixunTabViewModel_AssistedFactory> {
  private final Provider<ZixunTabRepository> repositoryProvider;

  public ZixunTabViewModel_AssistedFactory_Factory(
      Provider<ZixunTabRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ZixunTabViewModel_AssistedFactory get() {
    // Each get yields a new assisted factory, and all of them hold the same repositoryProvider.
    return newInstance(repositoryProvider);
  }

  public static ZixunTabViewModel_AssistedFactory_Factory create(
      Provider<ZixunTabRepository> repositoryProvider) {
    return new ZixunTabViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ZixunTabViewModel_AssistedFactory newInstance(
      Provider<ZixunTabRepository> repository) {
    return new ZixunTabViewModel_AssistedFactory(repository);
  }
}
