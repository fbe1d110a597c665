/*
 * Builds the app's dependency graph, from one shared HTTPS stack up to per-screen view-model
 * factories. The application level builds each of these lazily and only once: a trust manager, an
 * SSL socket factory and an OkHttpClient that both use that trust manager, a Retrofit over that
 * client, and five HTTP service interfaces over that Retrofit, one per feature package. The
 * Builder must receive an ApplicationContextModule before build. Nested builders then create
 * retained, service, activity, fragment and view components, each an inner object that can reach
 * the application singletons. The activity component wraps repositories and view-model assisted
 * factories in lazily cached SwitchingProvider objects keyed by integer ids. It collects 35 of
 * those into a map keyed by view-model class name and passes the map, with the activity or
 * fragment and the application, to the ViewModelProvider.Factory it returns.
 */
package com.dradetia.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dradetia.app.di.NetworkModule;
import com.dradetia.app.repository.MainRepository;
import com.dradetia.app.ui.MainActivity;
import com.dradetia.app.viewmodel.MainViewModel_AssistedFactory;
import com.dradetia.app.viewmodel.MainViewModel_AssistedFactory_Factory;
import com.dradetia.commom.di.NetworkModule_ProvideOkHttpClientFactory;
import com.dradetia.commom.di.NetworkModule_ProvideRetrofitFactory;
import com.dradetia.commom.di.NetworkModule_ProvideSSLSocketFactoryFactory;
import com.dradetia.commom.di.NetworkModule_ProvideX509TrustManagerFactory;
import com.dradetia.course.di.NetworkModule_ProvideHttpServiceFactory;
import com.dradetia.course.repository.AddMessageRepository;
import com.dradetia.course.repository.ClassFragmentRepository;
import com.dradetia.course.repository.ClassListRepository;
import com.dradetia.course.repository.CourseFragmentRepository;
import com.dradetia.course.repository.KindRepository;
import com.dradetia.course.repository.MsgListRepository;
import com.dradetia.course.repository.WatchRepository;
import com.dradetia.course.service.HttpService;
import com.dradetia.course.ui.AddMessageActivity;
import com.dradetia.course.ui.ChapterListActivity;
import com.dradetia.course.ui.ClassListActivity;
import com.dradetia.course.ui.KindActivity;
import com.dradetia.course.ui.MsgListActivity;
import com.dradetia.course.ui.VideoListActivity;
import com.dradetia.course.ui.WatchActivity;
import com.dradetia.course.ui.fragment.ClassFragment;
import com.dradetia.course.ui.fragment.CourseFragment;
import com.dradetia.course.viewmodel.AddMessageViewModel_AssistedFactory;
import com.dradetia.course.viewmodel.AddMessageViewModel_AssistedFactory_Factory;
import com.dradetia.course.viewmodel.ChapterListViewModel_AssistedFactory;
import com.dradetia.course.viewmodel.ChapterListViewModel_AssistedFactory_Factory;
import com.dradetia.course.viewmodel.ClassFragmentViewModel_AssistedFactory;
import com.dradetia.course.viewmodel.ClassFragmentViewModel_AssistedFactory_Factory;
import com.dradetia.course.viewmodel.ClassListViewModel_AssistedFactory;
import com.dradetia.course.viewmodel.ClassListViewModel_AssistedFactory_Factory;
import com.dradetia.course.viewmodel.CourseFragmentViewModel_AssistedFactory;
import com.dradetia.course.viewmodel.CourseFragmentViewModel_AssistedFactory_Factory;
import com.dradetia.course.viewmodel.KindViewModel_AssistedFactory;
import com.dradetia.course.viewmodel.KindViewModel_AssistedFactory_Factory;
import com.dradetia.course.viewmodel.MsgListViewModel_AssistedFactory;
import com.dradetia.course.viewmodel.MsgListViewModel_AssistedFactory_Factory;
import com.dradetia.course.viewmodel.VideoListViewModel_AssistedFactory;
import com.dradetia.course.viewmodel.VideoListViewModel_AssistedFactory_Factory;
import com.dradetia.course.viewmodel.WatchViewModel_AssistedFactory;
import com.dradetia.course.viewmodel.WatchViewModel_AssistedFactory_Factory;
import com.dradetia.login.repository.ForgetPwdRepository;
import com.dradetia.login.repository.LoginRepository;
import com.dradetia.login.repository.RegisterRepository;
import com.dradetia.login.repository.WebRepository;
import com.dradetia.login.ui.ForgetPwdActivity;
import com.dradetia.login.ui.LoginActivity;
import com.dradetia.login.ui.RegisterActivity;
import com.dradetia.login.ui.WebActivity;
import com.dradetia.login.viewmodel.ForgetPwdViewModel_AssistedFactory;
import com.dradetia.login.viewmodel.ForgetPwdViewModel_AssistedFactory_Factory;
import com.dradetia.login.viewmodel.LoginViewModel_AssistedFactory;
import com.dradetia.login.viewmodel.LoginViewModel_AssistedFactory_Factory;
import com.dradetia.login.viewmodel.RegisterViewModel_AssistedFactory;
import com.dradetia.login.viewmodel.RegisterViewModel_AssistedFactory_Factory;
import com.dradetia.login.viewmodel.WebViewModel_AssistedFactory;
import com.dradetia.login.viewmodel.WebViewModel_AssistedFactory_Factory;
import com.dradetia.mine.repository.AnswerReportRepository;
import com.dradetia.mine.repository.AnswerRepository;
import com.dradetia.mine.repository.BuyCourseRecordRepository;
import com.dradetia.mine.repository.MineFragmentRepository;
import com.dradetia.mine.repository.MyCollRepository;
import com.dradetia.mine.repository.MyCourseRepository;
import com.dradetia.mine.repository.MyErrorRepository;
import com.dradetia.mine.repository.MyListenRecordRepository;
import com.dradetia.mine.repository.MyStudyRecordRepository;
import com.dradetia.mine.repository.MyTkRepository;
import com.dradetia.mine.repository.QuestionListRepository;
import com.dradetia.mine.repository.QuestionRecordRepository;
import com.dradetia.mine.repository.UpdatePwdRepository;
import com.dradetia.mine.repository.UserDataRepository;
import com.dradetia.mine.ui.AnswerActivity;
import com.dradetia.mine.ui.AnswerAnalysisActivity;
import com.dradetia.mine.ui.AnswerReportActivity;
import com.dradetia.mine.ui.BuyCourseRecordActivity;
import com.dradetia.mine.ui.MyCacheActivity;
import com.dradetia.mine.ui.MyCacheVideoActivity;
import com.dradetia.mine.ui.MyCollActivity;
import com.dradetia.mine.ui.MyCourseActivity;
import com.dradetia.mine.ui.MyErrorActivity;
import com.dradetia.mine.ui.MyListenRecordActivity;
import com.dradetia.mine.ui.MyStudyRecordActivity;
import com.dradetia.mine.ui.MyTkActivity;
import com.dradetia.mine.ui.QuestionListActivity;
import com.dradetia.mine.ui.QuestionRecordActivity;
import com.dradetia.mine.ui.UpdatePwdActivity;
import com.dradetia.mine.ui.UserDataActivity;
import com.dradetia.mine.ui.dialog.CompleteAnswerDialog;
import com.dradetia.mine.ui.dialog.EditDialog;
import com.dradetia.mine.ui.dialog.ExitAnswerDialog;
import com.dradetia.mine.ui.fragment.MineFragment;
import com.dradetia.mine.viewmodel.AnswerReportViewModel_AssistedFactory;
import com.dradetia.mine.viewmodel.AnswerReportViewModel_AssistedFactory_Factory;
import com.dradetia.mine.viewmodel.AnswerViewModel_AssistedFactory;
import com.dradetia.mine.viewmodel.AnswerViewModel_AssistedFactory_Factory;
import com.dradetia.mine.viewmodel.BuyCourseRecordViewModel_AssistedFactory;
import com.dradetia.mine.viewmodel.BuyCourseRecordViewModel_AssistedFactory_Factory;
import com.dradetia.mine.viewmodel.MineFragmentViewModel_AssistedFactory;
import com.dradetia.mine.viewmodel.MineFragmentViewModel_AssistedFactory_Factory;
import com.dradetia.mine.viewmodel.MyCacheVideoViewModel_AssistedFactory;
import com.dradetia.mine.viewmodel.MyCacheVideoViewModel_AssistedFactory_Factory;
import com.dradetia.mine.viewmodel.MyCacheViewModel_AssistedFactory;
import com.dradetia.mine.viewmodel.MyCacheViewModel_AssistedFactory_Factory;
import com.dradetia.mine.viewmodel.MyCollViewModel_AssistedFactory;
import com.dradetia.mine.viewmodel.MyCollViewModel_AssistedFactory_Factory;
import com.dradetia.mine.viewmodel.MyCourseViewModel_AssistedFactory;
import com.dradetia.mine.viewmodel.MyCourseViewModel_AssistedFactory_Factory;
import com.dradetia.mine.viewmodel.MyErrorViewModel_AssistedFactory;
import com.dradetia.mine.viewmodel.MyErrorViewModel_AssistedFactory_Factory;
import com.dradetia.mine.viewmodel.MyListenRecordViewModel_AssistedFactory;
import com.dradetia.mine.viewmodel.MyListenRecordViewModel_AssistedFactory_Factory;
import com.dradetia.mine.viewmodel.MyStydyRecordViewModel_AssistedFactory;
import com.dradetia.mine.viewmodel.MyStydyRecordViewModel_AssistedFactory_Factory;
import com.dradetia.mine.viewmodel.MyTkViewModel_AssistedFactory;
import com.dradetia.mine.viewmodel.MyTkViewModel_AssistedFactory_Factory;
import com.dradetia.mine.viewmodel.QuestionListViewModel_AssistedFactory;
import com.dradetia.mine.viewmodel.QuestionListViewModel_AssistedFactory_Factory;
import com.dradetia.mine.viewmodel.QuestionRecordViewModel_AssistedFactory;
import com.dradetia.mine.viewmodel.QuestionRecordViewModel_AssistedFactory_Factory;
import com.dradetia.mine.viewmodel.UpdatePwdViewModel_AssistedFactory;
import com.dradetia.mine.viewmodel.UpdatePwdViewModel_AssistedFactory_Factory;
import com.dradetia.mine.viewmodel.UserDataViewModel_AssistedFactory;
import com.dradetia.mine.viewmodel.UserDataViewModel_AssistedFactory_Factory;
import com.dradetia.zixun.repository.HomeFragmentRepository;
import com.dradetia.zixun.repository.NoticeListRepository;
import com.dradetia.zixun.repository.ZixunDeatilRepository;
import com.dradetia.zixun.repository.ZixunListFragmentRepository;
import com.dradetia.zixun.repository.ZixunTabRepository;
import com.dradetia.zixun.ui.NoticeListActivity;
import com.dradetia.zixun.ui.ZixunDeatilActivity;
import com.dradetia.zixun.ui.ZixunTabActivity;
import com.dradetia.zixun.ui.dialog.NoOpenDialog;
import com.dradetia.zixun.ui.fragment.HomeFragment;
import com.dradetia.zixun.ui.fragment.ZixunListFragment;
import com.dradetia.zixun.viewmodel.HomeFragmentViewModel_AssistedFactory;
import com.dradetia.zixun.viewmodel.HomeFragmentViewModel_AssistedFactory_Factory;
import com.dradetia.zixun.viewmodel.NoticeListViewModel_AssistedFactory;
import com.dradetia.zixun.viewmodel.NoticeListViewModel_AssistedFactory_Factory;
import com.dradetia.zixun.viewmodel.ZixunDeatilViewModel_AssistedFactory;
import com.dradetia.zixun.viewmodel.ZixunDeatilViewModel_AssistedFactory_Factory;
import com.dradetia.zixun.viewmodel.ZixunListFragmentViewModel_AssistedFactory;
import com.dradetia.zixun.viewmodel.ZixunListFragmentViewModel_AssistedFactory_Factory;
import com.dradetia.zixun.viewmodel.ZixunTabViewModel_AssistedFactory;
import com.dradetia.zixun.viewmodel.ZixunTabViewModel_AssistedFactory_Factory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerHiltApplication_HiltComponents_ApplicationC extends HiltApplication_HiltComponents.ApplicationC {
  /**
   * Supplies the Application object to both view-model factory paths, the activity one and the
   * fragment one. It is set once by the constructor and never reassigned.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Holds a MemoizedSentinel until getX509TrustManager first runs, and the trust manager after
   * that. It is typed Object so one field can carry either state, and volatile so a thread that
   * reads it without taking the lock still sees a fully built value.
   */
  private volatile Object x509TrustManager = new MemoizedSentinel();

  /**
   * Uses the same sentinel-then-value scheme for the SSLSocketFactory, which is built over
   * whatever trust manager the field above ends up holding.
   */
  private volatile Object sSLSocketFactory = new MemoizedSentinel();

  /**
   * Uses the same scheme for the OkHttpClient. Retrofit reads it through okHttpClient, so on a
   * cold start the client always exists before Retrofit does.
   */
  private volatile Object okHttpClient = new MemoizedSentinel();

  /**
   * Holds one Retrofit per component, the common base of all five HTTP service fields below.
   */
  private volatile Object retrofit = new MemoizedSentinel();

  /**
   * Course package service, filled by getHttpService and wrapped by the Kind, Watch, ClassList,
   * AddMessage, MsgList, ClassFragment and CourseFragment repositories.
   */
  private volatile Object httpService = new MemoizedSentinel();

  /**
   * Mine package service, filled by getHttpService2.
   */
  private volatile Object httpService2 = new MemoizedSentinel();

  /**
   * Login package service, filled by getHttpService3 and wrapped by the Login, Register, ForgetPwd
   * and Web repositories.
   */
  private volatile Object httpService3 = new MemoizedSentinel();

  /**
   * Zixun package service, filled by getHttpService4 and wrapped by the HomeFragment, NoticeList,
   * ZixunDeatil, ZixunListFragment and ZixunTab repositories.
   */
  private volatile Object httpService4 = new MemoizedSentinel();

  /**
   * App package service, filled by getHttpService5; MainRepository is its only user in this class.
   */
  private volatile Object httpService5 = new MemoizedSentinel();

  /**
   * Private, so the only way to create the component is Builder.build, which has already rejected
   * a missing context module. Nothing network-related is created here; every cached field stays a
   * sentinel until its getter is first called.
   */
  private DaggerHiltApplication_HiltComponents_ApplicationC(
      ApplicationContextModule applicationContextModuleParam) {

    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Creation sequence: call applicationContextModule with a non-null module, then build. The
   * networkModule overloads can be left out without changing the result.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The body is empty, so passing the application here assigns nothing on it. What this level
   * exposes to callers is okHttpClient and the two child component builders.
   */
  @Override
  public void injectHiltApplication(HiltApplication hiltApplication) {
  }

  /**
   * Returns the course package HttpService. It is built at most once per component from the shared
   * Retrofit and then returned from the cached field.
   */
  private HttpService getHttpService() {
    // Fast path: a single volatile read. Once the field holds the service, no lock is taken on
    // later calls.
    Object local = httpService;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel object itself, so each cached field has its own lock. First builds
      // of different values contend only where they share a dependency such as Retrofit. The
      // sentinel remains the lock object even after the field is replaced.
      synchronized (local) {
        // Re-reads under the lock. A thread that waited while another thread built the service now
        // sees the built value and does not build a second one.
        local = httpService;
        if (local instanceof MemoizedSentinel) {
          // Building the service first resolves getRetrofit. On a cold start that chain also
          // builds the OkHttpClient, the SSL socket factory and the trust manager, all while this
          // lock is held.
          local = NetworkModule_ProvideHttpServiceFactory.provideHttpService(getRetrofit());
          // reentrantCheck returns the new value unless a recursive call has already stored a
          // different one; in that case it throws IllegalStateException rather than keep two
          // services.
          httpService = DoubleCheck.reentrantCheck(httpService, local);
        }
      }
    }
    // The cast holds because the field only leaves the sentinel state through the assignment
    // above, which stores the result of provideHttpService.
    return (HttpService) local;
  }

  /**
   * Service for the mine package. Every repository under com.dradetia.mine, from AnswerRepository
   * to UserDataRepository, is built over this one instance.
   */
  private com.dradetia.mine.service.HttpService getHttpService2() {
    Object local = httpService2;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = httpService2;
        if (local instanceof MemoizedSentinel) {
          // Built from the same Retrofit as the other four services. Mine package calls therefore
          // go through the same OkHttpClient and trust manager as every other package.
          local = com.dradetia.mine.di.NetworkModule_ProvideHttpServiceFactory.provideHttpService(getRetrofit());
          httpService2 = DoubleCheck.reentrantCheck(httpService2, local);
        }
      }
    }
    return (com.dradetia.mine.service.HttpService) local;
  }

  /**
   * Login package service. It uses the same once-only double-checked build as getHttpService, over
   * the same Retrofit.
   */
  private com.dradetia.login.service.HttpService getHttpService3() {
    Object local = httpService3;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = httpService3;
        if (local instanceof MemoizedSentinel) {
          // When this is the first service requested, this call is what triggers the whole network
          // chain below it.
          local = com.dradetia.login.di.NetworkModule_ProvideHttpServiceFactory.provideHttpService(getRetrofit());
          httpService3 = DoubleCheck.reentrantCheck(httpService3, local);
        }
      }
    }
    return (com.dradetia.login.service.HttpService) local;
  }

  /**
   * Zixun package service, following the same pattern; the value is cached once built and returned
   * without locking afterwards.
   */
  private com.dradetia.zixun.service.HttpService getHttpService4() {
    Object local = httpService4;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = httpService4;
        if (local instanceof MemoizedSentinel) {
          // The five HttpService getters differ only in which package's provideHttpService they
          // call and which field they cache in.
          local = com.dradetia.zixun.di.NetworkModule_ProvideHttpServiceFactory.provideHttpService(getRetrofit());
          httpService4 = DoubleCheck.reentrantCheck(httpService4, local);
        }
      }
    }
    return (com.dradetia.zixun.service.HttpService) local;
  }

  /**
   * App package service, cached like the others. In this class only getMainRepository reads it.
   */
  private com.dradetia.app.service.HttpService getHttpService5() {
    Object local = httpService5;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = httpService5;
        if (local instanceof MemoizedSentinel) {
          // Each package's provideHttpService receives the one Retrofit, so all five service
          // interfaces share its client settings.
          local = com.dradetia.app.di.NetworkModule_ProvideHttpServiceFactory.provideHttpService(getRetrofit());
          httpService5 = DoubleCheck.reentrantCheck(httpService5, local);
        }
      }
    }
    return (com.dradetia.app.service.HttpService) local;
  }

  /**
   * Single Retrofit behind all five service getters. Its first build pulls in okHttpClient, so
   * whichever service is requested first pays for the whole network stack.
   */
  private Retrofit getRetrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          // Calls the public okHttpClient rather than reading the field directly, so the client
          // goes through its own once-only check and lock.
          local = NetworkModule_ProvideRetrofitFactory.provideRetrofit(okHttpClient());
          retrofit = DoubleCheck.reentrantCheck(retrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  /**
   * SSL socket factory built from getX509TrustManager. Because that getter caches, this factory
   * and the OkHttpClient hold the same trust manager object.
   */
  private SSLSocketFactory getSSLSocketFactory() {
    Object local = sSLSocketFactory;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sSLSocketFactory;
        if (local instanceof MemoizedSentinel) {
          // The trust manager is resolved inside this lock, so a cold call nests the trust manager
          // lock within the socket factory lock.
          local = NetworkModule_ProvideSSLSocketFactoryFactory.provideSSLSocketFactory(getX509TrustManager());
          sSLSocketFactory = DoubleCheck.reentrantCheck(sSLSocketFactory, local);
        }
      }
    }
    return (SSLSocketFactory) local;
  }

  /**
   * Root of the network chain. provideX509TrustManager takes no arguments, so this is the only
   * cached getter here that depends on no other getter.
   */
  private X509TrustManager getX509TrustManager() {
    Object local = x509TrustManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = x509TrustManager;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideX509TrustManagerFactory.provideX509TrustManager();
          x509TrustManager = DoubleCheck.reentrantCheck(x509TrustManager, local);
        }
      }
    }
    return (X509TrustManager) local;
  }

  /**
   * Public on the component, so code outside this class can get the same client instance that
   * Retrofit was built over.
   */
  @Override
  public OkHttpClient okHttpClient() {
    Object local = okHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
          // Argument order matters for the first build. getSSLSocketFactory runs first and builds
          // the trust manager inside its own lock, then getX509TrustManager only reads the cached
          // field. The net result is three objects built in the order trust manager, socket
          // factory, client.
          local = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(getSSLSocketFactory(), getX509TrustManager());
          okHttpClient = DoubleCheck.reentrantCheck(okHttpClient, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  /**
   * Each call returns a new builder, and each build on it returns a new ActivityRetainedCImpl;
   * nothing at this level caches retained components.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Returns a fresh ServiceCBuilder; the caller must set a Service on it before build.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Collects construction inputs. Only the ApplicationContextModule is stored; the networkModule
   * overloads accept their argument only to check that it is not null.
   */
  public static final class Builder {
    /**
     * Null until applicationContextModule is called; build refuses to continue while it is still
     * null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null immediately with checkNotNull's NullPointerException, so a null argument fails
     * here rather than at build. If called twice, the last module wins.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // Although the module is discarded, a null argument still throws NullPointerException here,
      // so null is an error rather than a skip.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(com.dradetia.commom.di.NetworkModule networkModule) {
      // This overload takes the commom package module and, like the others, returns the builder
      // unchanged after the null check.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(com.dradetia.login.di.NetworkModule networkModule) {
      // Login package module overload; after the null check the argument is dropped.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(com.dradetia.mine.di.NetworkModule networkModule) {
      // Mine package module overload; no state changes here.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(com.dradetia.course.di.NetworkModule networkModule) {
      // Course package module overload; behaves exactly like the other five.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(com.dradetia.zixun.di.NetworkModule networkModule) {
      // Zixun package module overload, the last of the six; no field records whether any of them
      // was called.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Returns the component typed as the abstract ApplicationC, so callers see only the methods
     * declared there.
     */
    public HiltApplication_HiltComponents.ApplicationC build() {
      // Throws IllegalStateException naming ApplicationContextModule if applicationContextModule
      // was never set. This is the one input build requires.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerHiltApplication_HiltComponents_ApplicationC(applicationContextModule);
    }
  }

  /**
   * An inner class rather than a static one, so the ActivityRetainedCImpl it creates can reach the
   * application-level singletons through the enclosing instance.
   */
  private final class ActivityRetainedCBuilder implements HiltApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public HiltApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Service component builder. The Service is mandatory even though ServiceCImpl keeps no
   * reference to it.
   */
  private final class ServiceCBuilder implements HiltApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected here with NullPointerException instead of being stored.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HiltApplication_HiltComponents.ServiceC build() {
      // Covers the case where service was never called; build then throws IllegalStateException
      // naming Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Has no members of its own, so a Service built through it gets nothing assigned by this
   * component.
   */
  private final class ServiceCImpl extends HiltApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {
    }
  }

  /**
   * Retained component with no state of its own. Its only output is activity component builders,
   * and each one makes a fresh ActivityCImpl.
   */
  private final class ActivityRetainedCImpl extends HiltApplication_HiltComponents.ActivityRetainedC {
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * Builds one activity component per Activity; the activity must be set before build.
     */
    private final class ActivityCBuilder implements HiltApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // Null is refused here, so the ActivityCImpl constructor can store the value without
        // checking it.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public HiltApplication_HiltComponents.ActivityC build() {
        // Throws IllegalStateException naming Activity if the activity setter was skipped.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Per-activity component. It holds the activity, lazily creates one SwitchingProvider per
     * repository and per view-model assisted factory, and wraps them in the
     * ViewModelProvider.Factory the activity receives. Fragment components built from it read the
     * same provider fields, so an activity and its fragments share provider objects.
     */
    private final class ActivityCImpl extends HiltApplication_HiltComponents.ActivityC {
      /**
       * Passed to the activity-level view-model factory; fragment components pass their own
       * fragment in its place.
       */
      private final Activity activity;

      /**
       * Provider fields start null and are filled on first request by the matching get...Provider
       * method. They are volatile so a provider written by one thread is seen fully built by
       * others. Most come in pairs: one repository and the assisted factory that consumes it.
       */
      private volatile Provider<MainRepository> mainRepositoryProvider;

      private volatile Provider<MainViewModel_AssistedFactory> mainViewModel_AssistedFactoryProvider;

      private volatile Provider<LoginRepository> loginRepositoryProvider;

      private volatile Provider<LoginViewModel_AssistedFactory> loginViewModel_AssistedFactoryProvider;

      private volatile Provider<RegisterRepository> registerRepositoryProvider;

      private volatile Provider<RegisterViewModel_AssistedFactory> registerViewModel_AssistedFactoryProvider;

      private volatile Provider<ForgetPwdRepository> forgetPwdRepositoryProvider;

      private volatile Provider<ForgetPwdViewModel_AssistedFactory> forgetPwdViewModel_AssistedFactoryProvider;

      private volatile Provider<WebRepository> webRepositoryProvider;

      private volatile Provider<WebViewModel_AssistedFactory> webViewModel_AssistedFactoryProvider;

      private volatile Provider<KindRepository> kindRepositoryProvider;

      private volatile Provider<KindViewModel_AssistedFactory> kindViewModel_AssistedFactoryProvider;

      /**
       * Shared by three factories: ChapterList, VideoList and Watch all call
       * getWatchRepositoryProvider, so they receive this one cached provider.
       */
      private volatile Provider<WatchRepository> watchRepositoryProvider;

      /**
       * There is no separate ChapterList repository field; this factory draws from
       * watchRepositoryProvider.
       */
      private volatile Provider<ChapterListViewModel_AssistedFactory> chapterListViewModel_AssistedFactoryProvider;

      private volatile Provider<ClassListRepository> classListRepositoryProvider;

      private volatile Provider<ClassListViewModel_AssistedFactory> classListViewModel_AssistedFactoryProvider;

      private volatile Provider<AddMessageRepository> addMessageRepositoryProvider;

      private volatile Provider<AddMessageViewModel_AssistedFactory> addMessageViewModel_AssistedFactoryProvider;

      private volatile Provider<MsgListRepository> msgListRepositoryProvider;

      private volatile Provider<MsgListViewModel_AssistedFactory> msgListViewModel_AssistedFactoryProvider;

      private volatile Provider<AnswerReportRepository> answerReportRepositoryProvider;

      private volatile Provider<AnswerReportViewModel_AssistedFactory> answerReportViewModel_AssistedFactoryProvider;

      private volatile Provider<AnswerRepository> answerRepositoryProvider;

      private volatile Provider<AnswerViewModel_AssistedFactory> answerViewModel_AssistedFactoryProvider;

      private volatile Provider<BuyCourseRecordRepository> buyCourseRecordRepositoryProvider;

      private volatile Provider<BuyCourseRecordViewModel_AssistedFactory> buyCourseRecordViewModel_AssistedFactoryProvider;

      private volatile Provider<ClassFragmentRepository> classFragmentRepositoryProvider;

      private volatile Provider<ClassFragmentViewModel_AssistedFactory> classFragmentViewModel_AssistedFactoryProvider;

      private volatile Provider<CourseFragmentRepository> courseFragmentRepositoryProvider;

      private volatile Provider<CourseFragmentViewModel_AssistedFactory> courseFragmentViewModel_AssistedFactoryProvider;

      private volatile Provider<HomeFragmentRepository> homeFragmentRepositoryProvider;

      private volatile Provider<HomeFragmentViewModel_AssistedFactory> homeFragmentViewModel_AssistedFactoryProvider;

      /**
       * Read by two factories. MineFragment uses it, and the UserData factory takes it alongside
       * its own repository provider.
       */
      private volatile Provider<MineFragmentRepository> mineFragmentRepositoryProvider;

      private volatile Provider<MineFragmentViewModel_AssistedFactory> mineFragmentViewModel_AssistedFactoryProvider;

      private volatile Provider<MyCollRepository> myCollRepositoryProvider;

      private volatile Provider<MyCollViewModel_AssistedFactory> myCollViewModel_AssistedFactoryProvider;

      private volatile Provider<MyCourseRepository> myCourseRepositoryProvider;

      private volatile Provider<MyCourseViewModel_AssistedFactory> myCourseViewModel_AssistedFactoryProvider;

      /**
       * The MyCacheVideo and MyCache factories have no repository provider; their
       * SwitchingProvider cases call newInstance with no arguments.
       */
      private volatile Provider<MyCacheVideoViewModel_AssistedFactory> myCacheVideoViewModel_AssistedFactoryProvider;

      private volatile Provider<MyCacheViewModel_AssistedFactory> myCacheViewModel_AssistedFactoryProvider;

      private volatile Provider<MyTkRepository> myTkRepositoryProvider;

      private volatile Provider<MyTkViewModel_AssistedFactory> myTkViewModel_AssistedFactoryProvider;

      private volatile Provider<NoticeListRepository> noticeListRepositoryProvider;

      private volatile Provider<NoticeListViewModel_AssistedFactory> noticeListViewModel_AssistedFactoryProvider;

      private volatile Provider<MyErrorRepository> myErrorRepositoryProvider;

      private volatile Provider<MyErrorViewModel_AssistedFactory> myErrorViewModel_AssistedFactoryProvider;

      private volatile Provider<MyListenRecordRepository> myListenRecordRepositoryProvider;

      private volatile Provider<MyListenRecordViewModel_AssistedFactory> myListenRecordViewModel_AssistedFactoryProvider;

      private volatile Provider<MyStudyRecordRepository> myStudyRecordRepositoryProvider;

      private volatile Provider<MyStydyRecordViewModel_AssistedFactory> myStydyRecordViewModel_AssistedFactoryProvider;

      private volatile Provider<QuestionListRepository> questionListRepositoryProvider;

      private volatile Provider<QuestionListViewModel_AssistedFactory> questionListViewModel_AssistedFactoryProvider;

      private volatile Provider<QuestionRecordRepository> questionRecordRepositoryProvider;

      private volatile Provider<QuestionRecordViewModel_AssistedFactory> questionRecordViewModel_AssistedFactoryProvider;

      private volatile Provider<UserDataRepository> userDataRepositoryProvider;

      private volatile Provider<UserDataViewModel_AssistedFactory> userDataViewModel_AssistedFactoryProvider;

      private volatile Provider<UpdatePwdRepository> updatePwdRepositoryProvider;

      private volatile Provider<UpdatePwdViewModel_AssistedFactory> updatePwdViewModel_AssistedFactoryProvider;

      /**
       * Like ChapterList, the VideoList and Watch factories take watchRepositoryProvider and have
       * no repository field of their own.
       */
      private volatile Provider<VideoListViewModel_AssistedFactory> videoListViewModel_AssistedFactoryProvider;

      private volatile Provider<WatchViewModel_AssistedFactory> watchViewModel_AssistedFactoryProvider;

      private volatile Provider<ZixunDeatilRepository> zixunDeatilRepositoryProvider;

      private volatile Provider<ZixunDeatilViewModel_AssistedFactory> zixunDeatilViewModel_AssistedFactoryProvider;

      private volatile Provider<ZixunListFragmentRepository> zixunListFragmentRepositoryProvider;

      private volatile Provider<ZixunListFragmentViewModel_AssistedFactory> zixunListFragmentViewModel_AssistedFactoryProvider;

      private volatile Provider<ZixunTabRepository> zixunTabRepositoryProvider;

      private volatile Provider<ZixunTabViewModel_AssistedFactory> zixunTabViewModel_AssistedFactoryProvider;

      /**
       * Provider fields are left null here; nothing is created until a factory or a map lookup
       * first needs it.
       */
      private ActivityCImpl(Activity activity) {

        this.activity = activity;
      }

      /**
       * The body is empty, as are all the inject methods in this component, so no field on the
       * activity is set here. What this component does produce for activities is the view-model
       * factory set below.
       */
      @Override
      public void injectMainActivity(MainActivity mainActivity) {
      }

      @Override
      public void injectLoginActivity(LoginActivity loginActivity) {
      }

      @Override
      public void injectRegisterActivity(RegisterActivity registerActivity) {
      }

      @Override
      public void injectForgetPwdActivity(ForgetPwdActivity forgetPwdActivity) {
      }

      @Override
      public void injectWebActivity(WebActivity webActivity) {
      }

      @Override
      public void injectKindActivity(KindActivity kindActivity) {
      }

      @Override
      public void injectZixunTabActivity(ZixunTabActivity zixunTabActivity) {
      }

      @Override
      public void injectChapterListActivity(ChapterListActivity chapterListActivity) {
      }

      @Override
      public void injectClassListActivity(ClassListActivity classListActivity) {
      }

      @Override
      public void injectAddMessageActivity(AddMessageActivity addMessageActivity) {
      }

      @Override
      public void injectMsgListActivity(MsgListActivity msgListActivity) {
      }

      @Override
      public void injectWatchActivity(WatchActivity watchActivity) {
      }

      @Override
      public void injectAnswerReportActivity(AnswerReportActivity answerReportActivity) {
      }

      @Override
      public void injectAnswerActivity(AnswerActivity answerActivity) {
      }

      @Override
      public void injectAnswerAnalysisActivity(AnswerAnalysisActivity answerAnalysisActivity) {
      }

      @Override
      public void injectBuyCourseRecordActivity(BuyCourseRecordActivity buyCourseRecordActivity) {
      }

      @Override
      public void injectMyCollActivity(MyCollActivity myCollActivity) {
      }

      @Override
      public void injectMyCacheActivity(MyCacheActivity myCacheActivity) {
      }

      @Override
      public void injectNoticeListActivity(NoticeListActivity noticeListActivity) {
      }

      @Override
      public void injectMyTkActivity(MyTkActivity myTkActivity) {
      }

      @Override
      public void injectMyCacheVideoActivity(MyCacheVideoActivity myCacheVideoActivity) {
      }

      @Override
      public void injectMyListenRecordActivity(MyListenRecordActivity myListenRecordActivity) {
      }

      @Override
      public void injectMyErrorActivity(MyErrorActivity myErrorActivity) {
      }

      @Override
      public void injectMyStudyRecordActivity(MyStudyRecordActivity myStudyRecordActivity) {
      }

      @Override
      public void injectQuestionListActivity(QuestionListActivity questionListActivity) {
      }

      @Override
      public void injectQuestionRecordActivity(QuestionRecordActivity questionRecordActivity) {
      }

      @Override
      public void injectUpdatePwdActivity(UpdatePwdActivity updatePwdActivity) {
      }

      @Override
      public void injectUserDataActivity(UserDataActivity userDataActivity) {
      }

      @Override
      public void injectVideoListActivity(VideoListActivity videoListActivity) {
      }

      @Override
      public void injectMyCourseActivity(MyCourseActivity myCourseActivity) {
      }

      @Override
      public void injectZixunDeatilActivity(ZixunDeatilActivity zixunDeatilActivity) {
      }

      /**
       * Returns a one-element immutable set holding a factory built for this activity. Each call
       * builds a new factory and a new map, but the map values are the cached providers, so
       * repeated calls reach the same providers.
       */
      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        return ImmutableSet.<ViewModelProvider.Factory>of(getProvideFactory());
      }

      /**
       * Returns a fresh builder on each call. The fragment component it builds is an inner object
       * of this activity component and shares its providers.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      /**
       * Fresh builder per call, for views attached directly to the activity; the resulting
       * component keeps nothing.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Id 24 maps to getMainViewModel_AssistedFactory in SwitchingProvider.get. The null check
       * and the write are not locked, so two threads may each store a provider. Both would carry
       * id 24, and get depends only on the id, so they behave the same.
       */
      private Provider<MainViewModel_AssistedFactory> getMainViewModel_AssistedFactoryProvider() {
        Provider<MainViewModel_AssistedFactory> provider = mainViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(24);
          mainViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 22; each get on this provider builds a new LoginViewModel_AssistedFactory fed by the id
       * 23 repository provider.
       */
      private Provider<LoginViewModel_AssistedFactory> getLoginViewModel_AssistedFactoryProvider() {
        Provider<LoginViewModel_AssistedFactory> provider = loginViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(22);
          loginViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 50, paired with the Register repository provider at id 51.
       */
      private Provider<RegisterViewModel_AssistedFactory> getRegisterViewModel_AssistedFactoryProvider(
          ) {
        Provider<RegisterViewModel_AssistedFactory> provider = registerViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(50);
          registerViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 16, paired with the ForgetPwd repository provider at id 17.
       */
      private Provider<ForgetPwdViewModel_AssistedFactory> getForgetPwdViewModel_AssistedFactoryProvider(
          ) {
        Provider<ForgetPwdViewModel_AssistedFactory> provider = forgetPwdViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(16);
          forgetPwdViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 58. It is listed after the two Watch-related factories, which is why Web's ids are 58
       * and 59 rather than an earlier pair.
       */
      private Provider<WebViewModel_AssistedFactory> getWebViewModel_AssistedFactoryProvider() {
        Provider<WebViewModel_AssistedFactory> provider = webViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(58);
          webViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 20, whose factory wraps the Kind repository provider at id 21.
       */
      private Provider<KindViewModel_AssistedFactory> getKindViewModel_AssistedFactoryProvider() {
        Provider<KindViewModel_AssistedFactory> provider = kindViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(20);
          kindViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 8. Its partner id 9 is the WatchRepository provider, not a ChapterList repository.
       */
      private Provider<ChapterListViewModel_AssistedFactory> getChapterListViewModel_AssistedFactoryProvider(
          ) {
        Provider<ChapterListViewModel_AssistedFactory> provider = chapterListViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(8);
          chapterListViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 12, backed by the ClassList repository provider at id 13.
       */
      private Provider<ClassListViewModel_AssistedFactory> getClassListViewModel_AssistedFactoryProvider(
          ) {
        Provider<ClassListViewModel_AssistedFactory> provider = classListViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(12);
          classListViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 0, the first case in SwitchingProvider.get, paired with AddMessage repository id 1.
       */
      private Provider<AddMessageViewModel_AssistedFactory> getAddMessageViewModel_AssistedFactoryProvider(
          ) {
        Provider<AddMessageViewModel_AssistedFactory> provider = addMessageViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(0);
          addMessageViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 28, paired with MsgList repository id 29.
       */
      private Provider<MsgListViewModel_AssistedFactory> getMsgListViewModel_AssistedFactoryProvider(
          ) {
        Provider<MsgListViewModel_AssistedFactory> provider = msgListViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(28);
          msgListViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 2, paired with AnswerReport repository id 3.
       */
      private Provider<AnswerReportViewModel_AssistedFactory> getAnswerReportViewModel_AssistedFactoryProvider(
          ) {
        Provider<AnswerReportViewModel_AssistedFactory> provider = answerReportViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(2);
          answerReportViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 4, paired with Answer repository id 5.
       */
      private Provider<AnswerViewModel_AssistedFactory> getAnswerViewModel_AssistedFactoryProvider(
          ) {
        Provider<AnswerViewModel_AssistedFactory> provider = answerViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(4);
          answerViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 6, paired with BuyCourseRecord repository id 7.
       */
      private Provider<BuyCourseRecordViewModel_AssistedFactory> getBuyCourseRecordViewModel_AssistedFactoryProvider(
          ) {
        Provider<BuyCourseRecordViewModel_AssistedFactory> provider = buyCourseRecordViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(6);
          buyCourseRecordViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 10, paired with ClassFragment repository id 11.
       */
      private Provider<ClassFragmentViewModel_AssistedFactory> getClassFragmentViewModel_AssistedFactoryProvider(
          ) {
        Provider<ClassFragmentViewModel_AssistedFactory> provider = classFragmentViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(10);
          classFragmentViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 14, paired with CourseFragment repository id 15.
       */
      private Provider<CourseFragmentViewModel_AssistedFactory> getCourseFragmentViewModel_AssistedFactoryProvider(
          ) {
        Provider<CourseFragmentViewModel_AssistedFactory> provider = courseFragmentViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(14);
          courseFragmentViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 18, paired with HomeFragment repository id 19.
       */
      private Provider<HomeFragmentViewModel_AssistedFactory> getHomeFragmentViewModel_AssistedFactoryProvider(
          ) {
        Provider<HomeFragmentViewModel_AssistedFactory> provider = homeFragmentViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(18);
          homeFragmentViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 26, paired with MineFragment repository id 27, whose provider the UserData factory also
       * uses.
       */
      private Provider<MineFragmentViewModel_AssistedFactory> getMineFragmentViewModel_AssistedFactoryProvider(
          ) {
        Provider<MineFragmentViewModel_AssistedFactory> provider = mineFragmentViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(26);
          mineFragmentViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 32, paired with MyColl repository id 33.
       */
      private Provider<MyCollViewModel_AssistedFactory> getMyCollViewModel_AssistedFactoryProvider(
          ) {
        Provider<MyCollViewModel_AssistedFactory> provider = myCollViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(32);
          myCollViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 34, paired with MyCourse repository id 35.
       */
      private Provider<MyCourseViewModel_AssistedFactory> getMyCourseViewModel_AssistedFactoryProvider(
          ) {
        Provider<MyCourseViewModel_AssistedFactory> provider = myCourseViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(34);
          myCourseViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 30, which has no partner repository id; get calls the no-argument newInstance.
       */
      private Provider<MyCacheVideoViewModel_AssistedFactory> getMyCacheVideoViewModel_AssistedFactoryProvider(
          ) {
        Provider<MyCacheVideoViewModel_AssistedFactory> provider = myCacheVideoViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(30);
          myCacheVideoViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 31, likewise with no repository; this odd id shifts the even-factory, odd-repository
       * pattern by one from here on.
       */
      private Provider<MyCacheViewModel_AssistedFactory> getMyCacheViewModel_AssistedFactoryProvider(
          ) {
        Provider<MyCacheViewModel_AssistedFactory> provider = myCacheViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(31);
          myCacheViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 42, paired with MyTk repository id 43.
       */
      private Provider<MyTkViewModel_AssistedFactory> getMyTkViewModel_AssistedFactoryProvider() {
        Provider<MyTkViewModel_AssistedFactory> provider = myTkViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(42);
          myTkViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 44, paired with NoticeList repository id 45.
       */
      private Provider<NoticeListViewModel_AssistedFactory> getNoticeListViewModel_AssistedFactoryProvider(
          ) {
        Provider<NoticeListViewModel_AssistedFactory> provider = noticeListViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(44);
          noticeListViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 36, paired with MyError repository id 37.
       */
      private Provider<MyErrorViewModel_AssistedFactory> getMyErrorViewModel_AssistedFactoryProvider(
          ) {
        Provider<MyErrorViewModel_AssistedFactory> provider = myErrorViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(36);
          myErrorViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 38, paired with MyListenRecord repository id 39.
       */
      private Provider<MyListenRecordViewModel_AssistedFactory> getMyListenRecordViewModel_AssistedFactoryProvider(
          ) {
        Provider<MyListenRecordViewModel_AssistedFactory> provider = myListenRecordViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(38);
          myListenRecordViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 40. The factory name uses MyStydyRecord while its repository provider, id 41, uses
       * MyStudyRecord.
       */
      private Provider<MyStydyRecordViewModel_AssistedFactory> getMyStydyRecordViewModel_AssistedFactoryProvider(
          ) {
        Provider<MyStydyRecordViewModel_AssistedFactory> provider = myStydyRecordViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(40);
          myStydyRecordViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 46, paired with QuestionList repository id 47.
       */
      private Provider<QuestionListViewModel_AssistedFactory> getQuestionListViewModel_AssistedFactoryProvider(
          ) {
        Provider<QuestionListViewModel_AssistedFactory> provider = questionListViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(46);
          questionListViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 48, paired with QuestionRecord repository id 49.
       */
      private Provider<QuestionRecordViewModel_AssistedFactory> getQuestionRecordViewModel_AssistedFactoryProvider(
          ) {
        Provider<QuestionRecordViewModel_AssistedFactory> provider = questionRecordViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(48);
          questionRecordViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 54; its factory needs two repository providers, ids 55 and 27.
       */
      private Provider<UserDataViewModel_AssistedFactory> getUserDataViewModel_AssistedFactoryProvider(
          ) {
        Provider<UserDataViewModel_AssistedFactory> provider = userDataViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(54);
          userDataViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 52, paired with UpdatePwd repository id 53.
       */
      private Provider<UpdatePwdViewModel_AssistedFactory> getUpdatePwdViewModel_AssistedFactoryProvider(
          ) {
        Provider<UpdatePwdViewModel_AssistedFactory> provider = updatePwdViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(52);
          updatePwdViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 56, which draws on the Watch repository at id 9 rather than a repository of its own.
       */
      private Provider<VideoListViewModel_AssistedFactory> getVideoListViewModel_AssistedFactoryProvider(
          ) {
        Provider<VideoListViewModel_AssistedFactory> provider = videoListViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(56);
          videoListViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 57, also drawing on id 9, so three factories end up sharing one repository provider.
       */
      private Provider<WatchViewModel_AssistedFactory> getWatchViewModel_AssistedFactoryProvider(
          ) {
        Provider<WatchViewModel_AssistedFactory> provider = watchViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(57);
          watchViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 60, paired with ZixunDeatil repository id 61.
       */
      private Provider<ZixunDeatilViewModel_AssistedFactory> getZixunDeatilViewModel_AssistedFactoryProvider(
          ) {
        Provider<ZixunDeatilViewModel_AssistedFactory> provider = zixunDeatilViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(60);
          zixunDeatilViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 62, paired with ZixunListFragment repository id 63.
       */
      private Provider<ZixunListFragmentViewModel_AssistedFactory> getZixunListFragmentViewModel_AssistedFactoryProvider(
          ) {
        Provider<ZixunListFragmentViewModel_AssistedFactory> provider = zixunListFragmentViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(62);
          zixunListFragmentViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Id 64, paired with ZixunTab repository id 65, the highest id handled in get.
       */
      private Provider<ZixunTabViewModel_AssistedFactory> getZixunTabViewModel_AssistedFactoryProvider(
          ) {
        Provider<ZixunTabViewModel_AssistedFactory> provider = zixunTabViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(64);
          zixunTabViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Unscoped: every call constructs a new MainRepository, while the service it wraps comes
       * from the cached getHttpService5. Many repository objects may exist, but they share one
       * service.
       */
      private MainRepository getMainRepository() {
        return new MainRepository(getHttpService5());
      }

      /**
       * Id 25. Each get on this provider therefore builds a new MainRepository through the method
       * above.
       */
      private Provider<MainRepository> getMainRepositoryProvider() {
        Provider<MainRepository> provider = mainRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(25);
          mainRepositoryProvider = provider;
        }
        return provider;
      }

      /**
       * Login, Register, ForgetPwd and Web repositories all wrap the one login service returned by
       * getHttpService3.
       */
      private LoginRepository getLoginRepository() {
        return new LoginRepository(getHttpService3());
      }

      private Provider<LoginRepository> getLoginRepositoryProvider() {
        Provider<LoginRepository> provider = loginRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(23);
          loginRepositoryProvider = provider;
        }
        return provider;
      }

      private RegisterRepository getRegisterRepository() {
        return new RegisterRepository(getHttpService3());
      }

      private Provider<RegisterRepository> getRegisterRepositoryProvider() {
        Provider<RegisterRepository> provider = registerRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(51);
          registerRepositoryProvider = provider;
        }
        return provider;
      }

      private ForgetPwdRepository getForgetPwdRepository() {
        return new ForgetPwdRepository(getHttpService3());
      }

      private Provider<ForgetPwdRepository> getForgetPwdRepositoryProvider() {
        Provider<ForgetPwdRepository> provider = forgetPwdRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(17);
          forgetPwdRepositoryProvider = provider;
        }
        return provider;
      }

      private WebRepository getWebRepository() {
        return new WebRepository(getHttpService3());
      }

      private Provider<WebRepository> getWebRepositoryProvider() {
        Provider<WebRepository> provider = webRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(59);
          webRepositoryProvider = provider;
        }
        return provider;
      }

      /**
       * Course repositories use getHttpService with no number, whose field is named plainly
       * httpService.
       */
      private KindRepository getKindRepository() {
        return new KindRepository(getHttpService());
      }

      private Provider<KindRepository> getKindRepositoryProvider() {
        Provider<KindRepository> provider = kindRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(21);
          kindRepositoryProvider = provider;
        }
        return provider;
      }

      /**
       * The single repository behind three view models, so ChapterList, VideoList and Watch all
       * issue calls through the course service.
       */
      private WatchRepository getWatchRepository() {
        return new WatchRepository(getHttpService());
      }

      private Provider<WatchRepository> getWatchRepositoryProvider() {
        Provider<WatchRepository> provider = watchRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(9);
          watchRepositoryProvider = provider;
        }
        return provider;
      }

      private ClassListRepository getClassListRepository() {
        return new ClassListRepository(getHttpService());
      }

      private Provider<ClassListRepository> getClassListRepositoryProvider() {
        Provider<ClassListRepository> provider = classListRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(13);
          classListRepositoryProvider = provider;
        }
        return provider;
      }

      private AddMessageRepository getAddMessageRepository() {
        return new AddMessageRepository(getHttpService());
      }

      private Provider<AddMessageRepository> getAddMessageRepositoryProvider() {
        Provider<AddMessageRepository> provider = addMessageRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(1);
          addMessageRepositoryProvider = provider;
        }
        return provider;
      }

      private MsgListRepository getMsgListRepository() {
        return new MsgListRepository(getHttpService());
      }

      private Provider<MsgListRepository> getMsgListRepositoryProvider() {
        Provider<MsgListRepository> provider = msgListRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(29);
          msgListRepositoryProvider = provider;
        }
        return provider;
      }

      /**
       * The mine package repositories all wrap getHttpService2. Creating one of them on a cold
       * start still builds the full network chain before returning.
       */
      private AnswerReportRepository getAnswerReportRepository() {
        return new AnswerReportRepository(getHttpService2());
      }

      private Provider<AnswerReportRepository> getAnswerReportRepositoryProvider() {
        Provider<AnswerReportRepository> provider = answerReportRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(3);
          answerReportRepositoryProvider = provider;
        }
        return provider;
      }

      private AnswerRepository getAnswerRepository() {
        return new AnswerRepository(getHttpService2());
      }

      private Provider<AnswerRepository> getAnswerRepositoryProvider() {
        Provider<AnswerRepository> provider = answerRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(5);
          answerRepositoryProvider = provider;
        }
        return provider;
      }

      private BuyCourseRecordRepository getBuyCourseRecordRepository() {
        return new BuyCourseRecordRepository(getHttpService2());
      }

      private Provider<BuyCourseRecordRepository> getBuyCourseRecordRepositoryProvider() {
        Provider<BuyCourseRecordRepository> provider = buyCourseRecordRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(7);
          buyCourseRecordRepositoryProvider = provider;
        }
        return provider;
      }

      private ClassFragmentRepository getClassFragmentRepository() {
        return new ClassFragmentRepository(getHttpService());
      }

      private Provider<ClassFragmentRepository> getClassFragmentRepositoryProvider() {
        Provider<ClassFragmentRepository> provider = classFragmentRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(11);
          classFragmentRepositoryProvider = provider;
        }
        return provider;
      }

      private CourseFragmentRepository getCourseFragmentRepository() {
        return new CourseFragmentRepository(getHttpService());
      }

      private Provider<CourseFragmentRepository> getCourseFragmentRepositoryProvider() {
        Provider<CourseFragmentRepository> provider = courseFragmentRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(15);
          courseFragmentRepositoryProvider = provider;
        }
        return provider;
      }

      /**
       * The zixun repositories wrap getHttpService4.
       */
      private HomeFragmentRepository getHomeFragmentRepository() {
        return new HomeFragmentRepository(getHttpService4());
      }

      private Provider<HomeFragmentRepository> getHomeFragmentRepositoryProvider() {
        Provider<HomeFragmentRepository> provider = homeFragmentRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(19);
          homeFragmentRepositoryProvider = provider;
        }
        return provider;
      }

      private MineFragmentRepository getMineFragmentRepository() {
        return new MineFragmentRepository(getHttpService2());
      }

      private Provider<MineFragmentRepository> getMineFragmentRepositoryProvider() {
        Provider<MineFragmentRepository> provider = mineFragmentRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(27);
          mineFragmentRepositoryProvider = provider;
        }
        return provider;
      }

      private MyCollRepository getMyCollRepository() {
        return new MyCollRepository(getHttpService2());
      }

      private Provider<MyCollRepository> getMyCollRepositoryProvider() {
        Provider<MyCollRepository> provider = myCollRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(33);
          myCollRepositoryProvider = provider;
        }
        return provider;
      }

      private MyCourseRepository getMyCourseRepository() {
        return new MyCourseRepository(getHttpService2());
      }

      private Provider<MyCourseRepository> getMyCourseRepositoryProvider() {
        Provider<MyCourseRepository> provider = myCourseRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(35);
          myCourseRepositoryProvider = provider;
        }
        return provider;
      }

      private MyTkRepository getMyTkRepository() {
        return new MyTkRepository(getHttpService2());
      }

      private Provider<MyTkRepository> getMyTkRepositoryProvider() {
        Provider<MyTkRepository> provider = myTkRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(43);
          myTkRepositoryProvider = provider;
        }
        return provider;
      }

      private NoticeListRepository getNoticeListRepository() {
        return new NoticeListRepository(getHttpService4());
      }

      private Provider<NoticeListRepository> getNoticeListRepositoryProvider() {
        Provider<NoticeListRepository> provider = noticeListRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(45);
          noticeListRepositoryProvider = provider;
        }
        return provider;
      }

      private MyErrorRepository getMyErrorRepository() {
        return new MyErrorRepository(getHttpService2());
      }

      private Provider<MyErrorRepository> getMyErrorRepositoryProvider() {
        Provider<MyErrorRepository> provider = myErrorRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(37);
          myErrorRepositoryProvider = provider;
        }
        return provider;
      }

      private MyListenRecordRepository getMyListenRecordRepository() {
        return new MyListenRecordRepository(getHttpService2());
      }

      private Provider<MyListenRecordRepository> getMyListenRecordRepositoryProvider() {
        Provider<MyListenRecordRepository> provider = myListenRecordRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(39);
          myListenRecordRepositoryProvider = provider;
        }
        return provider;
      }

      private MyStudyRecordRepository getMyStudyRecordRepository() {
        return new MyStudyRecordRepository(getHttpService2());
      }

      private Provider<MyStudyRecordRepository> getMyStudyRecordRepositoryProvider() {
        Provider<MyStudyRecordRepository> provider = myStudyRecordRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(41);
          myStudyRecordRepositoryProvider = provider;
        }
        return provider;
      }

      private QuestionListRepository getQuestionListRepository() {
        return new QuestionListRepository(getHttpService2());
      }

      private Provider<QuestionListRepository> getQuestionListRepositoryProvider() {
        Provider<QuestionListRepository> provider = questionListRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(47);
          questionListRepositoryProvider = provider;
        }
        return provider;
      }

      private QuestionRecordRepository getQuestionRecordRepository() {
        return new QuestionRecordRepository(getHttpService2());
      }

      private Provider<QuestionRecordRepository> getQuestionRecordRepositoryProvider() {
        Provider<QuestionRecordRepository> provider = questionRecordRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(49);
          questionRecordRepositoryProvider = provider;
        }
        return provider;
      }

      private UpdatePwdRepository getUpdatePwdRepository() {
        return new UpdatePwdRepository(getHttpService2());
      }

      private Provider<UpdatePwdRepository> getUpdatePwdRepositoryProvider() {
        Provider<UpdatePwdRepository> provider = updatePwdRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(53);
          updatePwdRepositoryProvider = provider;
        }
        return provider;
      }

      private UserDataRepository getUserDataRepository() {
        return new UserDataRepository(getHttpService2());
      }

      private Provider<UserDataRepository> getUserDataRepositoryProvider() {
        Provider<UserDataRepository> provider = userDataRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(55);
          userDataRepositoryProvider = provider;
        }
        return provider;
      }

      private ZixunDeatilRepository getZixunDeatilRepository() {
        return new ZixunDeatilRepository(getHttpService4());
      }

      private Provider<ZixunDeatilRepository> getZixunDeatilRepositoryProvider() {
        Provider<ZixunDeatilRepository> provider = zixunDeatilRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(61);
          zixunDeatilRepositoryProvider = provider;
        }
        return provider;
      }

      private ZixunListFragmentRepository getZixunListFragmentRepository() {
        return new ZixunListFragmentRepository(getHttpService4());
      }

      private Provider<ZixunListFragmentRepository> getZixunListFragmentRepositoryProvider() {
        Provider<ZixunListFragmentRepository> provider = zixunListFragmentRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(63);
          zixunListFragmentRepositoryProvider = provider;
        }
        return provider;
      }

      private ZixunTabRepository getZixunTabRepository() {
        return new ZixunTabRepository(getHttpService4());
      }

      private Provider<ZixunTabRepository> getZixunTabRepositoryProvider() {
        Provider<ZixunTabRepository> provider = zixunTabRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(65);
          zixunTabRepositoryProvider = provider;
        }
        return provider;
      }

      /**
       * Each call builds a new factory object around the cached AddMessage repository provider.
       * The repository itself is built only when that provider's get runs.
       */
      private AddMessageViewModel_AssistedFactory getAddMessageViewModel_AssistedFactory() {
        return AddMessageViewModel_AssistedFactory_Factory.newInstance(getAddMessageRepositoryProvider());
      }

      private AnswerReportViewModel_AssistedFactory getAnswerReportViewModel_AssistedFactory() {
        return AnswerReportViewModel_AssistedFactory_Factory.newInstance(getAnswerReportRepositoryProvider());
      }

      private AnswerViewModel_AssistedFactory getAnswerViewModel_AssistedFactory() {
        return AnswerViewModel_AssistedFactory_Factory.newInstance(getAnswerRepositoryProvider());
      }

      private BuyCourseRecordViewModel_AssistedFactory getBuyCourseRecordViewModel_AssistedFactory(
          ) {
        return BuyCourseRecordViewModel_AssistedFactory_Factory.newInstance(getBuyCourseRecordRepositoryProvider());
      }

      /**
       * Passes the Watch repository provider rather than a chapter-specific one, matching the
       * ChapterList factory's id 8 to repository id 9.
       */
      private ChapterListViewModel_AssistedFactory getChapterListViewModel_AssistedFactory() {
        return ChapterListViewModel_AssistedFactory_Factory.newInstance(getWatchRepositoryProvider());
      }

      private ClassFragmentViewModel_AssistedFactory getClassFragmentViewModel_AssistedFactory() {
        return ClassFragmentViewModel_AssistedFactory_Factory.newInstance(getClassFragmentRepositoryProvider());
      }

      private ClassListViewModel_AssistedFactory getClassListViewModel_AssistedFactory() {
        return ClassListViewModel_AssistedFactory_Factory.newInstance(getClassListRepositoryProvider());
      }

      private CourseFragmentViewModel_AssistedFactory getCourseFragmentViewModel_AssistedFactory() {
        return CourseFragmentViewModel_AssistedFactory_Factory.newInstance(getCourseFragmentRepositoryProvider());
      }

      private ForgetPwdViewModel_AssistedFactory getForgetPwdViewModel_AssistedFactory() {
        return ForgetPwdViewModel_AssistedFactory_Factory.newInstance(getForgetPwdRepositoryProvider());
      }

      private HomeFragmentViewModel_AssistedFactory getHomeFragmentViewModel_AssistedFactory() {
        return HomeFragmentViewModel_AssistedFactory_Factory.newInstance(getHomeFragmentRepositoryProvider());
      }

      private KindViewModel_AssistedFactory getKindViewModel_AssistedFactory() {
        return KindViewModel_AssistedFactory_Factory.newInstance(getKindRepositoryProvider());
      }

      private LoginViewModel_AssistedFactory getLoginViewModel_AssistedFactory() {
        return LoginViewModel_AssistedFactory_Factory.newInstance(getLoginRepositoryProvider());
      }

      private MainViewModel_AssistedFactory getMainViewModel_AssistedFactory() {
        return MainViewModel_AssistedFactory_Factory.newInstance(getMainRepositoryProvider());
      }

      /**
       * Receives the same provider object that getUserDataViewModel_AssistedFactory later passes
       * as its second argument.
       */
      private MineFragmentViewModel_AssistedFactory getMineFragmentViewModel_AssistedFactory() {
        return MineFragmentViewModel_AssistedFactory_Factory.newInstance(getMineFragmentRepositoryProvider());
      }

      private MsgListViewModel_AssistedFactory getMsgListViewModel_AssistedFactory() {
        return MsgListViewModel_AssistedFactory_Factory.newInstance(getMsgListRepositoryProvider());
      }

      private MyCollViewModel_AssistedFactory getMyCollViewModel_AssistedFactory() {
        return MyCollViewModel_AssistedFactory_Factory.newInstance(getMyCollRepositoryProvider());
      }

      private MyCourseViewModel_AssistedFactory getMyCourseViewModel_AssistedFactory() {
        return MyCourseViewModel_AssistedFactory_Factory.newInstance(getMyCourseRepositoryProvider());
      }

      private MyErrorViewModel_AssistedFactory getMyErrorViewModel_AssistedFactory() {
        return MyErrorViewModel_AssistedFactory_Factory.newInstance(getMyErrorRepositoryProvider());
      }

      private MyListenRecordViewModel_AssistedFactory getMyListenRecordViewModel_AssistedFactory() {
        return MyListenRecordViewModel_AssistedFactory_Factory.newInstance(getMyListenRecordRepositoryProvider());
      }

      /**
       * Note the MyStydy/MyStudy spelling split: the factory type says Stydy and the repository
       * provider says Study; both names must stay as written to resolve.
       */
      private MyStydyRecordViewModel_AssistedFactory getMyStydyRecordViewModel_AssistedFactory() {
        return MyStydyRecordViewModel_AssistedFactory_Factory.newInstance(getMyStudyRecordRepositoryProvider());
      }

      private MyTkViewModel_AssistedFactory getMyTkViewModel_AssistedFactory() {
        return MyTkViewModel_AssistedFactory_Factory.newInstance(getMyTkRepositoryProvider());
      }

      private NoticeListViewModel_AssistedFactory getNoticeListViewModel_AssistedFactory() {
        return NoticeListViewModel_AssistedFactory_Factory.newInstance(getNoticeListRepositoryProvider());
      }

      private QuestionListViewModel_AssistedFactory getQuestionListViewModel_AssistedFactory() {
        return QuestionListViewModel_AssistedFactory_Factory.newInstance(getQuestionListRepositoryProvider());
      }

      private QuestionRecordViewModel_AssistedFactory getQuestionRecordViewModel_AssistedFactory() {
        return QuestionRecordViewModel_AssistedFactory_Factory.newInstance(getQuestionRecordRepositoryProvider());
      }

      private RegisterViewModel_AssistedFactory getRegisterViewModel_AssistedFactory() {
        return RegisterViewModel_AssistedFactory_Factory.newInstance(getRegisterRepositoryProvider());
      }

      private UpdatePwdViewModel_AssistedFactory getUpdatePwdViewModel_AssistedFactory() {
        return UpdatePwdViewModel_AssistedFactory_Factory.newInstance(getUpdatePwdRepositoryProvider());
      }

      private UserDataViewModel_AssistedFactory getUserDataViewModel_AssistedFactory() {
        // The only factory here that takes two providers: the UserData repository first, then the
        // MineFragment repository. Argument order must match the factory's newInstance signature.
        return UserDataViewModel_AssistedFactory_Factory.newInstance(getUserDataRepositoryProvider(), getMineFragmentRepositoryProvider());
      }

      private VideoListViewModel_AssistedFactory getVideoListViewModel_AssistedFactory() {
        // VideoList and Watch factories both receive the id 9 provider, so all three Watch-based
        // factories draw repositories from one Provider object.
        return VideoListViewModel_AssistedFactory_Factory.newInstance(getWatchRepositoryProvider());
      }

      private WatchViewModel_AssistedFactory getWatchViewModel_AssistedFactory() {
        return WatchViewModel_AssistedFactory_Factory.newInstance(getWatchRepositoryProvider());
      }

      private WebViewModel_AssistedFactory getWebViewModel_AssistedFactory() {
        return WebViewModel_AssistedFactory_Factory.newInstance(getWebRepositoryProvider());
      }

      private ZixunDeatilViewModel_AssistedFactory getZixunDeatilViewModel_AssistedFactory() {
        return ZixunDeatilViewModel_AssistedFactory_Factory.newInstance(getZixunDeatilRepositoryProvider());
      }

      private ZixunListFragmentViewModel_AssistedFactory getZixunListFragmentViewModel_AssistedFactory(
          ) {
        return ZixunListFragmentViewModel_AssistedFactory_Factory.newInstance(getZixunListFragmentRepositoryProvider());
      }

      private ZixunTabViewModel_AssistedFactory getZixunTabViewModel_AssistedFactory() {
        return ZixunTabViewModel_AssistedFactory_Factory.newInstance(getZixunTabRepositoryProvider());
      }

      /**
       * Builds the class-name-to-factory-provider map handed to every ViewModelProvider.Factory in
       * this file. A new ImmutableMap is made on each call, while its values are the cached
       * provider fields.
       */
      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf(
          ) {
        // Keys are fully qualified view-model class names. builderWithExpectedSize(35) matches the
        // 35 entries, and a repeated key would make build throw IllegalArgumentException. The
        // double cast through the raw Provider type lets each typed provider sit in the wildcard
        // map; erasure means no runtime check happens at insertion.
        return ImmutableMap.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>builderWithExpectedSize(35).put("com.dradetia.course.viewmodel.AddMessageViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getAddMessageViewModel_AssistedFactoryProvider()).put("com.dradetia.mine.viewmodel.AnswerReportViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getAnswerReportViewModel_AssistedFactoryProvider()).put("com.dradetia.mine.viewmodel.AnswerViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getAnswerViewModel_AssistedFactoryProvider()).put("com.dradetia.mine.viewmodel.BuyCourseRecordViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getBuyCourseRecordViewModel_AssistedFactoryProvider()).put("com.dradetia.course.viewmodel.ChapterListViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getChapterListViewModel_AssistedFactoryProvider()).put("com.dradetia.course.viewmodel.ClassFragmentViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getClassFragmentViewModel_AssistedFactoryProvider()).put("com.dradetia.course.viewmodel.ClassListViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getClassListViewModel_AssistedFactoryProvider()).put("com.dradetia.course.viewmodel.CourseFragmentViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getCourseFragmentViewModel_AssistedFactoryProvider()).put("com.dradetia.login.viewmodel.ForgetPwdViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getForgetPwdViewModel_AssistedFactoryProvider()).put("com.dradetia.zixun.viewmodel.HomeFragmentViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getHomeFragmentViewModel_AssistedFactoryProvider()).put("com.dradetia.course.viewmodel.KindViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getKindViewModel_AssistedFactoryProvider()).put("com.dradetia.login.viewmodel.LoginViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getLoginViewModel_AssistedFactoryProvider()).put("com.dradetia.app.viewmodel.MainViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getMainViewModel_AssistedFactoryProvider()).put("com.dradetia.mine.viewmodel.MineFragmentViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getMineFragmentViewModel_AssistedFactoryProvider()).put("com.dradetia.course.viewmodel.MsgListViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getMsgListViewModel_AssistedFactoryProvider()).put("com.dradetia.mine.viewmodel.MyCacheVideoViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getMyCacheVideoViewModel_AssistedFactoryProvider()).put("com.dradetia.mine.viewmodel.MyCacheViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getMyCacheViewModel_AssistedFactoryProvider()).put("com.dradetia.mine.viewmodel.MyCollViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getMyCollViewModel_AssistedFactoryProvider()).put("com.dradetia.mine.viewmodel.MyCourseViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getMyCourseViewModel_AssistedFactoryProvider()).put("com.dradetia.mine.viewmodel.MyErrorViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getMyErrorViewModel_AssistedFactoryProvider()).put("com.dradetia.mine.viewmodel.MyListenRecordViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getMyListenRecordViewModel_AssistedFactoryProvider()).put("com.dradetia.mine.viewmodel.MyStydyRecordViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getMyStydyRecordViewModel_AssistedFactoryProvider()).put("com.dradetia.mine.viewmodel.MyTkViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getMyTkViewModel_AssistedFactoryProvider()).put("com.dradetia.zixun.viewmodel.NoticeListViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getNoticeListViewModel_AssistedFactoryProvider()).put("com.dradetia.mine.viewmodel.QuestionListViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getQuestionListViewModel_AssistedFactoryProvider()).put("com.dradetia.mine.viewmodel.QuestionRecordViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getQuestionRecordViewModel_AssistedFactoryProvider()).put("com.dradetia.login.viewmodel.RegisterViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getRegisterViewModel_AssistedFactoryProvider()).put("com.dradetia.mine.viewmodel.UpdatePwdViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getUpdatePwdViewModel_AssistedFactoryProvider()).put("com.dradetia.mine.viewmodel.UserDataViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getUserDataViewModel_AssistedFactoryProvider()).put("com.dradetia.course.viewmodel.VideoListViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getVideoListViewModel_AssistedFactoryProvider()).put("com.dradetia.course.viewmodel.WatchViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getWatchViewModel_AssistedFactoryProvider()).put("com.dradetia.login.viewmodel.WebViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getWebViewModel_AssistedFactoryProvider()).put("com.dradetia.zixun.viewmodel.ZixunDeatilViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getZixunDeatilViewModel_AssistedFactoryProvider()).put("com.dradetia.zixun.viewmodel.ZixunListFragmentViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getZixunListFragmentViewModel_AssistedFactoryProvider()).put("com.dradetia.zixun.viewmodel.ZixunTabViewModel", (Provider<ViewModelAssistedFactory<? extends ViewModel>>) (Provider) getZixunTabViewModel_AssistedFactoryProvider()).build();
      }

      /**
       * Combines three inputs: this activity, the application taken from the context module, and a
       * freshly built map. getActivityViewModelFactory calls it on each request.
       */
      private ViewModelProvider.Factory getProvideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      /**
       * Builder for views hosted directly in the activity; a view must be supplied before build.
       */
      private final class ViewCBuilder implements HiltApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public HiltApplication_HiltComponents.ViewC build() {
          // Throws IllegalStateException naming View when view was never set.
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Keeps no reference to its view and adds nothing, so building it has no effect beyond the
       * null checks.
       */
      private final class ViewCImpl extends HiltApplication_HiltComponents.ViewC {
        private ViewCImpl(View view) {
        }
      }

      /**
       * Builder for fragment components. It is created by this ActivityCImpl, so the resulting
       * component is tied to this activity's providers.
       */
      private final class FragmentCBuilder implements HiltApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public HiltApplication_HiltComponents.FragmentC build() {
          // Throws IllegalStateException naming Fragment if the fragment setter was skipped.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Per-fragment component. It stores the fragment for its own view-model factory and reaches
       * all bindings through the enclosing activity component.
       */
      private final class FragmentCImpl extends HiltApplication_HiltComponents.FragmentC {
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragment) {
          this.fragment = fragment;
        }

        /**
         * Empty like every inject method in this component; fragments and dialogs get nothing
         * assigned here.
         */
        @Override
        public void injectZixunListFragment(ZixunListFragment zixunListFragment) {
        }

        @Override
        public void injectMineFragment(MineFragment mineFragment) {
        }

        @Override
        public void injectCompleteAnswerDialog(CompleteAnswerDialog completeAnswerDialog) {
        }

        @Override
        public void injectEditDialog(EditDialog editDialog) {
        }

        @Override
        public void injectExitAnswerDialog(ExitAnswerDialog exitAnswerDialog) {
        }

        @Override
        public void injectClassFragment(ClassFragment classFragment) {
        }

        @Override
        public void injectCourseFragment(CourseFragment courseFragment) {
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
        }

        @Override
        public void injectNoOpenDialog(NoOpenDialog noOpenDialog) {
        }

        /**
         * One-element set, mirroring the activity version but built with the fragment as owner.
         */
        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          return ImmutableSet.<ViewModelProvider.Factory>of(getProvideFactory());
        }

        /**
         * Fresh builder per call for views inside this fragment.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Uses the same map as the activity path, reached through the enclosing ActivityCImpl, so
         * a view model requested from a fragment is built from the activity's cached providers.
         * Only the owner passed in changes from activity to fragment.
         */
        private ViewModelProvider.Factory getProvideFactory() {
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        /**
         * Requires a view before build, like the other builders, but the component it creates
         * keeps none.
         */
        private final class ViewWithFragmentCBuilder implements HiltApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public HiltApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * No members; building it only confirms the view was non-null.
         */
        private final class ViewWithFragmentCImpl extends HiltApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View view) {
          }
        }
      }

      /**
       * A Provider whose whole state is an integer id. get dispatches on that id to the builder
       * method for one repository or assisted factory. Adding a binding needs a field, a getter
       * that picks an unused id, and a matching case here.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        /**
         * Unchecked cast: T comes from the field type of whoever created this provider, and the id
         * chosen there must name a method returning that type, because get itself cannot check it.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Ids run from 0 to 65. Most come as an even factory id followed by its repository id.
          // The exceptions are WatchRepository at 9, which serves factories 8, 56 and 57; ids 30
          // and 31, which have no repository; and 58/59 for Web.
          switch (id) {
            case 0: // com.dradetia.course.viewmodel.AddMessageViewModel_AssistedFactory 
            // A get on a factory id builds a new factory object each time; only the repository
            // provider passed into it is cached.
            return (T) getAddMessageViewModel_AssistedFactory();

            case 1: // com.dradetia.course.repository.AddMessageRepository 
            // A get on a repository id returns a new repository each time, because
            // getAddMessageRepository constructs one per call.
            return (T) getAddMessageRepository();

            case 2: // com.dradetia.mine.viewmodel.AnswerReportViewModel_AssistedFactory 
            return (T) getAnswerReportViewModel_AssistedFactory();

            case 3: // com.dradetia.mine.repository.AnswerReportRepository 
            return (T) getAnswerReportRepository();

            case 4: // com.dradetia.mine.viewmodel.AnswerViewModel_AssistedFactory 
            return (T) getAnswerViewModel_AssistedFactory();

            case 5: // com.dradetia.mine.repository.AnswerRepository 
            return (T) getAnswerRepository();

            case 6: // com.dradetia.mine.viewmodel.BuyCourseRecordViewModel_AssistedFactory 
            return (T) getBuyCourseRecordViewModel_AssistedFactory();

            case 7: // com.dradetia.mine.repository.BuyCourseRecordRepository 
            return (T) getBuyCourseRecordRepository();

            case 8: // com.dradetia.course.viewmodel.ChapterListViewModel_AssistedFactory 
            return (T) getChapterListViewModel_AssistedFactory();

            case 9: // com.dradetia.course.repository.WatchRepository 
            // Example trace: asking the map for WatchViewModel gives the id 57 provider. Its get
            // builds a Watch factory holding the id 9 provider, and calling that provider builds a
            // new WatchRepository over the cached course HttpService.
            return (T) getWatchRepository();

            case 10: // com.dradetia.course.viewmodel.ClassFragmentViewModel_AssistedFactory 
            return (T) getClassFragmentViewModel_AssistedFactory();

            case 11: // com.dradetia.course.repository.ClassFragmentRepository 
            return (T) getClassFragmentRepository();

            case 12: // com.dradetia.course.viewmodel.ClassListViewModel_AssistedFactory 
            return (T) getClassListViewModel_AssistedFactory();

            case 13: // com.dradetia.course.repository.ClassListRepository 
            return (T) getClassListRepository();

            case 14: // com.dradetia.course.viewmodel.CourseFragmentViewModel_AssistedFactory 
            return (T) getCourseFragmentViewModel_AssistedFactory();

            case 15: // com.dradetia.course.repository.CourseFragmentRepository 
            return (T) getCourseFragmentRepository();

            case 16: // com.dradetia.login.viewmodel.ForgetPwdViewModel_AssistedFactory 
            return (T) getForgetPwdViewModel_AssistedFactory();

            case 17: // com.dradetia.login.repository.ForgetPwdRepository 
            return (T) getForgetPwdRepository();

            case 18: // com.dradetia.zixun.viewmodel.HomeFragmentViewModel_AssistedFactory 
            return (T) getHomeFragmentViewModel_AssistedFactory();

            case 19: // com.dradetia.zixun.repository.HomeFragmentRepository 
            return (T) getHomeFragmentRepository();

            case 20: // com.dradetia.course.viewmodel.KindViewModel_AssistedFactory 
            return (T) getKindViewModel_AssistedFactory();

            case 21: // com.dradetia.course.repository.KindRepository 
            return (T) getKindRepository();

            case 22: // com.dradetia.login.viewmodel.LoginViewModel_AssistedFactory 
            return (T) getLoginViewModel_AssistedFactory();

            case 23: // com.dradetia.login.repository.LoginRepository 
            return (T) getLoginRepository();

            case 24: // com.dradetia.app.viewmodel.MainViewModel_AssistedFactory 
            return (T) getMainViewModel_AssistedFactory();

            case 25: // com.dradetia.app.repository.MainRepository 
            // Only this id reaches getHttpService5, so the app package service is built the first
            // time a MainRepository is needed.
            return (T) getMainRepository();

            case 26: // com.dradetia.mine.viewmodel.MineFragmentViewModel_AssistedFactory 
            return (T) getMineFragmentViewModel_AssistedFactory();

            case 27: // com.dradetia.mine.repository.MineFragmentRepository 
            return (T) getMineFragmentRepository();

            case 28: // com.dradetia.course.viewmodel.MsgListViewModel_AssistedFactory 
            return (T) getMsgListViewModel_AssistedFactory();

            case 29: // com.dradetia.course.repository.MsgListRepository 
            return (T) getMsgListRepository();

            case 30: // com.dradetia.mine.viewmodel.MyCacheVideoViewModel_AssistedFactory 
            // Takes no repository argument, so no repository is built and no network object is
            // touched for this id.
            return (T) MyCacheVideoViewModel_AssistedFactory_Factory.newInstance();

            case 31: // com.dradetia.mine.viewmodel.MyCacheViewModel_AssistedFactory 
            // Id 31 works the same way as id 30; these are the two map entries that reach no HTTP
            // service.
            return (T) MyCacheViewModel_AssistedFactory_Factory.newInstance();

            case 32: // com.dradetia.mine.viewmodel.MyCollViewModel_AssistedFactory 
            return (T) getMyCollViewModel_AssistedFactory();

            case 33: // com.dradetia.mine.repository.MyCollRepository 
            return (T) getMyCollRepository();

            case 34: // com.dradetia.mine.viewmodel.MyCourseViewModel_AssistedFactory 
            return (T) getMyCourseViewModel_AssistedFactory();

            case 35: // com.dradetia.mine.repository.MyCourseRepository 
            return (T) getMyCourseRepository();

            case 36: // com.dradetia.mine.viewmodel.MyErrorViewModel_AssistedFactory 
            return (T) getMyErrorViewModel_AssistedFactory();

            case 37: // com.dradetia.mine.repository.MyErrorRepository 
            return (T) getMyErrorRepository();

            case 38: // com.dradetia.mine.viewmodel.MyListenRecordViewModel_AssistedFactory 
            return (T) getMyListenRecordViewModel_AssistedFactory();

            case 39: // com.dradetia.mine.repository.MyListenRecordRepository 
            return (T) getMyListenRecordRepository();

            case 40: // com.dradetia.mine.viewmodel.MyStydyRecordViewModel_AssistedFactory 
            return (T) getMyStydyRecordViewModel_AssistedFactory();

            case 41: // com.dradetia.mine.repository.MyStudyRecordRepository 
            return (T) getMyStudyRecordRepository();

            case 42: // com.dradetia.mine.viewmodel.MyTkViewModel_AssistedFactory 
            return (T) getMyTkViewModel_AssistedFactory();

            case 43: // com.dradetia.mine.repository.MyTkRepository 
            return (T) getMyTkRepository();

            case 44: // com.dradetia.zixun.viewmodel.NoticeListViewModel_AssistedFactory 
            return (T) getNoticeListViewModel_AssistedFactory();

            case 45: // com.dradetia.zixun.repository.NoticeListRepository 
            return (T) getNoticeListRepository();

            case 46: // com.dradetia.mine.viewmodel.QuestionListViewModel_AssistedFactory 
            return (T) getQuestionListViewModel_AssistedFactory();

            case 47: // com.dradetia.mine.repository.QuestionListRepository 
            return (T) getQuestionListRepository();

            case 48: // com.dradetia.mine.viewmodel.QuestionRecordViewModel_AssistedFactory 
            return (T) getQuestionRecordViewModel_AssistedFactory();

            case 49: // com.dradetia.mine.repository.QuestionRecordRepository 
            return (T) getQuestionRecordRepository();

            case 50: // com.dradetia.login.viewmodel.RegisterViewModel_AssistedFactory 
            return (T) getRegisterViewModel_AssistedFactory();

            case 51: // com.dradetia.login.repository.RegisterRepository 
            return (T) getRegisterRepository();

            case 52: // com.dradetia.mine.viewmodel.UpdatePwdViewModel_AssistedFactory 
            return (T) getUpdatePwdViewModel_AssistedFactory();

            case 53: // com.dradetia.mine.repository.UpdatePwdRepository 
            return (T) getUpdatePwdRepository();

            case 54: // com.dradetia.mine.viewmodel.UserDataViewModel_AssistedFactory 
            // Returns a factory fed by two providers, ids 55 and 27. The second is the same cached
            // provider the MineFragment factory uses.
            return (T) getUserDataViewModel_AssistedFactory();

            case 55: // com.dradetia.mine.repository.UserDataRepository 
            return (T) getUserDataRepository();

            case 56: // com.dradetia.course.viewmodel.VideoListViewModel_AssistedFactory 
            return (T) getVideoListViewModel_AssistedFactory();

            case 57: // com.dradetia.course.viewmodel.WatchViewModel_AssistedFactory 
            return (T) getWatchViewModel_AssistedFactory();

            case 58: // com.dradetia.login.viewmodel.WebViewModel_AssistedFactory 
            return (T) getWebViewModel_AssistedFactory();

            case 59: // com.dradetia.login.repository.WebRepository 
            return (T) getWebRepository();

            case 60: // com.dradetia.zixun.viewmodel.ZixunDeatilViewModel_AssistedFactory 
            return (T) getZixunDeatilViewModel_AssistedFactory();

            case 61: // com.dradetia.zixun.repository.ZixunDeatilRepository 
            return (T) getZixunDeatilRepository();

            case 62: // com.dradetia.zixun.viewmodel.ZixunListFragmentViewModel_AssistedFactory 
            return (T) getZixunListFragmentViewModel_AssistedFactory();

            case 63: // com.dradetia.zixun.repository.ZixunListFragmentRepository 
            return (T) getZixunListFragmentRepository();

            case 64: // com.dradetia.zixun.viewmodel.ZixunTabViewModel_AssistedFactory 
            return (T) getZixunTabViewModel_AssistedFactory();

            case 65: // com.dradetia.zixun.repository.ZixunTabRepository 
            // Highest id. Any new binding would need an id above 65 and a case placed before the
            // default.
            return (T) getZixunTabRepository();

            // Reached only by an id with no case above, such as a provider created with an id
            // outside 0 to 65; it throws AssertionError carrying the id.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }
}
