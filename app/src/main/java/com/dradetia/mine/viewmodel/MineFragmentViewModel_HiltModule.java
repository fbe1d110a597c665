/*
 * Puts the MineFragmentViewModel assisted factory into a string-keyed map of ViewModel factories.
 */
package com.dradetia.mine.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MineFragmentViewModel_HiltModule {
  /**
   * The key spells the ViewModel's fully qualified class name and must follow any rename or move
   * of it.
   */
  @Binds
  @IntoMap
  @StringKey("com.dradetia.mine.viewmodel.MineFragmentViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MineFragmentViewModel_AssistedFactory f);
}
