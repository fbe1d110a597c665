/*
 * Dagger factory that produces ChapterListViewModel_AssistedFactory objects. Each one is handed
 * the same WatchRepository provider this factory was built with.
 */
package com.dradetia.course.viewmodel;

import com.dradetia.course.repository.WatchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterListViewModel_AssistedFactory_Factory implements Factory<ChapterListViewModel_AssistedFactory> {
  private final Provider<WatchRepository> repositoryProvider;

  public ChapterListViewModel_AssistedFactory_Factory(
      Provider<WatchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChapterListViewModel_AssistedFactory get() {
    // Each call makes a new assisted factory. It passes along the provider itself, so no
    // repository is created at this point.
    return newInstance(repositoryProvider);
  }

  /**
   * create wraps a provider in this factory for later get calls. newInstance builds the assisted
   * factory at once, without one.
   */
  public static ChapterListViewModel_AssistedFactory_Factory create(
      Provider<WatchRepository> repositoryProvider) {
    return new ChapterListViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ChapterListViewModel_AssistedFactory newInstance(
      Provider<WatchRepository> repositoryProvider) {
    return new ChapterListViewModel_AssistedFactory(repositoryProvider);
  }
}
