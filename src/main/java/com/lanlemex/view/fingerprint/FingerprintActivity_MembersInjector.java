/*
 * Fills FingerprintActivity's injected fields from four providers: the two fragment injectors that
 * BaseActivity holds, and the activity's own viewModelFactory and navigator. create builds the
 * injector. injectMembers takes one value from each provider and assigns it. The static inject
 * methods each write a single field directly, which works because those fields are package-visible
 * in FingerprintActivity.
 */
package com.lanlemex.view.fingerprint;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FingerprintActivity_MembersInjector implements MembersInjector<FingerprintActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FingerprintNavigator> navigatorProvider;

  public FingerprintActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FingerprintNavigator> navigatorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<FingerprintActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FingerprintNavigator> navigatorProvider) {
    return new FingerprintActivity_MembersInjector(fragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(FingerprintActivity instance) {
    // Base-class fields are set first through BaseActivityMembersInjector, then the subclass
    // fields. Every call to injectMembers asks each provider for a value again, once per injected
    // activity.
    BaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModelFactory(FingerprintActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Static, so a caller that already has an activity and a factory can set this one field
    // without building the whole injector.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(FingerprintActivity instance,
      FingerprintNavigator navigator) {
    instance.navigator = navigator;
  }
}
