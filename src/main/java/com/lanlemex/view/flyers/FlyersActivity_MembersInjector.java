/*
 * Dagger members injector for FlyersActivity, holding four providers. injectMembers first sets the
 * support and framework fragment injectors through the shared base-activity helper, then the view
 * model factory, then the FlyersNavigator. The two static inject methods assign the activity's
 * public fields directly and can be called on their own. Each injectMembers call reads every
 * provider once.
 */
package com.lanlemex.view.flyers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class FlyersActivity_MembersInjector implements MembersInjector<FlyersActivity> {
  /**
   * Fragment injectors for androidx fragments and for framework android.app fragments are held
   * separately because they dispatch different fragment types.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FlyersNavigator> navigatorProvider;

  public FlyersActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FlyersNavigator> navigatorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<FlyersActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FlyersNavigator> navigatorProvider) {
    return new FlyersActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(FlyersActivity instance) {
    BaseActivityMembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Each of these four calls writes a separate field, so none of them depends on another.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static so that other injectors can set this field without an instance of this class.
   */
  public static void injectViewModelFactory(FlyersActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The field is public, so this assignment works from any package.
   */
  public static void injectNavigator(FlyersActivity instance, FlyersNavigator navigator) {
    instance.navigator = navigator;
  }
}
