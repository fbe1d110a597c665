/*
 * Puts the AnswerViewModel assisted factory into a string-keyed map of ViewModel factories.
 */
package com.dradetia.mine.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AnswerViewModel_HiltModule {
  /**
   * The key is the ViewModel's fully qualified class name and must follow any rename.
   */
  @Binds
  @IntoMap
  @StringKey("com.dradetia.mine.viewmodel.AnswerViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AnswerViewModel_AssistedFactory f);
}
