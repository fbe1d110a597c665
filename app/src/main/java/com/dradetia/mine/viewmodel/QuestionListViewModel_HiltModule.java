/*
 * Adds the QuestionListViewModel assisted factory to a Dagger map of view model factories, keyed
 * by the view model's fully qualified class name.
 */
package com.dradetia.mine.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface QuestionListViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dradetia.mine.viewmodel.QuestionListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(QuestionListViewModel_AssistedFactory factory);
}
