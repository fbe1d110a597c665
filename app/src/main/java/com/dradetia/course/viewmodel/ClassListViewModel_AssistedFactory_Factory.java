/*
 * Dagger factory that produces ClassListViewModel_AssistedFactory objects. Each one is handed the
 * same ClassListRepository provider this factory was built with.
 */
package com.dradetia.course.viewmodel;

import com.dradetia.course.repository.ClassListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassListViewModel_AssistedFactory_Factory implements Factory<ClassListViewModel_AssistedFactory> {
  private final Provider<ClassListRepository> repositoryProvider;

  public ClassListViewModel_AssistedFactory_Factory(
      Provider<ClassListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClassListViewModel_AssistedFactory get() {
    // Each call makes a new assisted factory. It passes along the provider itself, so no
    // repository is created at this point.
    return newInstance(repositoryProvider);
  }

  /**
   * create wraps a provider in this factory for later get calls. newInstance builds the assisted
   * factory at once, without one.
   */
  public static ClassListViewModel_AssistedFactory_Factory create(
      Provider<ClassListRepository> repositoryProvider) {
    return new ClassListViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ClassListViewModel_AssistedFactory newInstance(
      Provider<ClassListRepository> repositoryProvider) {
    return new ClassListViewModel_AssistedFactory(repositoryProvider);
  }
}
