/*
 * A Dagger factory that makes MyCollViewModel_AssistedFactory objects. It hands them its
 * repository provider, not a resolved repository.
 */
package com.dradetia.mine.viewmodel;

import com.dradetia.mine.repository.MyCollRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCollViewModel_AssistedFactory_Factory implements Factory<MyCollViewModel_AssistedFactory> {
  private final Provider<MyCollRepository> repositoryProvider;

  public MyCollViewModel_AssistedFactory_Factory(
      Provider<MyCollRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyCollViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory, and nothing is cached here.
    return newInstance(repositoryProvider);
  }

  /**
   * Wraps a provider in a new factory. newInstance builds the assisted factory directly.
   */
  public static MyCollViewModel_AssistedFactory_Factory create(
      Provider<MyCollRepository> repositoryProvider) {
    return new MyCollViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static MyCollViewModel_AssistedFactory newInstance(
      Provider<MyCollRepository> repository) {
    return new MyCollViewModel_AssistedFactory(repository);
  }
}
