/*
 * Factory that Hilt's view-model factory calls to make MainViewModel. The SavedStateHandle is
 * ignored, and each create takes the repository from the provider at that moment rather than at
 * injection time.
 */
package com.dradetia.app.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import com.dradetia.app.repository.MainRepository;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds MainViewModel with a repository taken from the provider on each create call.
 */
public final class MainViewModel_AssistedFactory implements ViewModelAssistedFactory<MainViewModel> {
  private final Provider<MainRepository> repository;

  @Inject
  MainViewModel_AssistedFactory(Provider<MainRepository> repository) {
    this.repository = repository;
  }

  @Override
  public MainViewModel create(SavedStateHandle handle) {
    return new MainViewModel(repository.get());
  }
}
