/*
 * Adds the MyErrorViewModel assisted factory to a Dagger map of view model factories, keyed by
 * that view model's fully qualified class name.
 */
package com.dradetia.mine.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MyErrorViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dradetia.mine.viewmodel.MyErrorViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MyErrorViewModel_AssistedFactory factory);
}
