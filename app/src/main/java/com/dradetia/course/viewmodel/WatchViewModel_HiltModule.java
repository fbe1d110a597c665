/*
 * Adds WatchViewModel_AssistedFactory to a Dagger multibound map of view-model assisted factories,
 * keyed by the string form of WatchViewModel's fully qualified class name.
 */
package com.dradetia.course.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface WatchViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dradetia.course.viewmodel.WatchViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(WatchViewModel_AssistedFactory factory);
}
