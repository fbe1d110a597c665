/*
 * Puts MainViewModel's assisted factory into Dagger's map of ViewModelAssistedFactory bindings,
 * keyed by the view model's fully qualified class name as a string.
 */
package com.dradetia.app.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MainViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dradetia.app.viewmodel.MainViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MainViewModel_AssistedFactory factory);
}
