/*
 * Builds MsgListViewModel instances for Hilt's ViewModel factory. It keeps a provider of
 * MsgListRepository and asks it for a repository on each create.
 */
package com.dradetia.course.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.course.repository.MsgListRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MsgListViewModel_AssistedFactory implements ViewModelAssistedFactory<MsgListViewModel> {
  private final Provider<MsgListRepository> repository;

  @Inject
  MsgListViewModel_AssistedFactory(Provider<MsgListRepository> repository) {
    this.repository = repository;
  }

  @Override
  public MsgListViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored. Each ViewModel gets whatever repository the provider
    // returns at this moment.
    return new MsgListViewModel(repository.get());
  }
}
