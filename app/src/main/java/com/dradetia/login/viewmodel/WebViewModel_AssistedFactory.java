/*
 * Builds WebViewModel instances: create ignores the SavedStateHandle and fetches a WebRepository
 * from the provider each time.
 */
package com.dradetia.login.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.login.repository.WebRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class WebViewModel_AssistedFactory implements ViewModelAssistedFactory<WebViewModel> {
  /**
   * Holding a provider means a repository is obtained only when create runs.
   */
  private final Provider<WebRepository> repository;

  @Inject
  WebViewModel_AssistedFactory(Provider<WebRepository> repository) {
    this.repository = repository;
  }

  @Override
  public WebViewModel create(SavedStateHandle handle) {
    // Each call resolves the repository anew; the handle is not used.
    return new WebViewModel(repository.get());
  }
}
