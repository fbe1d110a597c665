/*
 * Builds MyTkViewModel instances: Dagger injects a MyTkRepository provider, and each create call
 * takes a repository from it and hands it to the view model constructor.
 */
package com.dradetia.mine.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.mine.repository.MyTkRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Assisted factory for {@link MyTkViewModel}.
 */
public final class MyTkViewModel_AssistedFactory implements ViewModelAssistedFactory<MyTkViewModel> {
  private final Provider<MyTkRepository> repository;

  @Inject
  MyTkViewModel_AssistedFactory(Provider<MyTkRepository> repository) {
    this.repository = repository;
  }

  @Override
  public MyTkViewModel create(SavedStateHandle handle) {
    return new MyTkViewModel(repository.get());
  }
}
