/*
 * Builds MyCacheVideoViewModel instances on request. The ViewModel needs no dependencies, so this
 * factory holds no state and ignores the handle it is given.
 */
package com.dradetia.mine.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class MyCacheVideoViewModel_AssistedFactory implements ViewModelAssistedFactory<MyCacheVideoViewModel> {
  @Inject
  MyCacheVideoViewModel_AssistedFactory() {
  }

  @SuppressWarnings("unchecked")
  @Override
  public MyCacheVideoViewModel create(SavedStateHandle handle) {
    return new MyCacheVideoViewModel();
  }
}
