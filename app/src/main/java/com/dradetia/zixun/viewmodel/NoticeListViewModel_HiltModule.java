/*
 * Binds NoticeListViewModel_AssistedFactory into a Dagger map of ViewModel assisted factories,
 * keyed by the view model's fully qualified class name string.
 */
package com.dradetia.zixun.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface NoticeListViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dradetia.zixun.viewmodel.NoticeListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      NoticeListViewModel_AssistedFactory factory);
}
