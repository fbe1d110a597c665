/*
 * Dagger module that puts ForgetPwdViewModel_AssistedFactory into a String-keyed map of view model
 * factories, under the view model's fully qualified class name.
 */
package com.dradetia.login.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ForgetPwdViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dradetia.login.viewmodel.ForgetPwdViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ForgetPwdViewModel_AssistedFactory factory);
}
