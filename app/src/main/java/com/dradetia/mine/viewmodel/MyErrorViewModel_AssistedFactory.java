/*
 * Builds MyErrorViewModel instances: Dagger injects a provider of MyErrorRepository, and each
 * create call asks that provider for a repository at that moment and passes it to the view model
 * constructor.
 */
package com.dradetia.mine.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.mine.repository.MyErrorRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Assisted factory for {@link MyErrorViewModel}.
 */
public final class MyErrorViewModel_AssistedFactory implements ViewModelAssistedFactory<MyErrorViewModel> {
  private final Provider<MyErrorRepository> repository;

  @Inject
  MyErrorViewModel_AssistedFactory(Provider<MyErrorRepository> repository) {
    this.repository = repository;
  }

  @Override
  public MyErrorViewModel create(SavedStateHandle handle) {
    return new MyErrorViewModel(repository.get());
  }
}
