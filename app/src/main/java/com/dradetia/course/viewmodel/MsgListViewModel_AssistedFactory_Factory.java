/*
 * Dagger factory that produces MsgListViewModel_AssistedFactory objects. Each one is handed the
 * same MsgListRepository provider this factory was built with.
 */
package com.dradetia.course.viewmodel;

import com.dradetia.course.repository.MsgListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgListViewModel_AssistedFactory_Factory implements Factory<MsgListViewModel_AssistedFactory> {
  private final Provider<MsgListRepository> repositoryProvider;

  public MsgListViewModel_AssistedFactory_Factory(Provider<MsgListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MsgListViewModel_AssistedFactory get() {
    // Each call makes a new assisted factory. It passes along the provider itself, so no
    // repository is created here.
    return newInstance(repositoryProvider);
  }

  /**
   * create wraps a provider in this factory for later get calls. newInstance builds the assisted
   * factory directly.
   */
  public static MsgListViewModel_AssistedFactory_Factory create(
      Provider<MsgListRepository> repositoryProvider) {
    return new MsgListViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static MsgListViewModel_AssistedFactory newInstance(
      Provider<MsgListRepository> repositoryProvider) {
    return new MsgListViewModel_AssistedFactory(repositoryProvider);
  }
}
