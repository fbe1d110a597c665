/*
 * Builds MyCourseViewModel instances on request, taking the repository from an injected provider.
 */
package com.dradetia.mine.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.mine.repository.MyCourseRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MyCourseViewModel_AssistedFactory implements ViewModelAssistedFactory<MyCourseViewModel> {
  /**
   * This is a Provider, so no repository is fetched until create runs, and then it fetches once
   * for each ViewModel built.
   */
  private final Provider<MyCourseRepository> repository;

  @Inject
  MyCourseViewModel_AssistedFactory(Provider<MyCourseRepository> repository) {
    this.repository = repository;
  }

  @SuppressWarnings("unchecked")
  @Override
  public MyCourseViewModel create(SavedStateHandle handle) {
    // The handle is not passed on, so the ViewModel receives only the repository.
    return new MyCourseViewModel(repository.get());
  }
}
