/*
 * Base of HiltApplication that owns its Dagger application component. The component manager builds
 * the component from the supplier below, with this application as the context module. onCreate
 * injects HiltApplication through that component before App's own setup runs in super.onCreate.
 */
package com.dradetia.app;

import androidx.annotation.CallSuper;
import com.dradetia.commom.base.App;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** Shaped like Hilt 2.28-alpha's generated Hilt_<App>. */
public abstract class Hilt_HiltApplication extends App implements GeneratedComponentManager<Object> {
  /**
   * The supplier runs only when the manager first needs the component; the manager keeps the
   * result, so every generatedComponent call returns the same instance.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerHiltApplication_HiltComponents_ApplicationC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_HiltApplication.this))
          .build();
    }
  });

  protected final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // HiltApplication extends Hilt_HiltApplication
    ((HiltApplication_GeneratedInjector) generatedComponent()).injectHiltApplication(UnsafeCasts.<HiltApplication>unsafeCast(this));
    super.onCreate();
  }
}
