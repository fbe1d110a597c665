/*
 * Dagger factory that produces CourseFragmentViewModel_AssistedFactory objects. Each one is handed
 * the same CourseFragmentRepository provider this factory was built with.
 */
package com.dradetia.course.viewmodel;

import com.dradetia.course.repository.CourseFragmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseFragmentViewModel_AssistedFactory_Factory implements Factory<CourseFragmentViewModel_AssistedFactory> {
  private final Provider<CourseFragmentRepository> repositoryProvider;

  public CourseFragmentViewModel_AssistedFactory_Factory(
      Provider<CourseFragmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CourseFragmentViewModel_AssistedFactory get() {
    // Each call makes a new assisted factory. It passes along the provider itself, so no
    // repository is created at this point.
    return newInstance(repositoryProvider);
  }

  /**
   * create wraps a provider in this factory for later get calls. newInstance builds the assisted
   * factory at once, without going through one.
   */
  public static CourseFragmentViewModel_AssistedFactory_Factory create(
      Provider<CourseFragmentRepository> repositoryProvider) {
    return new CourseFragmentViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static CourseFragmentViewModel_AssistedFactory newInstance(
      Provider<CourseFragmentRepository> repositoryProvider) {
    return new CourseFragmentViewModel_AssistedFactory(repositoryProvider);
  }
}
