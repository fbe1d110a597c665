/*
 * Builds ForgetPwdViewModel instances on request. create ignores the SavedStateHandle and takes a
 * ForgetPwdRepository from the held provider at that moment.
 */
package com.dradetia.login.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.login.repository.ForgetPwdRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ForgetPwdViewModel_AssistedFactory implements ViewModelAssistedFactory<ForgetPwdViewModel> {
  /**
   * A provider rather than a repository is kept, so a repository is resolved only when a view
   * model is created.
   */
  private final Provider<ForgetPwdRepository> forgetPwdRepository;

  @Inject
  ForgetPwdViewModel_AssistedFactory(Provider<ForgetPwdRepository> forgetPwdRepository) {
    this.forgetPwdRepository = forgetPwdRepository;
  }

  @Override
  public ForgetPwdViewModel create(SavedStateHandle handle) {
    // Each create call draws a repository from the provider; the handle argument is unused.
    return new ForgetPwdViewModel(forgetPwdRepository.get());
  }
}
