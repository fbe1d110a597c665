/*
 * Lets Dagger construct ZixunListFragmentViewModel_AssistedFactory by forwarding the stored
 * repository provider unresolved, deferring any ZixunListFragmentRepository construction until a
 * view model is created.
 */
package com.dradetia.zixun.viewmodel;

import com.dradetia.zixun.repository.ZixunListFragmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZixunListFragmentViewModel_AssistedFactory_Factory implements Factory<ZixunListFragmentViewModel_AssistedFactory> {
  private final Provider<ZixunListFragmentRepository> repositoryProvider;

  public ZixunListFragmentViewModel_AssistedFactory_Factory(
      Provider<ZixunListFragmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ZixunListFragmentViewModel_AssistedFactory get() {
    // Forwards the Provider itself, the type the assisted factory's constructor expects, so this
    // get builds no repository.
    return newInstance(repositoryProvider);
  }

  public static ZixunListFragmentViewModel_AssistedFactory_Factory create(
      Provider<ZixunListFragmentRepository> repositoryProvider) {
    return new ZixunListFragmentViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Being static, this lets code that already holds a repository provider build the assisted
   * factory directly.
   */
  public static ZixunListFragmentViewModel_AssistedFactory newInstance(
      Provider<ZixunListFragmentRepository> repository) {
    return new ZixunListFragmentViewModel_AssistedFactory(repository);
  }
}
