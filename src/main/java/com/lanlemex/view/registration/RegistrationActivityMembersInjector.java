/*
 * Fills the injected fields of a RegistrationActivity. injectMembers takes one value from each of
 * its four providers and sets the two fragment injectors through BaseActivityMembersInjector. It
 * then sets the view model factory and the navigator. The static inject methods each set one field
 * and can be used on their own. Injection must finish before onCreate, which reads both the
 * factory and the navigator.
 */
package com.lanlemex.view.registration;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class RegistrationActivityMembersInjector implements MembersInjector<RegistrationActivity> {
  /**
   * Dispatching injector for androidx fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  /**
   * Dispatching injector for framework android.app fragments.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RegistrationNavigator> flowProvider;

  public RegistrationActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RegistrationNavigator> flowProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // The base class members are set first, then the activity's own fields.
    BaseActivityMembersInjector.injectSupportFragmentInjector(instance, androidInjectorProvider.get());
    BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlow(instance, flowProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static MembersInjector<RegistrationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RegistrationNavigator> flowProvider) {
    return new RegistrationActivityMembersInjector(
        androidInjectorProvider,
        fragmentInjectorProvider,
        viewModelFactoryProvider,
        flowProvider);
  }

  /**
   * Assigns the package-private field directly, so this class must stay in the activity's package.
   */
  public static void injectViewModelFactory(RegistrationActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFlow(RegistrationActivity instance, RegistrationNavigator flow) {
    instance.flow = flow;
  }
}
