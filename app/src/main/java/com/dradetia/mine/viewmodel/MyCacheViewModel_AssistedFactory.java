/*
 * Builds MyCacheViewModel instances on request. The ViewModel takes no dependencies, so this
 * factory keeps no state and ignores the handle.
 */
package com.dradetia.mine.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class MyCacheViewModel_AssistedFactory implements ViewModelAssistedFactory<MyCacheViewModel> {
  @Inject
  MyCacheViewModel_AssistedFactory() {
  }

  @SuppressWarnings("unchecked")
  @Override
  public MyCacheViewModel create(SavedStateHandle handle) {
    return new MyCacheViewModel();
  }
}
