/*
 * Builds KindViewModel instances for Hilt's ViewModel factory. It draws a KindRepository from an
 * injected provider on every create.
 */
package com.dradetia.course.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.course.repository.KindRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class KindViewModel_AssistedFactory implements ViewModelAssistedFactory<KindViewModel> {
  private final Provider<KindRepository> repository;

  @Inject
  KindViewModel_AssistedFactory(Provider<KindRepository> repository) {
    this.repository = repository;
  }

  @Override
  public KindViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used. Only the repository the provider returns now is passed in.
    return new KindViewModel(repository.get());
  }
}
