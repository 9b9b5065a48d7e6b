/*
 * Injects BonusActivity's four dependencies, each drawn from its Provider on every injectMembers
 * call. The two fragment injectors go to the base activity's fields through
 * BaseActivityMembersInjector. The view-model factory and the navigator are written straight into
 * BonusActivity's own fields by static helpers, which other code can also call directly.
 */
package com.lanlemex.view.bonus;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BonusActivity_MembersInjector implements MembersInjector<BonusActivity> {
  /**
   * Injector for AndroidX fragments, hence the androidx Fragment type parameter.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  /**
   * Injector for the platform android.app.Fragment, kept apart from the AndroidX one.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BonusNavigator> navigatorProvider;

  public BonusActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BonusNavigator> navigatorProvider) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BonusActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BonusNavigator> navigatorProvider) {
    return new BonusActivity_MembersInjector(
        fragmentInjector, frameworkFragmentInjector, viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(BonusActivity instance) {
    // Base-class members are injected before the activity's own fields.
    BaseActivityMembersInjector.injectSupportFragmentInjector(
        instance, fragmentInjector.get());
    BaseActivityMembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjector.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // When this provider is BonusNavigator_Factory, each call builds a new BonusNavigator, which
    // reads the activity's support fragment manager in its constructor.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Public static so the factory field can be set without constructing an injector.
   */
  public static void injectViewModelFactory(
      BonusActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * navigator is package-private. This only compiles while the class stays in
   * com.lanlemex.view.bonus.
   */
  public static void injectNavigator(BonusActivity instance, BonusNavigator navigator) {
    instance.navigator = navigator;
  }
}
