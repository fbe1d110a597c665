/*
 * Builds RegisterViewModel instances. create ignores the SavedStateHandle and draws a
 * RegisterRepository from the held provider each time it runs.
 */
package com.dradetia.login.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.login.repository.RegisterRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RegisterViewModel_AssistedFactory implements ViewModelAssistedFactory<RegisterViewModel> {
  /**
   * A provider is held so no repository is resolved until a view model is requested.
   */
  private final Provider<RegisterRepository> registerRepository;

  @Inject
  RegisterViewModel_AssistedFactory(Provider<RegisterRepository> registerRepository) {
    this.registerRepository = registerRepository;
  }

  @Override
  public RegisterViewModel create(SavedStateHandle handle) {
    // The handle goes unused; each call obtains a repository from the provider.
    return new RegisterViewModel(registerRepository.get());
  }
}
