/*
 * Supplies MyErrorViewModel_AssistedFactory objects to Dagger. It keeps one MyErrorRepository
 * provider, and get and the static newInstance both wrap it in a new assisted factory. Passing the
 * provider rather than a repository defers the lookup until create runs on that factory.
 */
package com.dradetia.mine.viewmodel;

import com.dradetia.mine.repository.MyErrorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyErrorViewModel_AssistedFactory_Factory implements Factory<MyErrorViewModel_AssistedFactory> {
  private final Provider<MyErrorRepository> repositoryProvider;

  public MyErrorViewModel_AssistedFactory_Factory(
      Provider<MyErrorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyErrorViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static MyErrorViewModel_AssistedFactory_Factory create(
      Provider<MyErrorRepository> repositoryProvider) {
    return new MyErrorViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static MyErrorViewModel_AssistedFactory newInstance(
      Provider<MyErrorRepository> repositoryProvider) {
    return new MyErrorViewModel_AssistedFactory(repositoryProvider);
  }
}
