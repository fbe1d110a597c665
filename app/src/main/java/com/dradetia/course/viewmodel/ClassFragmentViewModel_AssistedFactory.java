/*
 * Builds ClassFragmentViewModel instances for Hilt's ViewModel factory. It keeps a provider of
 * ClassFragmentRepository and asks it for a repository on each create.
 */
package com.dradetia.course.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.course.repository.ClassFragmentRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ClassFragmentViewModel_AssistedFactory implements ViewModelAssistedFactory<ClassFragmentViewModel> {
  private final Provider<ClassFragmentRepository> repository;

  @Inject
  ClassFragmentViewModel_AssistedFactory(Provider<ClassFragmentRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ClassFragmentViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored. Each ViewModel gets whatever repository the provider
    // returns at this moment.
    return new ClassFragmentViewModel(repository.get());
  }
}
