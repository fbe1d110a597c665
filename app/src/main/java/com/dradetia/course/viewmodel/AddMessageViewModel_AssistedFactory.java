/*
 * Builds AddMessageViewModel instances for Hilt's ViewModel factory. It keeps a provider of
 * AddMessageRepository and asks it for a repository on each create.
 */
package com.dradetia.course.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.course.repository.AddMessageRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AddMessageViewModel_AssistedFactory implements ViewModelAssistedFactory<AddMessageViewModel> {
  private final Provider<AddMessageRepository> repository;

  @Inject
  AddMessageViewModel_AssistedFactory(Provider<AddMessageRepository> repository) {
    this.repository = repository;
  }

  @Override
  public AddMessageViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored. Each ViewModel gets whatever repository the provider
    // returns at this moment.
    return new AddMessageViewModel(repository.get());
  }
}
