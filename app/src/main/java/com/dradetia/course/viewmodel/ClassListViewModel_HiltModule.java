/*
 * Dagger module that adds ClassListViewModel_AssistedFactory to a map of ViewModel factories,
 * keyed by the ViewModel's fully qualified class name.
 */
package com.dradetia.course.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ClassListViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dradetia.course.viewmodel.ClassListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ClassListViewModel_AssistedFactory factory);
}
