/*
 * Dagger factory that produces ClassFragmentViewModel_AssistedFactory objects. Each one is handed
 * the same ClassFragmentRepository provider this factory was built with.
 */
package com.dradetia.course.viewmodel;

import com.dradetia.course.repository.ClassFragmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassFragmentViewModel_AssistedFactory_Factory implements Factory<ClassFragmentViewModel_AssistedFactory> {
  private final Provider<ClassFragmentRepository> repositoryProvider;

  public ClassFragmentViewModel_AssistedFactory_Factory(
      Provider<ClassFragmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClassFragmentViewModel_AssistedFactory get() {
    // Each call makes a new assisted factory. It passes along the provider itself, so no
    // repository is created at this point.
    return newInstance(repositoryProvider);
  }

  /**
   * create wraps a provider in this factory for later get calls. newInstance builds the assisted
   * factory at once, without going through one.
   */
  public static ClassFragmentViewModel_AssistedFactory_Factory create(
      Provider<ClassFragmentRepository> repositoryProvider) {
    return new ClassFragmentViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ClassFragmentViewModel_AssistedFactory newInstance(
      Provider<ClassFragmentRepository> repositoryProvider) {
    return new ClassFragmentViewModel_AssistedFactory(repositoryProvider);
  }
}
