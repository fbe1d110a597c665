/*
 * A Dagger factory that makes MineFragmentViewModel_AssistedFactory objects. It hands them the
 * repository provider it holds, not a resolved repository.
 */
package com.dradetia.mine.viewmodel;

import com.dradetia.mine.repository.MineFragmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineFragmentViewModel_AssistedFactory_Factory implements Factory<MineFragmentViewModel_AssistedFactory> {
  private final Provider<MineFragmentRepository> repositoryProvider;

  public MineFragmentViewModel_AssistedFactory_Factory(
      Provider<MineFragmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MineFragmentViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory, and nothing is cached here.
    return newInstance(repositoryProvider);
  }

  /**
   * Wraps a provider in a new factory. newInstance, by contrast, skips the wrapper and builds the
   * assisted factory directly.
   */
  public static MineFragmentViewModel_AssistedFactory_Factory create(
      Provider<MineFragmentRepository> repositoryProvider) {
    return new MineFragmentViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static MineFragmentViewModel_AssistedFactory newInstance(
      Provider<MineFragmentRepository> repository) {
    return new MineFragmentViewModel_AssistedFactory(repository);
  }
}
