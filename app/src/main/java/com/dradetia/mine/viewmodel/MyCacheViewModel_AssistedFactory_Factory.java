/*
 * A Dagger factory for the stateless MyCacheViewModel_AssistedFactory. Callers share one instance
 * of it.
 */
package com.dradetia.mine.viewmodel;

import dagger.internal.Factory;

public final class MyCacheViewModel_AssistedFactory_Factory implements Factory<MyCacheViewModel_AssistedFactory> {
  @Override
  public MyCacheViewModel_AssistedFactory get() {
    // Builds a new assisted factory on every call.
    return newInstance();
  }

  public static MyCacheViewModel_AssistedFactory_Factory create() {
    // The holder class initializes on first access, which builds the shared instance lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static MyCacheViewModel_AssistedFactory newInstance() {
    return new MyCacheViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    private static final MyCacheViewModel_AssistedFactory_Factory INSTANCE = new MyCacheViewModel_AssistedFactory_Factory();
  }
}
