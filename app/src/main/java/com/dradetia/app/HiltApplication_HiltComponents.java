/*
 * Declares the Dagger component tree for HiltApplication, with ApplicationC as the
 * singleton-scoped root. Each child component is reached through a module that names it as a
 * subcomponent and binds its Builder to the matching Hilt builder interface. The chain runs from
 * ApplicationC to ActivityRetainedC, then ActivityC, FragmentC and ViewWithFragmentC; ServiceC
 * sits under ApplicationC and ViewC under ActivityC. Each component also implements injector and
 * entry-point interfaces. These make it the object that performs members injection for its screens
 * and hands out the builder of the next level down.
 */
package com.dradetia.app;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.dradetia.app.di.NetworkModule;
import com.dradetia.app.ui.MainActivity_GeneratedInjector;
import com.dradetia.app.viewmodel.MainViewModel_HiltModule;
import com.dradetia.commom.di.ExampleContentProviderEntryPoint;
import com.dradetia.course.ui.AddMessageActivity_GeneratedInjector;
import com.dradetia.course.ui.ChapterListActivity_GeneratedInjector;
import com.dradetia.course.ui.ClassListActivity_GeneratedInjector;
import com.dradetia.course.ui.KindActivity_GeneratedInjector;
import com.dradetia.course.ui.MsgListActivity_GeneratedInjector;
import com.dradetia.course.ui.VideoListActivity_GeneratedInjector;
import com.dradetia.course.ui.WatchActivity_GeneratedInjector;
import com.dradetia.course.ui.fragment.ClassFragment_GeneratedInjector;
import com.dradetia.course.ui.fragment.CourseFragment_GeneratedInjector;
import com.dradetia.course.viewmodel.AddMessageViewModel_HiltModule;
import com.dradetia.course.viewmodel.ChapterListViewModel_HiltModule;
import com.dradetia.course.viewmodel.ClassFragmentViewModel_HiltModule;
import com.dradetia.course.viewmodel.ClassListViewModel_HiltModule;
import com.dradetia.course.viewmodel.CourseFragmentViewModel_HiltModule;
import com.dradetia.course.viewmodel.KindViewModel_HiltModule;
import com.dradetia.course.viewmodel.MsgListViewModel_HiltModule;
import com.dradetia.course.viewmodel.VideoListViewModel_HiltModule;
import com.dradetia.course.viewmodel.WatchViewModel_HiltModule;
import com.dradetia.login.ui.ForgetPwdActivity_GeneratedInjector;
import com.dradetia.login.ui.LoginActivity_GeneratedInjector;
import com.dradetia.login.ui.RegisterActivity_GeneratedInjector;
import com.dradetia.login.ui.WebActivity_GeneratedInjector;
import com.dradetia.login.viewmodel.ForgetPwdViewModel_HiltModule;
import com.dradetia.login.viewmodel.LoginViewModel_HiltModule;
import com.dradetia.login.viewmodel.RegisterViewModel_HiltModule;
import com.dradetia.login.viewmodel.WebViewModel_HiltModule;
import com.dradetia.mine.ui.AnswerActivity_GeneratedInjector;
import com.dradetia.mine.ui.AnswerAnalysisActivity_GeneratedInjector;
import com.dradetia.mine.ui.AnswerReportActivity_GeneratedInjector;
import com.dradetia.mine.ui.BuyCourseRecordActivity_GeneratedInjector;
import com.dradetia.mine.ui.MyCacheActivity_GeneratedInjector;
import com.dradetia.mine.ui.MyCacheVideoActivity_GeneratedInjector;
import com.dradetia.mine.ui.MyCollActivity_GeneratedInjector;
import com.dradetia.mine.ui.MyCourseActivity_GeneratedInjector;
import com.dradetia.mine.ui.MyErrorActivity_GeneratedInjector;
import com.dradetia.mine.ui.MyListenRecordActivity_GeneratedInjector;
import com.dradetia.mine.ui.MyStudyRecordActivity_GeneratedInjector;
import com.dradetia.mine.ui.MyTkActivity_GeneratedInjector;
import com.dradetia.mine.ui.QuestionListActivity_GeneratedInjector;
import com.dradetia.mine.ui.QuestionRecordActivity_GeneratedInjector;
import com.dradetia.mine.ui.UpdatePwdActivity_GeneratedInjector;
import com.dradetia.mine.ui.UserDataActivity_GeneratedInjector;
import com.dradetia.mine.ui.dialog.CompleteAnswerDialog_GeneratedInjector;
import com.dradetia.mine.ui.dialog.EditDialog_GeneratedInjector;
import com.dradetia.mine.ui.dialog.ExitAnswerDialog_GeneratedInjector;
import com.dradetia.mine.ui.fragment.MineFragment_GeneratedInjector;
import com.dradetia.mine.viewmodel.AnswerReportViewModel_HiltModule;
import com.dradetia.mine.viewmodel.AnswerViewModel_HiltModule;
import com.dradetia.mine.viewmodel.BuyCourseRecordViewModel_HiltModule;
import com.dradetia.mine.viewmodel.MineFragmentViewModel_HiltModule;
import com.dradetia.mine.viewmodel.MyCacheVideoViewModel_HiltModule;
import com.dradetia.mine.viewmodel.MyCacheViewModel_HiltModule;
import com.dradetia.mine.viewmodel.MyCollViewModel_HiltModule;
import com.dradetia.mine.viewmodel.MyCourseViewModel_HiltModule;
import com.dradetia.mine.viewmodel.MyErrorViewModel_HiltModule;
import com.dradetia.mine.viewmodel.MyListenRecordViewModel_HiltModule;
import com.dradetia.mine.viewmodel.MyStydyRecordViewModel_HiltModule;
import com.dradetia.mine.viewmodel.MyTkViewModel_HiltModule;
import com.dradetia.mine.viewmodel.QuestionListViewModel_HiltModule;
import com.dradetia.mine.viewmodel.QuestionRecordViewModel_HiltModule;
import com.dradetia.mine.viewmodel.UpdatePwdViewModel_HiltModule;
import com.dradetia.mine.viewmodel.UserDataViewModel_HiltModule;
import com.dradetia.zixun.ui.NoticeListActivity_GeneratedInjector;
import com.dradetia.zixun.ui.ZixunDeatilActivity_GeneratedInjector;
import com.dradetia.zixun.ui.ZixunTabActivity_GeneratedInjector;
import com.dradetia.zixun.ui.dialog.NoOpenDialog_GeneratedInjector;
import com.dradetia.zixun.ui.fragment.HomeFragment_GeneratedInjector;
import com.dradetia.zixun.ui.fragment.ZixunListFragment_GeneratedInjector;
import com.dradetia.zixun.viewmodel.HomeFragmentViewModel_HiltModule;
import com.dradetia.zixun.viewmodel.NoticeListViewModel_HiltModule;
import com.dradetia.zixun.viewmodel.ZixunDeatilViewModel_HiltModule;
import com.dradetia.zixun.viewmodel.ZixunListFragmentViewModel_HiltModule;
import com.dradetia.zixun.viewmodel.ZixunTabViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class HiltApplication_HiltComponents {
  /**
   * The constructor is private because the class only groups the nested component and module types
   * and is never instantiated.
   */
  private HiltApplication_HiltComponents() {
  }

  /**
   * Activity-level component. Its module list installs the builders for FragmentC and ViewC, so
   * both become its children and see every binding of ActivityC and its ancestors. An activity can
   * be injected only if its injector interface appears in the implements list, since Dagger adds
   * one inject method for each such interface.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public static abstract class ActivityC implements MainActivity_GeneratedInjector, AddMessageActivity_GeneratedInjector, ChapterListActivity_GeneratedInjector, ClassListActivity_GeneratedInjector, KindActivity_GeneratedInjector, MsgListActivity_GeneratedInjector, VideoListActivity_GeneratedInjector, WatchActivity_GeneratedInjector, ForgetPwdActivity_GeneratedInjector, LoginActivity_GeneratedInjector, RegisterActivity_GeneratedInjector, WebActivity_GeneratedInjector, AnswerActivity_GeneratedInjector, AnswerAnalysisActivity_GeneratedInjector, AnswerReportActivity_GeneratedInjector, BuyCourseRecordActivity_GeneratedInjector, MyCacheActivity_GeneratedInjector, MyCacheVideoActivity_GeneratedInjector, MyCollActivity_GeneratedInjector, MyCourseActivity_GeneratedInjector, MyErrorActivity_GeneratedInjector, MyListenRecordActivity_GeneratedInjector, MyStudyRecordActivity_GeneratedInjector, MyTkActivity_GeneratedInjector, QuestionListActivity_GeneratedInjector, QuestionRecordActivity_GeneratedInjector, UpdatePwdActivity_GeneratedInjector, UserDataActivity_GeneratedInjector, NoticeListActivity_GeneratedInjector, ZixunDeatilActivity_GeneratedInjector, ZixunTabActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Dagger implements this builder. ActivityCBuilderModule binds it as ActivityComponentBuilder,
    // the type that ActivityComponentManager asks ActivityRetainedC for.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Service-level component with no modules listed, so it draws its bindings from ApplicationC. It
   * is created through ServiceCBuilderModule, which ApplicationC installs.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * View-level component under ActivityC with no modules listed. ViewComponentManager reaches its
   * builder through the ViewComponentBuilderEntryPoint that ActivityC implements.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC but parented by FragmentC, so views that live inside a fragment can also use
   * fragment-level bindings. Its builder is obtained through the
   * ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component under ActivityC. The dialog classes are injected here as well,
   * because their injector interfaces sit beside the fragments' interfaces in the implements list.
   * The fragment modules of DefaultViewModelFactories and ViewModelFactoryModules provide the
   * view-model factory bindings that fragments see.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class,
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public static abstract class FragmentC implements ClassFragment_GeneratedInjector, CourseFragment_GeneratedInjector, CompleteAnswerDialog_GeneratedInjector, EditDialog_GeneratedInjector, ExitAnswerDialog_GeneratedInjector, MineFragment_GeneratedInjector, NoOpenDialog_GeneratedInjector, HomeFragment_GeneratedInjector, ZixunListFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule, which ActivityC installs.
    // FragmentComponentManager obtains it through the FragmentComponentBuilderEntryPoint on
    // ActivityC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Makes ActivityRetainedC a child of ApplicationC. The builder is then fetched through the
     * lifecycle builder entry point that ApplicationC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager request a ServiceComponentBuilder from ApplicationC without
     * knowing the concrete ServiceC.Builder type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Installed in ActivityRetainedC, so every ActivityC is created from a retained component and
     * can use the view-model bindings held there.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Installed in ActivityC. This binding lets fragments obtain a FragmentC from their host
     * activity's component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Installed in ActivityC, so a view's component is a child of the activity component.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Installed in FragmentC, which nests the component of a view inside a fragment under that
     * fragment's component.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          com.dradetia.commom.di.NetworkModule.class,
          com.dradetia.course.di.NetworkModule.class,
          com.dradetia.login.di.NetworkModule.class,
          com.dradetia.mine.di.NetworkModule.class,
          com.dradetia.zixun.di.NetworkModule.class
      }
  )
  @Singleton
  public static abstract class ApplicationC implements HiltApplication_GeneratedInjector, ExampleContentProviderEntryPoint, ApplicationComponent, HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
  }

  /**
   * Component retained across an activity's configuration changes. Every view-model module is
   * installed here, so view models and their dependencies resolve in this retained scope rather
   * than in ActivityC. A view model's module must appear in this list for its binding to exist in
   * the graph. Installing ActivityCBuilderModule makes every ActivityC a child, and
   * ActivityComponentBuilderEntryPoint exposes that builder to ActivityComponentManager.
   */
  @Subcomponent(
      modules = {
          AddMessageViewModel_HiltModule.class,
          AnswerReportViewModel_HiltModule.class,
          AnswerViewModel_HiltModule.class,
          BuyCourseRecordViewModel_HiltModule.class,
          ChapterListViewModel_HiltModule.class,
          ClassFragmentViewModel_HiltModule.class,
          ClassListViewModel_HiltModule.class,
          CourseFragmentViewModel_HiltModule.class,
          ForgetPwdViewModel_HiltModule.class,
          ActivityCBuilderModule.class,
          HomeFragmentViewModel_HiltModule.class,
          KindViewModel_HiltModule.class,
          LoginViewModel_HiltModule.class,
          MainViewModel_HiltModule.class,
          MineFragmentViewModel_HiltModule.class,
          MsgListViewModel_HiltModule.class,
          MyCacheVideoViewModel_HiltModule.class,
          MyCacheViewModel_HiltModule.class,
          MyCollViewModel_HiltModule.class,
          MyCourseViewModel_HiltModule.class,
          MyErrorViewModel_HiltModule.class,
          MyListenRecordViewModel_HiltModule.class,
          MyStydyRecordViewModel_HiltModule.class,
          MyTkViewModel_HiltModule.class,
          NoticeListViewModel_HiltModule.class,
          QuestionListViewModel_HiltModule.class,
          QuestionRecordViewModel_HiltModule.class,
          RegisterViewModel_HiltModule.class,
          UpdatePwdViewModel_HiltModule.class,
          UserDataViewModel_HiltModule.class,
          VideoListViewModel_HiltModule.class,
          WatchViewModel_HiltModule.class,
          WebViewModel_HiltModule.class,
          ZixunDeatilViewModel_HiltModule.class,
          ZixunListFragmentViewModel_HiltModule.class,
          ZixunTabViewModel_HiltModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule, which
    // ApplicationC installs.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }
}
