/*
 * Supplies MyTkViewModel_AssistedFactory objects to Dagger. It holds one MyTkRepository provider;
 * get and the static newInstance each return a new assisted factory around it, leaving the
 * repository lookup until a view model is created.
 */
package com.dradetia.mine.viewmodel;

import com.dradetia.mine.repository.MyTkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTkViewModel_AssistedFactory_Factory implements Factory<MyTkViewModel_AssistedFactory> {
  private final Provider<MyTkRepository> repositoryProvider;

  public MyTkViewModel_AssistedFactory_Factory(Provider<MyTkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyTkViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static MyTkViewModel_AssistedFactory_Factory create(
      Provider<MyTkRepository> repositoryProvider) {
    return new MyTkViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static MyTkViewModel_AssistedFactory newInstance(
      Provider<MyTkRepository> repositoryProvider) {
    return new MyTkViewModel_AssistedFactory(repositoryProvider);
  }
}
