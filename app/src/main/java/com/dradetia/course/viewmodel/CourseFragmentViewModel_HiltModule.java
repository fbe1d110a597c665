/*
 * Dagger module that adds CourseFragmentViewModel_AssistedFactory to a map of ViewModel factories,
 * keyed by the ViewModel's fully qualified class name.
 */
package com.dradetia.course.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CourseFragmentViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dradetia.course.viewmodel.CourseFragmentViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CourseFragmentViewModel_AssistedFactory factory);
}
