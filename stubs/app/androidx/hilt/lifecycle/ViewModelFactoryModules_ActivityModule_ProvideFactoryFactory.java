// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha (not served by the registry): the Dagger
// factory of ViewModelFactoryModules.ActivityModule.provideFactory, with the one static method the
// pre-generated component calls.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory {
  private ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory() {
  }

  public static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
      Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    return Preconditions.checkNotNull(ViewModelFactoryModules.ActivityModule.provideFactory(activity, application, viewModelFactories), "Cannot return null from a non-@Nullable @Provides method");
  }
}
