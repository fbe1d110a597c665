/*
 * Builds WatchViewModel instances for Hilt's map of view-model factories, taking a WatchRepository
 * provider at construction and drawing on it for each new view model.
 */
package com.dradetia.course.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.course.repository.WatchRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchViewModel_AssistedFactory implements ViewModelAssistedFactory<WatchViewModel> {
  private final Provider<WatchRepository> repository;

  @Inject
  WatchViewModel_AssistedFactory(Provider<WatchRepository> repository) {
    this.repository = repository;
  }

  @Override
  public WatchViewModel create(SavedStateHandle handle) {
    // The provider is queried on every create call, so whether view models share one repository
    // depends on that provider's binding.
    return new WatchViewModel(repository.get());
  }
}
