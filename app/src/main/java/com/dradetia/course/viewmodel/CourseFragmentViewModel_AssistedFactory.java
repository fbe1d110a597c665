/*
 * Builds CourseFragmentViewModel instances for Hilt's ViewModel factory. It keeps a provider of
 * CourseFragmentRepository and asks it for a repository on each create.
 */
package com.dradetia.course.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.course.repository.CourseFragmentRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CourseFragmentViewModel_AssistedFactory implements ViewModelAssistedFactory<CourseFragmentViewModel> {
  private final Provider<CourseFragmentRepository> repository;

  @Inject
  CourseFragmentViewModel_AssistedFactory(Provider<CourseFragmentRepository> repository) {
    this.repository = repository;
  }

  @Override
  public CourseFragmentViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored. Each ViewModel gets whatever repository the provider
    // returns at this moment.
    return new CourseFragmentViewModel(repository.get());
  }
}
