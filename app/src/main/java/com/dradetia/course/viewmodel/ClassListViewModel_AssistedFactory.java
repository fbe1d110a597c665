/*
 * Builds ClassListViewModel instances for Hilt's ViewModel factory. It draws a ClassListRepository
 * from an injected provider on every create.
 */
package com.dradetia.course.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.course.repository.ClassListRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ClassListViewModel_AssistedFactory implements ViewModelAssistedFactory<ClassListViewModel> {
  private final Provider<ClassListRepository> repository;

  @Inject
  ClassListViewModel_AssistedFactory(Provider<ClassListRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ClassListViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used. Only the repository the provider returns now is passed in.
    return new ClassListViewModel(repository.get());
  }
}
