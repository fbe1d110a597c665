/*
 * Builds LoginViewModel instances: create ignores the SavedStateHandle and builds the view model
 * with a LoginRepository drawn from the provider at that moment.
 */
package com.dradetia.login.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.login.repository.LoginRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory<LoginViewModel> {
  /**
   * Holding the provider defers repository resolution until a view model is actually created.
   */
  private final Provider<LoginRepository> loginRepository;

  @Inject
  LoginViewModel_AssistedFactory(Provider<LoginRepository> loginRepository) {
    this.loginRepository = loginRepository;
  }

  @Override
  public LoginViewModel create(SavedStateHandle handle) {
    // The handle is unused; a repository is fetched on each create call.
    return new LoginViewModel(loginRepository.get());
  }
}
