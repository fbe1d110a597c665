/*
 * Builds UpdatePwdViewModel instances: Dagger injects an UpdatePwdRepository provider, and each
 * create call asks it for a repository at that moment and hands it to the view model constructor.
 */
package com.dradetia.mine.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.mine.repository.UpdatePwdRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Assisted factory for {@link UpdatePwdViewModel}.
 */
public final class UpdatePwdViewModel_AssistedFactory implements ViewModelAssistedFactory<UpdatePwdViewModel> {
  private final Provider<UpdatePwdRepository> repository;

  @Inject
  UpdatePwdViewModel_AssistedFactory(Provider<UpdatePwdRepository> repository) {
    this.repository = repository;
  }

  @Override
  public UpdatePwdViewModel create(SavedStateHandle handle) {
    return new UpdatePwdViewModel(repository.get());
  }
}
