package com.lanlemex.view.flyers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import b.g;

import dagger.android.l;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import javax.inject.Provider;

/**
 * onCreate reads viewModelFactory and navigator, so both must be set before it runs.
 */
public final class FlyersActivity_MembersInjector implements g<FlyersActivity> {
  private final Provider<l<Fragment>> supportFragmentInjectorProvider;

  /**
   * Separate providers for the androidx Fragment type and the framework Fragment type.
   */
  private final Provider<l<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FlyersNavigator> navigatorProvider;

  public FlyersActivity_MembersInjector(
      Provider<l<Fragment>> supportFragmentInjectorProvider,
      Provider<l<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FlyersNavigator> navigatorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static g<FlyersActivity> create(
      Provider<l<Fragment>> supportFragmentInjectorProvider,
      Provider<l<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FlyersNavigator> navigatorProvider) {
    return new FlyersActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void a(FlyersActivity instance) {
    // Base-activity fields are filled first, through the base injector's static helpers.
    BaseActivityMembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static setters let other injectors fill these fields without holding an instance of this
   * injector.
   */
  public static void injectViewModelFactory(FlyersActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(FlyersActivity instance, FlyersNavigator navigator) {
    instance.navigator = navigator;
  }
}
